/*
 * Rebuilds a ParcelableGsmCell from a Parcel and makes typed arrays of it.
 * ParcelableGsmCell.CREATOR holds an instance.
 */
package android.wireless.cellmon.been;

import android.os.Parcel;
import android.os.Parcelable;

final class GsmCellCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        ParcelableGsmCell result = new ParcelableGsmCell();
        // Reads must follow writeToParcel's order exactly: four ints, lat then lng as doubles,
        // radius, then five strings. Any mismatch shifts every later field.
        result.mcc = in.readInt();
        result.mnc = in.readInt();
        result.lac = in.readInt();
        result.cid = in.readInt();
        result.lat = in.readDouble();
        result.lng = in.readDouble();
        result.radius = in.readInt();
        result.province = in.readString();
        result.city = in.readString();
        result.district = in.readString();
        result.address = in.readString();
        result.cidName = in.readString();
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableGsmCell[size];
    }
}
