/*
 * Plain holder for one official GSM cell, with its position, radius and names, plus three fields
 * filled only from an import file.
 */
package android.wireless.cellmon.been;

/**
 * One gsm_offical row (official cell data): lng and lat are degrees x 1e8.
 */
public final class CellResponse {
	public int id;
	public int mcc;
	public int mnc;
	public int lac;
	public int cid;
	public int radius;
	public long lng;
	public long lat;
	public String cidName;
	public String address;

	/**
	 * Read from the import file; gsm_offical has no column for them.
	 */
	public String type;
	public String coorType;
	public int level;
}
