/*
 * On click, shows a long toast that reflects whether the activity's auto-refresh map toggle is
 * currently checked.
 */
package android.wireless.cellmon;

import android.view.View;
import android.widget.Toast;

final class FollowModeToastListener
  implements View.OnClickListener
{
  final WirelessActivity owner;

  FollowModeToastListener(WirelessActivity activity)
  {
    this.owner = activity;
  }

  @Override
  public final void onClick(View v)
  {
    // The message follows the toggle's current state.
    if (!this.owner.autoRefreshMapToggle.isChecked())
      Toast.makeText(this.owner, "停止跟随 ...", Toast.LENGTH_LONG).show();
    else
      Toast.makeText(this.owner, "当基站变化时, 基站地图自动跟随 !", Toast.LENGTH_LONG).show();
  }
}
