/*
 * Starts an import when the choice dialog's import button is pressed. It cancels any running task,
 * creates a new ImportTask with the checkbox's delete choice, prepares the shared progress dialog
 * and starts the task.
 */
package android.wireless.cellmon.importer;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import java.io.File;

final class ImportClickListener implements android.content.DialogInterface.OnClickListener {
	
	final ImportDialog owner;
	
	private final CheckBox checkBox;
	private final File file;

	ImportClickListener(ImportDialog owner, File file, CheckBox checkBox) {
		this.owner = owner;
		this.file = file;
		this.checkBox = checkBox;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (owner.importTask != null) owner.importTask.cancel(true);
		owner.importTask = new ImportTask(owner, owner.context, file, checkBox.isChecked());
		// The progress dialog is built once per ImportDialog and reused; the back key cannot close
		// it, only its cancel button can.
		if (owner.progressDialog == null) {
			owner.progressDialog = new ProgressDialog(owner.context);
			owner.progressDialog.setTitle("基站数据导入");
			owner.progressDialog.setMessage("数据导入中 ... ");
			owner.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			owner.progressDialog.setCancelable(false);			
		}
		owner.progressDialog.setButton("取  消", new CancelImportClickListener(this));
		owner.importTask.execute(new Integer[0]);
		owner.progressDialog.show();
		dialog.dismiss();
	}
}
