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
	/**
	 * Argument order differs from field order; lat, lng, radius and the name fields stay unset.
	 */
	public CellSite(int cellId,int mcc,int mnc,int nid,int lac,int sid){
		this.cellId = cellId;
		this.lac=lac;
		this.sid=sid;
		this.mcc=mcc;
		this.mnc=mnc;
		this.nid=nid;
	}
}
