/*
 * Lets the user walk the folder tree in a dialog and reports folders and files through a
 * FileBrowserCallback. buildDialog creates the adapter and list view and fills them through list.
 * list rebuilds two parallel collections: files holds the File behind each row, and adapter holds
 * the row text. A clicked position therefore indexes both. onItemClick either relists a folder or
 * reports a file.
 */
package android.wireless.cellmon.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * A list dialog over the folders of the device, starting at the external storage. The first row
 * ".." goes up; a folder row opens that folder and reports it, a file row reports the chosen file.
 * The list sits in the dialog's own view, so a click does not close the dialog.
 */
public final class FileBrowser implements AdapterView.OnItemClickListener {

	private Context context;
	private File directory;
	private FileBrowserCallback callback;
	private ArrayAdapter<String> adapter;
	/**
	 * Must stay in the same order as the adapter's rows. Position 0 is the parent whenever a ".."
	 * row exists.
	 */
	private List<File> files = new ArrayList<File>();

	public FileBrowser(Context context) {
		this.context = context;
		this.directory = Environment.getExternalStorageDirectory();
	}

	/**
	 * Must run before any click, because list writes into the adapter created here. setCallback
	 * may be called before or after.
	 */
	public AlertDialog.Builder buildDialog() {
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);
		ListView listView = new ListView(context);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		list(directory);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setView(listView);
		return builder;
	}

	public void setCallback(FileBrowserCallback callback) {
		this.callback = callback;
	}

	// Folders first, then files, each by name.
	private void list(File dir) {
		directory = dir;
		files.clear();
		adapter.clear();
		// The root has no parent, so it gets no ".." row.
		if (dir.getParentFile() != null) {
			files.add(dir.getParentFile());
			adapter.add("..");
		}
		// listFiles returns null for an unreadable folder. Only the ".." row is left then.
		File[] children = dir.listFiles();
		if (children != null) {
			Arrays.sort(children, new Comparator<File>() {
				public int compare(File a, File b) {
					if (a.isDirectory() != b.isDirectory()) return a.isDirectory() ? -1 : 1;
					return a.getName().compareToIgnoreCase(b.getName());
				}
			});
			for (File child : children) {
				files.add(child);
				adapter.add(child.isDirectory() ? child.getName() + "/" : child.getName());
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		File file = files.get(position);
		if (file.isDirectory()) {
			list(file);
			// The callback fires after the new folder is already listed.
			if (callback != null) callback.onDirectoryChanged(file.getAbsolutePath());
		} else if (callback != null) {
			callback.onFileSelected(file.getAbsolutePath());
		}
	}
}
