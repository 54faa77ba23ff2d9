/*
 * Carries one host's mode, state, identity strings, counters and optional maps and lists, and
 * flattens them into a Parcel. writeToParcel writes mode and state, then five strings, then count
 * before level, then two maps and two lists.
 */
package android.wireless.cellmon.been;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class HostBean implements Parcelable
{
  public int mode = 1;
  public int state = 1;

  public int level = 0;
  public int count = 0;
  
  public String name = null;

  public String address = null;
  /**
   * mac, vendor and ip start as placeholder text rather than null, while name and address start
   * null.
   */
  public String mac = "00:00:00:00:00:00";
  public String vendor = "Unknown";
  public String ip = "Unknown";

  public HashMap extras = null;
  public HashMap ports = null;
  public ArrayList pending = null;
  public ArrayList history = null;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order is the wire format, so any reader must take the fields back in exactly this
    // sequence.
    dest.writeInt(this.mode);
    dest.writeInt(this.state);
    dest.writeString(this.name);
    dest.writeString(this.address);
    dest.writeString(this.mac);
    dest.writeString(this.vendor);
    dest.writeString(this.ip);
    dest.writeInt(this.count);
    dest.writeInt(this.level);
    // extras, ports, pending and history start null unless a caller fills them.
    dest.writeMap(this.extras);
    dest.writeMap(this.ports);
    dest.writeList(this.pending);
    dest.writeList(this.history);
  }
}
