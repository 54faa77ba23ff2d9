/*
 * Holds one CDMA cell log row: network codes, the CDMA ids sid, nid and bid, a position stored as
 * longs, coverage radius, name, address and two times.
 */
package android.wireless.cellmon.been;

public final class CdmaCellLog {
	public int id;
	public int mcc;
	public int mnc;
	public int nid;
	public int sid;
	public int bid;// cdma区别于gsm 的一点:gsm是lac,cid；cdma是nid,sid,bid

	public long lng;
	public long lat;
	public int radius;
	public String cidName;
	public String address;

	public long logTime;
	public long timestamp;

	public CdmaCellLog(){
	}
	/**
	 * Sets mcc and mnc to the fixed values 460 and 3. Position, radius, name and address keep
	 * their defaults.
	 */
	public CdmaCellLog(int bid,int sid,int nid,long logTime,long  timestamp){
		mcc=460;
		mnc=3;
		this.bid = bid;
		this.sid = sid;
		this.nid = nid;

		this.logTime=logTime;
	    this.timestamp= timestamp;
	}
	
}
