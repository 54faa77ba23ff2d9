/*
 * Holds one cell's GSM keys with a position kept as longs, two row timestamps, a coordinate type,
 * an accuracy and a location type.
 */
package android.wireless.cellmon.been;

public final class CellLocation2
{
	public int id;
	public int mcc;
	public int mnc;
	public int lac;
	public int cid;
	public long lat;
	public long lng;
	public long updatedAt;
	public long createdAt;
	public String coorType;// 坐标类型
	public int accuracy;// 定位精度
	public String locationType;

	public CellLocation2()
	{}

	/**
	 * Sets only the four keys and the position. id, both timestamps, coorType, accuracy and
	 * locationType stay 0 or null.
	 */
	public CellLocation2(int mcc, int mnc, int lac, int cid, long lng, long lat)
	{
		this.mcc = mcc;
		this.mnc = mnc;
		this.lac = lac;
		this.cid = cid;
		this.lat =lat;
		this.lng = lng;
	}
}
