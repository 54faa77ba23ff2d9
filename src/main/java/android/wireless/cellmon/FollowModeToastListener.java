package android.wireless.cellmon;

import android.view.View;
import android.widget.Toast;

final class FollowModeToastListener
  implements View.OnClickListener
{
  final WirelessActivity owner;

  FollowModeToastListener(WirelessActivity paramWirelessActivity)
  {
    this.owner = paramWirelessActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The message follows the toggle's current state. Duration 1 is Toast.LENGTH_LONG.
    if (!this.owner.autoRefreshMapToggle.isChecked())
      Toast.makeText(this.owner, "停止跟随 ...", 1).show();
    else
      Toast.makeText(this.owner, "当基站变化时, 基站地图自动跟随 !", 1).show();
  }
}
