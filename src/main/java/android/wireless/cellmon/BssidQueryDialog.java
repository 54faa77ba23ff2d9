/*
 * Shows a BSSID lookup form in an AlertDialog and runs the lookup on a BssidQueryTask behind a
 * non-cancelable ProgressDialog. showQueryDialog builds the form and passes its radio button and
 * text field to the button listeners. queryBssid starts a lookup: it builds one progress dialog on
 * first use, reuses it afterwards, and cancels any task still running before starting a new one.
 * The last bssid, query mode, task and progress dialog live on this instance as state shared with
 * the listeners.
 */
package android.wireless.cellmon;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.lang.reflect.Field;

public final class BssidQueryDialog {
	static int counter = 0;
	String bssid = null;
	SQLiteDatabase database;
	int queryMode = 0;
	ProgressDialog progressDialog;
	BssidQueryTask queryTask;
	WebView webView;
	Context context;

	public BssidQueryDialog(Context context,
			WebView webView, SQLiteDatabase database) {
		this.webView = webView;
		this.context = context;
		this.database = database;
	}

	// Sets the dialog's private "mShowing" flag so a button click can keep it open.
	static void setDialogFlag(DialogInterface dialog, boolean showing) {
		// Any failure in the reflective lookup, such as the field not existing on that superclass,
		// is printed and otherwise swallowed, and the flag is then left as it was.
		try {
			Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
			field.setAccessible(true);
			field.set(dialog, showing);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final ProgressDialog createProgressDialog() {
		ProgressDialog dialog = new ProgressDialog(this.context);
		// Back-key cancel is off, so the dialog's single button is the only way to close it; that
		// button's listener receives both this object and the dialog.
		dialog.setCancelable(false);
		dialog.setButton("取  消", new CancelClickListener2(this,
				dialog));
		return dialog;
	}

	public final void showQueryDialog() {
		LinearLayout layout = (LinearLayout) LayoutInflater.from(this.context)
				.inflate(R.layout.dialog_bssid_query, null);
		final EditText bssidText = (EditText) layout
				.findViewById(R.id.dialog_bssid);
		layout.findViewById(R.id.radioNetwork);
		final RadioButton localRadio = (RadioButton) layout
				.findViewById(R.id.radioLocal);
		// A BSSID kept from an earlier query is put back into the field, so it need not be typed
		// again.
		if (this.bssid != null)
			bssidText.setText(this.bssid);
		AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
		builder.setTitle("BSSID 查询");
		builder.setIcon(R.drawable.wifi);
		builder.setView(layout);
		builder.setPositiveButton("取    消", new DialogDismissListener(this));
		builder.setNeutralButton("重    置", new ClearInputListener(this,
				bssidText));
		// The button slots do not match the labels: the positive slot carries the cancel text and
		// the negative slot runs the query, so each listener goes with its label, not with the
		// slot's role.
		builder.setNegativeButton("查    询", new BssidInputDialogListener(this,
				localRadio, bssidText));
		AlertDialog alertDialog = builder.create();
		// The dialog cannot be cancelled, so it is left only through one of its three buttons.
		alertDialog.setCancelable(false);
		alertDialog.show();
	}

	public final void queryBssid(CellInfoBuilder3 cellInfo) {
		// Built once and then reused by every later query.
		if (this.progressDialog == null)
			this.progressDialog = createProgressDialog();
		// With cancel(true), AsyncTask skips onPostExecute for the old task, so a slow earlier
		// lookup cannot report after the new one has started.
		if (this.queryTask != null) {
			this.queryTask.cancel(true);
		}
		this.progressDialog.setTitle("BSSID 查询");
		this.progressDialog.setMessage("正在查询中, 请稍后  ... ");
		this.queryTask = new BssidQueryTask(this);
		this.queryTask.execute(new CellInfoBuilder3[] { cellInfo });
		this.progressDialog.show();
	}
}
