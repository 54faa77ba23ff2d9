/*
 * Saves a toggle's checked state as the boolean preference "cell_notifysound" each time the user
 * flips it. The listener holds the owning activity only to open its private "preferences" file.
 */
package android.wireless.cellmon;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

final class NotifySoundListener
  implements CompoundButton.OnCheckedChangeListener
{
  final WirelessActivity owner;

  NotifySoundListener(WirelessActivity activity)
  {
    this.owner = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // Stores the switch state under "cell_notifysound" in the "preferences" file.
    SharedPreferences.Editor editor = this.owner.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
    editor.putBoolean("cell_notifysound", isChecked);
    // commit() writes to disk synchronously and returns a success flag that is not read here;
    // apply() then queues the same edits to be written in the background.
    editor.commit();
    editor.apply();
  }
}
