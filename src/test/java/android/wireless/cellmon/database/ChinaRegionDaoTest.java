package android.wireless.cellmon.database;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.wireless.cellmon.been.City;
import android.wireless.cellmon.db.ChinaCityDbHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChinaRegionDaoTest {

    @Test
    public void citiesAreFoundByTheirProvince() {
        SQLiteDatabase db = new ChinaCityDbHelper(RuntimeEnvironment.getApplication(), "regions").getWritableDatabase();
        db.execSQL("INSERT INTO china_province (provinceId, province) VALUES (?, ?)", new Object[] { 440000, "广东省" });
        ContentValues city = new ContentValues();
        city.put("cityId", 440100);
        city.put("city", "广州市");
        city.put("father", 440000);
        db.insert("china_city", null, city);
        city.put("cityId", 110100);
        city.put("city", "北京");
        city.put("father", 110000);
        db.insert("china_city", null, city);

        assertEquals("广东省", ChinaRegionDao.getProvinces(db).get(0).province);
        List<City> cities = ChinaRegionDao.getCities(440000, db);
        assertEquals(1, cities.size());
        assertEquals("广州市", cities.get(0).city);
        assertEquals(0, ChinaRegionDao.getDistricts(440100, db).size());
    }
}
