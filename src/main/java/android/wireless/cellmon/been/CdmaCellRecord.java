/*
 * Plain holder for one stored CDMA serving cell. reportCellChange fills it and CdmaDao.insert
 * writes it.
 */
package android.wireless.cellmon.been;

/**
 * One row of the cdma table (CellDbHelper).
 */
public final class CdmaCellRecord {
	public int id;
	public String networkType;
	public int mcc;
	public int mnc;
	public int bid;
	public int sid;
	public int nid;
	public int level;
	/**
	 * Degrees x 1e8.
	 */
	public long lng;
	public long lat;
	/**
	 * Tenths of a metre, as reportCellChange stores it.
	 */
	public int accuracy;
	public String coorType;
	public String locationType;
	public boolean flag;
	public long updateTime;
}
