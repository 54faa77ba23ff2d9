/*
 * Saves a toggle's checked state as the boolean preference "auto_cell_address" each time the user
 * flips it. The listener holds the owning activity only to open its private "preferences" file.
 */
package android.wireless.cellmon;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

final class AutoCellAddressListener
  implements CompoundButton.OnCheckedChangeListener
{
  final WirelessActivity owner;

  AutoCellAddressListener(WirelessActivity activity)
  {
    this.owner = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // Stores the switch state under "auto_cell_address" in the "preferences" file.
    SharedPreferences.Editor editor = this.owner.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
    editor.putBoolean("auto_cell_address", isChecked);
    // commit() writes to disk synchronously and returns a success flag that is not read here;
    // apply() then queues the same edits to be written in the background.
    editor.commit();
    editor.apply();
  }
}
