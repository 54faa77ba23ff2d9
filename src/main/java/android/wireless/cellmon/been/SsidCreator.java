package android.wireless.cellmon.been;

import android.os.Parcel;
import android.os.Parcelable;

final class SsidCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Fields are read in the order they were written: ssid, bssid, time as a long, then
        // five strings. Reordering breaks unparceling.
        ParcelableSSIDBeen result = new ParcelableSSIDBeen();

        result.ssid = in.readString();
        result.bssid = in.readString();
        result.time = in.readLong();
        result.address = in.readString();
        result.model = in.readString();
        result.remark = in.readString();
        result.vendor = in.readString();
        result.encryption = in.readString();

        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableSSIDBeen[size];
    }
}
