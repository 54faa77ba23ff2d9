/*
 * Receives FileBrowser clicks. FileBrowser calls it only when one has been set.
 */
package android.wireless.cellmon.util;

/**
 * Events of the FileBrowser dialog; both give absolute paths.
 */
public interface FileBrowserCallback {

	void onDirectoryChanged(String path);

	void onFileSelected(String path);
}
