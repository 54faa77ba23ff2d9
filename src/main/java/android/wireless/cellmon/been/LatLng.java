/*
 * Pairs a latitude and a longitude as doubles. The constructor takes latitude first, then
 * longitude.
 */
package android.wireless.cellmon.been;

public final class LatLng {

    /**
     * 纬度
     */
    public double latitude;

    /**
     * 经度
     */
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    } 
}
