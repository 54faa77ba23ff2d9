/*
 * Plain holder for one logged GSM cell: the cell key, position, radius, names and two times. The
 * empty constructor lets a reader fill the fields one by one.
 */
package android.wireless.cellmon.been;

/**
 * One gsm_cell_log row (GsmCellLogDbHelper), the GSM twin of CdmaCellLog.
 */
public final class GsmCellLog {
	public int id;
	public int mcc;
	public int mnc;
	public int lac;
	public int cid;

	public long lng;
	public long lat;
	public int radius;
	public String cidName;
	public String address;

	public long logTime;
	public long timestamp;

	public GsmCellLog(){
	}
	/**
	 * lng, lat, radius and the name fields keep their defaults.
	 */
	public GsmCellLog(int mcc,int mnc,int lac,int cid,long logTime,long timestamp){
		this.mcc = mcc;
		this.mnc = mnc;
		this.lac = lac;
		this.cid = cid;

		this.logTime=logTime;
		this.timestamp= timestamp;
	}
}
