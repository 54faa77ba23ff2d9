package android.wireless.cellmon.been;

public final class CellRecord {
    /**
     * id and level default to -1, so an unset value can be told apart from a real 0.
     */
    public long id=-1;
    public String cellKey;
    public String bssid;
    public String ssid;
    
    public int rssi;
    public int level=-1;
    public int radius;
    
    /**
     * 条目是否有效
     */
    public boolean valid;
    
    /**
     * 存储用户备注
     */
    public String remark;
    public String address;
    /**
     * 省份
     */
    public String province;
    /**
     * 市
     */
    public String city;
    public String district;//区/县
    
    public long firstSeen;
    public long lastSeen;
    public long updateTime;

    /**
     * A wifiscan row: x and y are its lng and lat (degrees x 1e8).
     */
    public long x;
    public long y;
    public String capabilities;
    public int frequency;
    public String neighbor;
    public int accuracy;
    public String section;
    public String coorType;
    public String locationType;
    public boolean flag;
}
