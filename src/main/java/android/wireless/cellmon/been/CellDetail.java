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
    public double lng;
    public double lat;
    public int signal;
    public long updateTime;
    public String operator;// 运营商
    public String operatorName;
}
