package android.wireless.cellmon;

import android.app.AlertDialog;
import android.wireless.cellmon.importer.ImportDialog;
import android.wireless.cellmon.util.FileBrowserCallback;

import java.io.File;

/**
 * Receives events from the file browser opened by the import menu item.
 */
final class FileSelectCallback
  implements FileBrowserCallback
{
  final MenuItemClickListener clickListener;
  private final AlertDialog dialog;

  FileSelectCallback(MenuItemClickListener paramMenuItemClickListener, AlertDialog paramAlertDialog)
  {
    this.clickListener = paramMenuItemClickListener;
    this.dialog = paramAlertDialog;
  }

  @Override
  public final void onDirectoryChanged(String paramString)
  {
    // Records the directory currently being browsed on the activity.
    this.clickListener.owner.cachedNote = paramString;
  }

  @Override
  public final void onFileSelected(String paramString)
  {
    this.clickListener.owner.cachedAddress = paramString;
    ImportDialog localImportDialog = new ImportDialog(this.clickListener.owner);
    // The chosen path is kept in cachedAddress. The import dialog opens before the browser dialog
    // is dismissed.
    localImportDialog.showImportDialog(new File(paramString));
    this.dialog.dismiss();
  }
}
