/*
 * Checks GeoConverter.toBaiduPoint on one point. Its arguments are longitude and latitude in
 * degrees × 1e8, so 11640400000 and 3991500000 mean 116.404 and 39.915, and the result must match
 * the expected BD-09 values within 1e-8 degrees.
 */
package android.wireless.cellmon.util;

import static org.junit.Assert.assertEquals;

import android.wireless.cellmon.been.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeoConverterTest {

    /**
     * Stored WGS-84 E8 (lng, lat) to BD-09 through the real libgeoconv. The expected point is the public
     * WGS-84 -> GCJ-02 (116.41024449916938, 39.91640428150164, coordtransform's example) -> BD-09 chain.
     */
    @Test
    public void storedPointBecomesBaiduPoint() {
        LatLng point = GeoConverter.toBaiduPoint(11640400000L, 3991500000L);
        assertEquals(39.922699552, point.latitude, 1e-8);
        assertEquals(116.416627244, point.longitude, 1e-8);
    }
}
