/*
 * Parcelable holder for one SSID row, so it can travel inside an Intent or a Bundle.
 */
package android.wireless.cellmon.been;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An SSID query result row.
 */
public class ParcelableSSIDBeen implements Parcelable
{
  /**
   * Unparceling is handled by SsidCreator, which must mirror writeToParcel below.
   */
  public static final Parcelable.Creator CREATOR = new SsidCreator();
  public String ssid;
  public String bssid;
  /**
   * Epoch milliseconds.
   */
  public long time;
  public String address;
  public String model;
  public String remark;
  public String vendor;
  public String encryption;

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // SsidCreator must read the fields back in exactly this order: ssid, bssid, time, address,
    // model, remark, vendor, encryption. If a field is added or moved on one side only, every
    // later field is read shifted.
    dest.writeString(this.ssid);
    dest.writeString(this.bssid);
    dest.writeLong(this.time);
    dest.writeString(this.address);
    dest.writeString(this.model);
    dest.writeString(this.remark);
    dest.writeString(this.vendor);
    dest.writeString(this.encryption);
  }
}
