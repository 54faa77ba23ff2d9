/*
 * Closes ProgressInfoActivity with result code 12 when the user declines, without writing the
 * stored agreement flag.
 */
package android.wireless.cellmon;

import android.view.View;

final class DeclineClickListener
  implements View.OnClickListener
{
  final ProgressInfoActivity activity;

  DeclineClickListener(ProgressInfoActivity progressInfoActivity)
  {
    this.activity = progressInfoActivity;
  }

  public final void onClick(View v)
  {
	  activity.setResult(12);
	  activity.finish();
  }
}
