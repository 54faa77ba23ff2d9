/*
 * Declares an AsyncTask whose background step does no work and always returns null.
 */
package android.wireless.cellmon;

import android.os.AsyncTask;

/**
 * Type of CdmaCellMapActivity.signalQueryTask. Nothing creates one; CancelTasksListener only
 * cancels it when set.
 */
final class CellLocateTask extends AsyncTask {

	@Override
	protected Object doInBackground(Object... params) {
		return null;
	}
}
