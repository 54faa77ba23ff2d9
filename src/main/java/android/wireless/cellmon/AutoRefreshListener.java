package android.wireless.cellmon;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

final class AutoRefreshListener
  implements CompoundButton.OnCheckedChangeListener
{
  final WirelessActivity owner;

  AutoRefreshListener(WirelessActivity paramWirelessActivity)
  {
    this.owner = paramWirelessActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // Stores the switch state under "auto_refresh_cell_map" in the "preferences" file.
    SharedPreferences.Editor localEditor = this.owner.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
    localEditor.putBoolean("auto_refresh_cell_map", paramBoolean);
    localEditor.commit();
    localEditor.apply();
  }
}
