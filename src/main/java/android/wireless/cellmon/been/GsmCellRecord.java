/*
 * Plain holder for one stored GSM cell. reportCellChange sets networkType to "gsm", coorType to
 * "wgs84" and locationType to "gps".
 */
package android.wireless.cellmon.been;

/**
 * One row of the gsm or neighborGsmCell table (CellDbHelper).
 */
public final class GsmCellRecord {
	public int id;
	public String networkType;
	public int mcc;
	public int mnc;
	public int lac;
	public int cid;
	/**
	 * Signal in dBm.
	 */
	public int level;
	/**
	 * Degrees x 1e8.
	 */
	public long lng;
	public long lat;
	/**
	 * Tenths of a metre.
	 */
	public int accuracy;
	public String coorType;// 坐标类型
	public String locationType;// "gps" for a GPS fix
	public boolean flag;
	public long updateTime;
}
