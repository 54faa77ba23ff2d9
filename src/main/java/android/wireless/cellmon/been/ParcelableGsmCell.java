/*
 * Holds a GSM cell's codes, position, radius, and its region and name strings, and writes them to
 * a Parcel. GsmCellCreator reads them back in the same order.
 */
package android.wireless.cellmon.been;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableGsmCell implements Parcelable
{
  /**
   * Android looks up this static CREATOR field when unparceling the class.
   */
  public static final Parcelable.Creator CREATOR = new GsmCellCreator();
  public int mcc;
  public int mnc;
  public int lac;
  public int cid;
  public double lat;
  public double lng;
  public int radius;
  public String province;
  public String city;
  public String district;
  public String address;
  public String cidName;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order is the wire format: mcc, mnc, lac, cid, lat, lng, radius, then province,
    // city, district, address, cidName.
    dest.writeInt(this.mcc);
    dest.writeInt(this.mnc);
    dest.writeInt(this.lac);
    dest.writeInt(this.cid);
    dest.writeDouble(this.lat);
    dest.writeDouble(this.lng);
    dest.writeInt(this.radius);
    dest.writeString(this.province);
    dest.writeString(this.city);
    dest.writeString(this.district);
    dest.writeString(this.address);
    dest.writeString(this.cidName);
  }
}
