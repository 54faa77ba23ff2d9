/*
 * Handles the download button of the update dialog. It creates a horizontal progress dialog
 * starting at 0 and starts ApkDownloadRunnable on a new thread with that dialog and the update
 * info. It then shows the dialog as non-cancelable. The runnable moves the bar and dismisses the
 * dialog when it ends.
 */
package android.wireless.cellmon;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.wireless.cellmon.been.NetworkInfo2;

final class UpdateDownloadClickListener implements DialogInterface.OnClickListener
{
	final WirelessActivity	activity;
	private final NetworkInfo2	info;

	UpdateDownloadClickListener(WirelessActivity activity, NetworkInfo2 info)
	{
		this.activity = activity;
		this.info = info;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		ProgressDialog progressDialog = new ProgressDialog( activity );
		progressDialog.setIcon( R.drawable.new_version );
		progressDialog.setMessage("下载安装包");
		progressDialog.setProgress(0);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

		Thread thread = new Thread(
				new ApkDownloadRunnable(this, progressDialog, info));
		thread.start();

		progressDialog.setCancelable(false);
		progressDialog.show();

	}

}
