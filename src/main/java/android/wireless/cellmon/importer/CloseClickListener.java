/*
 * Handles the result dialog's close button and keeps a reference to the ImportTask that showed it.
 */
package android.wireless.cellmon.importer;

import android.content.DialogInterface;

final class CloseClickListener implements android.content.DialogInterface.OnClickListener {
	
	final ImportTask owner;
	
	CloseClickListener(ImportTask owner) {
		this.owner = owner;
	}

	// 按钮点击后对话框自动关闭，无需额外处理
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
