package android.wireless.cellmon;

import android.view.View;

final class ToggleVisibilityListener
  implements View.OnClickListener
{
  final WirelessActivity owner;

  ToggleVisibilityListener(WirelessActivity paramWirelessActivity)
  {
    this.owner = paramWirelessActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // 0 is View.VISIBLE and 8 is View.GONE. Both layouts follow the GPS layout, so one click shows
    // or hides them together.
    if (this.owner.gpsInfoLayout.getVisibility() == 0)
    {
      this.owner.gpsInfoLayout.setVisibility(8);
      this.owner.cellMapLayout.setVisibility(8);
    }
    else
    {
      this.owner.gpsInfoLayout.setVisibility(0);
      this.owner.cellMapLayout.setVisibility(0);
    }
  }
}
