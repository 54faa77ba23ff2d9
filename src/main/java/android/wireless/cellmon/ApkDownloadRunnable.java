/*
 * Downloads an update package on a background thread, writes it to Download/wireless.apk under
 * external storage, then asks the system to open it as an Android package. Progress goes to the
 * ProgressDialog supplied by UpdateDownloadClickListener. The finally block always closes the file
 * and dismisses that dialog, whether the download finished or an I/O error ended it.
 */
package android.wireless.cellmon;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.wireless.cellmon.been.NetworkInfo2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

final class ApkDownloadRunnable implements Runnable
{

	final UpdateDownloadClickListener owner;
	private final ProgressDialog	progressDialog;
	private final NetworkInfo2	updateInfo;

	ApkDownloadRunnable(UpdateDownloadClickListener owner, ProgressDialog dialog,
			NetworkInfo2 updateInfo)
	{
		this.owner = owner;
		progressDialog = dialog;
		this.updateInfo = updateInfo;
	}

	@Override
	public void run()
	{
		URL url;
		FileOutputStream outStream = null;
		try {
			int downloadCount = 0;
			url = new URL(updateInfo.downloadUrl);
			URLConnection connection = url.openConnection();
			InputStream inStream = connection.getInputStream();
			// no stored size: the length of the download; neither known: no progress
			long totalSize = updateInfo.fileSize > 0 ? updateInfo.fileSize : connection.getContentLength();
			File sdDir = Environment.getExternalStorageDirectory();
			if (sdDir == null) {
				System.exit(0);
			}
			sdDir = new File(sdDir.getPath() + File.separator + "Download"
					+ File.separator);
			if (!sdDir.exists())
				sdDir.mkdirs();
			File apkFile = new File(sdDir.getPath() + File.separator
					+ "wireless.apk");
			// An earlier file of the same name is removed first, so the stream starts on an empty
			// file.
			if (apkFile.exists())
				apkFile.delete();

			outStream = new FileOutputStream(apkFile);
			byte[] buffer = new byte[1024];
			int readSize = 0;

			while ((readSize = inStream.read(buffer)) > 0) {
				outStream.write(buffer, 0, readSize);
				outStream.flush();

				downloadCount += readSize;
				double downloaded = downloadCount;

				// The bar shows the percent of the known total. For example, 512000 of 1024000
				// bytes read gives 50. With no known size the bar stays at 0.
				int progress = totalSize > 0 ? (int) (downloaded / totalSize * 100) : 0;
				progressDialog.setProgress(progress);
			}

			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.parse("file://" + apkFile.getPath()),
					"application/vnd.android.package-archive");

			// The install screen is started through the owner's activity with request code 2, and
			// only after the whole stream has been read.
			owner.activity.startActivityForResult(intent, 2);

		}
		catch (MalformedURLException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			try {
				if (outStream != null)
					outStream.close();
			}
			catch (IOException e1) {
				e1.printStackTrace();
			}
			progressDialog.dismiss();
		}
	}
}
