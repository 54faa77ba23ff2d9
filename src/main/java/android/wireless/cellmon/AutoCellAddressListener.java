package android.wireless.cellmon;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

final class AutoCellAddressListener
  implements CompoundButton.OnCheckedChangeListener
{
  final WirelessActivity owner;

  AutoCellAddressListener(WirelessActivity paramWirelessActivity)
  {
    this.owner = paramWirelessActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // Stores the switch state under "auto_cell_address" in the "preferences" file. Mode 2 is
    // Context.MODE_WORLD_WRITEABLE.
    SharedPreferences.Editor localEditor = this.owner.getSharedPreferences("preferences", 2).edit();
    localEditor.putBoolean("auto_cell_address", paramBoolean);
    localEditor.commit();
    localEditor.apply();
  }
}
