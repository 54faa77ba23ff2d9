package android.wireless.cellmon.been;

/**
 * Base Station Single Cell.
 */
public final class CellInfo {
    /**
     * A cell is identified by mcc, mnc, lac and cid together.
     */
    public int mcc;
    public int mnc;
    public int lac;
    public int cid;
    public int signal;
    public double lng;
    public double lat;
    public int radius;
    public String address;
    public String operator;// 运营商
    public long updateTime;
    /**
     * CDMA cell: sid, nid, bid in place of lac and cid.
     */
    public int sid;
    public int nid;
    public int bid;
    public String cellName;
    /**
     * When the cell was logged, epoch milliseconds.
     */
    public long time;
}
