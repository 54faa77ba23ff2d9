/*
 * Turns ImportTask's progress messages into the progress dialog's text. Message what 0 carries the
 * line number in arg1 and an ImportProgress in obj; other codes are ignored.
 */
package android.wireless.cellmon.importer;

import android.os.Handler;
import android.os.Message;

final class ImportHandler extends Handler {
	
	final ImportDialog owner;

	ImportHandler(ImportDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
			case 0:
				if (message.obj != null) {
					ImportProgress progress = (ImportProgress) message.obj;
					owner.progressDialog.setMessage(String.format("正在处理第 %d 行\n添加:%d\n更新:%d\n无效:%d", message.arg1, progress.added, progress.updated, progress.invalid));
				}
				break;
			default:
				break;
		}
	}
}
