/*
 * One china_province row. ChinaRegionDao.getProvinces returns every row as these.
 */
package android.wireless.cellmon.been;

public final class Province
{
	public int id;
	public int provinceId;
	/**
	 * 省份名称
	 */
     public String province;
}
