/*
 * One china_city row. ChinaRegionDao.getCities selects these by their father value.
 */
package android.wireless.cellmon.been;

public final class City
{
	public int id;

	public String city;
	public  int cityId;
	public int father;
}
