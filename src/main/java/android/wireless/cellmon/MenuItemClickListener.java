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

  MenuItemClickListener(WirelessActivity paramWirelessActivity)
  {
    this.owner = paramWirelessActivity;
  }

  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Positions follow the list order: 0 GSM map, 1 CDMA map, 2 history, 3 file import. Any other
    // position does nothing.
    switch (paramInt)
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
      // Cleared so paths from an earlier browse are not reused; the file callback fills them
      // again.
      this.owner.cachedAddress = null;
      this.owner.cachedNote = null;
      this.owner.positionHelper = new FileBrowser(this.owner);
      this.owner.dialogBuilder = this.owner.positionHelper.buildDialog();
      this.owner.dialogBuilder.setTitle("请选择文件");
      AlertDialog localAlertDialog = this.owner.dialogBuilder.create();
      // The callback gets the created dialog so it can dismiss it once a file is picked. It is
      // attached before the dialog is shown.
      this.owner.positionHelper.setCallback(new FileSelectCallback(this, localAlertDialog));
      localAlertDialog.show();
      break;
    }
    default:
      break;
    }
  }
}
