/*
 * Shows a confirmation dialog for a chosen import file. It also holds the state shared by the
 * import classes: the context, the current ImportTask, the progress dialog and a handler for
 * progress messages.
 */
package android.wireless.cellmon.importer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.wireless.cellmon.R;

import java.io.File;
import java.text.SimpleDateFormat;

public final class ImportDialog {
		
	public SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * The handler binds to the Looper of the thread that builds the ImportDialog, normally the UI
	 * thread, and handles progress messages there.
	 */
	Handler handler = new ImportHandler(this);
	
	Context context;
	ImportTask importTask;
	ProgressDialog progressDialog;
	
	public ImportDialog(Context context) {
		this.context = context;
	}
	
	/**
	 * 对话框
	 */
	public final void showImportDialog(final File file) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_gsm_data_in, null);
		final CheckBox checkBoxDelete = (CheckBox)view.findViewById(R.id.checkBoxDelete);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("基站数据导入");
        builder.setView(view);
        builder.setIcon(R.drawable.tab_data);
        builder.setMessage("您选择的文件:" + file.getName());        
        // The positive button is labelled cancel and the negative one import.
        builder.setPositiveButton("取    消", new DismissClickListener(ImportDialog.this));
        builder.setNegativeButton("导    入", new ImportClickListener(ImportDialog.this, file, checkBoxDelete));
        builder.create().show();	
	}
	
}
