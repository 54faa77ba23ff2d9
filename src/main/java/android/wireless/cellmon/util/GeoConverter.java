/*
 * Turns stored integer coordinates into a map point.
 */
package android.wireless.cellmon.util;

import android.wireless.cellmon.been.LatLng;

import com.lordetra.utils.geoconv;

public final class GeoConverter {

    /**
     * Stored coordinates (WGS-84 degrees x 1e8, longitude first) to a Baidu (BD-09) point, whose
     * latitude and longitude are in degrees.
     */
    public static LatLng toBaiduPoint(long lng, long lat) {
        // The one-element arrays act as output parameters of geoconv.real2baidu. A stored
        // 11639748000 enters the conversion as 116.39748 degrees.
        double[] baiduLng = new double[1];
        double[] baiduLat = new double[1];
        geoconv.real2baidu(lng / 1.0E8d, lat / 1.0E8d, baiduLng, baiduLat);
        return new LatLng(baiduLat[0], baiduLng[0]);
    }
}
