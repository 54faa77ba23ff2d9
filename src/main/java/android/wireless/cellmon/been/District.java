/*
 * One china_district row. ChinaRegionDao.getDistricts selects these by their father value.
 */
package android.wireless.cellmon.been;

public final class District
{
	public int id;
	public int districtId;
	/**
	 * 区县名称
	 */
     public String district;
     public int father;
}
