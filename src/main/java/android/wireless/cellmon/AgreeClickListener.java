/*
 * Records the user's agreement when they tap agree: it stores 1 under the key "agree" in the
 * private "preferences" file, then closes the ProgressInfoActivity it was built with.
 */
package android.wireless.cellmon;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class AgreeClickListener
  implements View.OnClickListener
{
  final ProgressInfoActivity activity;

  AgreeClickListener(ProgressInfoActivity progressInfoActivity)
  {
    this.activity = progressInfoActivity;
  }

  public final void onClick(View v)
  {
    SharedPreferences preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt("agree", 1);
    editor.commit();
    editor.apply();
    activity.finish();
  }
}
