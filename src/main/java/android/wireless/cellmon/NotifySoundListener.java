package android.wireless.cellmon;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

final class NotifySoundListener
  implements CompoundButton.OnCheckedChangeListener
{
  final WirelessActivity owner;

  NotifySoundListener(WirelessActivity paramWirelessActivity)
  {
    this.owner = paramWirelessActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // Stores the switch state under "cell_notifysound" in the "preferences" file.
    SharedPreferences.Editor localEditor = this.owner.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
    localEditor.putBoolean("cell_notifysound", paramBoolean);
    localEditor.commit();
    localEditor.apply();
  }
}
