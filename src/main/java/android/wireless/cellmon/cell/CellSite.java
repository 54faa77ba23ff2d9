package android.wireless.cellmon.cell;

public final class CellSite
{
	public double lat;
	public double lng;
	
	public int radius;
	public int cellId;// CDMA
	public int lac;
	


	public int sid;//CDMA,the System Identification of the CDMA network
	public int mcc;
	public int mnc;

	public int nid;
	public String cidName;//基站名称
	public String address;//基站地址
	public int cid;
	public int rssi;
	/**
	 * A neighbour cell: a number (the caller passes the list size + 1), lac, cid, rssi, then mcc and
	 * mnc; lat, lng, radius and the name fields stay unset.
	 */
	public CellSite(int cellId,int lac,int cid,int rssi,int mcc,int mnc){
		this.cellId = cellId;
		this.lac=lac;
		this.cid=cid;
		this.mcc=mcc;
		this.mnc=mnc;
		this.rssi=rssi;
	}
}
