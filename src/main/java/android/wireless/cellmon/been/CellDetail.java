package android.wireless.cellmon.been;

public final class CellDetail {
    /**
     * Starts false, so a filled-in detail must set it explicitly.
     */
    public boolean valid=false;
    public int mcc;
    public int mnc;
    public int lac;
    public int cid;
    public double longitude;
    public double latitude;
    public int signal;
    public long updateTime;
    public String operator;// 运营商
    public String operatorName;
    public String address;
    /**
     * The cell's name; shown when it has no address.
     */
    public String name;
    /**
     * Coverage radius in metres (the server's radius, gsm_offical.radius).
     */
    public int accuracy;
    /**
     * When the cell was logged, epoch milliseconds.
     */
    public long time;
    public String source;
}
