/*
 * Maps the main menu list position to an action. Positions 0 to 2 start the GSM map, CDMA map and
 * history activities. Position 3 opens a file browser dialog whose callback leads to the import
 * dialog. Any other position is ignored.
 */
package android.wireless.cellmon;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.wireless.cellmon.util.FileBrowser;

final class MenuItemClickListener
  implements AdapterView.OnItemClickListener
{
  final WirelessActivity owner;

  MenuItemClickListener(WirelessActivity activity)
  {
    this.owner = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    switch (position)
    {
    case 0:
      this.owner.startActivity(new Intent(this.owner, GsmCellMapActivity.class));
      break;
    case 1:
      this.owner.startActivity(new Intent(this.owner, CdmaCellMapActivity.class));
      break;
    case 2:
      this.owner.startActivity(new Intent(this.owner, HistoryActivity.class));
      break;
    case 3:
    {
      // Clears any earlier selection and directory, so that only a file picked in this dialog is
      // stored.
      this.owner.selectedFilePath = null;
      this.owner.currentDirectory = null;
      // A new FileBrowser is created on each open, and it and its dialog builder are stored on the
      // activity.
      this.owner.fileBrowser = new FileBrowser(this.owner);
      this.owner.dialogBuilder = this.owner.fileBrowser.buildDialog();
      this.owner.dialogBuilder.setTitle("请选择文件");
      AlertDialog dialog = this.owner.dialogBuilder.create();
      // The callback is attached after create(), because it needs the dialog instance in order to
      // dismiss it once a file is chosen.
      this.owner.fileBrowser.setCallback(new FileSelectCallback(this, dialog));
      dialog.show();
      break;
    }
    default:
      break;
    }
  }
}
