package android.wireless.cellmon;

import android.view.View;

final class ToggleVisibilityListener
  implements View.OnClickListener
{
  final WirelessActivity owner;

  ToggleVisibilityListener(WirelessActivity activity)
  {
    this.owner = activity;
  }

  @Override
  public final void onClick(View v)
  {
    // Both layouts follow the GPS layout, so one click shows or hides them together.
    if (this.owner.gpsInfoLayout.getVisibility() == View.VISIBLE)
    {
      this.owner.gpsInfoLayout.setVisibility(View.GONE);
      this.owner.cellMapLayout.setVisibility(View.GONE);
    }
    else
    {
      this.owner.gpsInfoLayout.setVisibility(View.VISIBLE);
      this.owner.cellMapLayout.setVisibility(View.VISIBLE);
    }
  }
}
