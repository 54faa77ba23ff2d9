package android.wireless.cellmon.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.wireless.cellmon.been.City;
import android.wireless.cellmon.been.District;
import android.wireless.cellmon.been.Province;
import android.wireless.cellmon.db.ChinaCityDbHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChinaRegionDaoTest {

    /** The shipped asset, copied as the screens copy it, opens at its version and answers the three spinner lookups. */
    @Test
    public void shippedRegionsAreFoundLevelByLevel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("fixation");
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("fixation"); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) > 0) out.write(buffer, 0, count);
        }
        SQLiteDatabase db = new ChinaCityDbHelper(context, "fixation").getWritableDatabase();
        assertEquals(4, db.getVersion());

        List<Province> provinces = ChinaRegionDao.getProvinces(db);
        Province beijing = null;
        for (Province p : provinces) if ("北京".equals(p.province)) beijing = p;
        assertEquals(110000, beijing.provinceId);

        List<City> cities = ChinaRegionDao.getCities(beijing.provinceId, db);
        assertEquals(1, cities.size());
        assertEquals("北京市", cities.get(0).city);

        List<District> districts = ChinaRegionDao.getDistricts(cities.get(0).cityId, db);
        assertEquals("东城区", districts.get(0).district);
        for (District d : districts) assertEquals(cities.get(0).cityId, d.father);
        assertEquals(0, ChinaRegionDao.getCities(999999, db).size());
        db.close();
    }
}
