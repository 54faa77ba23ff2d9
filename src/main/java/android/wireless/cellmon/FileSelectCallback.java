/*
 * Links the file browser dialog to the import flow. Directory changes are stored in the activity's
 * currentDirectory. Choosing a file stores its path, opens an ImportDialog for that file and
 * closes the browser dialog.
 */
package android.wireless.cellmon;

import android.app.AlertDialog;
import android.wireless.cellmon.importer.ImportDialog;
import android.wireless.cellmon.util.FileBrowserCallback;

import java.io.File;

final class FileSelectCallback
  implements FileBrowserCallback
{
  final MenuItemClickListener clickListener;
  private final AlertDialog dialog;

  FileSelectCallback(MenuItemClickListener clickListener, AlertDialog dialog)
  {
    this.clickListener = clickListener;
    this.dialog = dialog;
  }

  @Override
  public final void onDirectoryChanged(String path)
  {
    // The activity is reached through the menu listener that created this callback.
    this.clickListener.owner.currentDirectory = path;
  }

  @Override
  public final void onFileSelected(String path)
  {
    this.clickListener.owner.selectedFilePath = path;
    // The chosen path is kept in selectedFilePath. The import dialog opens before the browser dialog
    // is dismissed.
    new ImportDialog(this.clickListener.owner).showImportDialog(new File(path));
    // The dialog passed in is the browser dialog created in MenuItemClickListener case 3.
    this.dialog.dismiss();
  }
}
