/*
 * Imports a CSV of cells on a background thread. Each line is checked, then updates the matching
 * official cell row or inserts a new one, and added, updated and invalid lines are counted. The
 * database opens in the constructor and closes when importFile ends, so each task serves one
 * import; ImportClickListener creates a new task per click. Progress reaches the UI through
 * owner.handler. onPostExecute shows the result dialog, while onCancelled only closes the progress
 * dialog.
 */
package android.wireless.cellmon.importer;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.wireless.cellmon.R;
import android.wireless.cellmon.db.CellDbHelper;
import android.wireless.cellmon.been.CellResponse;
import android.wireless.cellmon.database.OfficialCellDao;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 异步导入
 */
final class ImportTask extends AsyncTask{
		final ImportDialog owner;
		private boolean deleteExisting;
		private File file;
		private Context context;
		private SQLiteDatabase database;	
		int added = 0;
		int updated = 0;
		int invalid = 0;
		int total = 0;

		public ImportTask(ImportDialog owner, Context context, File file, boolean deleteExisting) {
			this.owner = owner;
			this.file = file;
			this.context = context;
			this.deleteExisting = deleteExisting;
			// The database opens on the thread that builds the task, before execute, and closes in
			// importFile's finally block.
			database = new CellDbHelper(context, "wireless").getReadableDatabase();	
		}

		private Integer importFile() {

			try {
				// Pauses one second before reading. If cancel(true) interrupts the pause, the
				// exception is printed and the import carries on.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
				if (deleteExisting) {
					// The file is opened first, so a missing file fails before this delete of
					// every gsm_offical row runs.
					database.execSQL("delete from gsm_offical ");
				}
				for (String data = null; (data = reader.readLine()) != null; ) {
					total++;						
					// Each line gets a fresh ImportProgress, so every message keeps its own
					// counts. The counts are taken before the line is judged, so the text lags one
					// line behind the line number in arg1.
					ImportProgress message = new ImportProgress(owner);
					message.invalid = invalid;
					message.added = added;
					message.updated = updated;
					owner.handler.obtainMessage(0, total, 0,  message).sendToTarget();
					
					String[] parts = data.split(",");
					// Lines with fewer than nine comma-separated fields are invalid, and fields
					// past the ninth are ignored.
					if (parts.length < 9) {invalid++; continue;}
						
					String mcc = parts[0];
					String mnc = parts[1];
					String lac = parts[2];
					String cid = parts[3];
					String type = parts[4];
					String coorType = parts[5];
					String lng = parts[6];
					String lat = parts[7];
					String level = parts[8];

					if (mcc == null || !mcc.matches("[0-9]+")) {invalid++; continue;}
					if (mnc == null || !mnc.matches("[0-9]+")) {invalid++; continue;}
					if (lac == null || !lac.matches("[0-9]+")) {invalid++; continue;}
					if (cid == null || !cid.matches("[0-9]+")) {invalid++; continue;}
					// Coordinates need a decimal point: "-0.5" passes, but "116" fails.
					if (lng == null || !lng.matches("-{0,1}[0-9]+\\.[0-9]+")) {invalid++; continue;}
					if (lat == null || !lat.matches("-{0,1}[0-9]+\\.[0-9]+")) {invalid++; continue;}
					// Level must be plain digits, so a negative level such as "-85" makes the line
					// invalid.
					if (level == null || !level.matches("[0-9]+")) {invalid++; continue;}
					// A line is rejected only when both coordinates are zero; one zero coordinate
					// is allowed.
					if (Double.parseDouble(lng) == 0 && Double.parseDouble(lat) == 0) {invalid++; continue;}
		
					CellResponse oldOfficial = OfficialCellDao.find(Integer.parseInt(mcc), Integer.parseInt(mnc), Integer.parseInt(lac), Integer.parseInt(cid), database);

					if (oldOfficial != null) {
						if (type != null) oldOfficial.type = type;
						if (coorType != null) oldOfficial.coorType = coorType;
						// Degrees are stored as a long scaled by 10^8, so -0.5 becomes -50000000;
						// the cast drops any fraction left after scaling.
						oldOfficial.lng = (long) (Double.parseDouble(lng) * 100000000);
						oldOfficial.lat = (long) (Double.parseDouble(lat) * 100000000);
						// On update a level of 0 keeps the stored level, while the insert path
						// below stores it as given.
						if (Integer.parseInt(level) > 0) {
							oldOfficial.level = Integer.parseInt(level);
						}
						OfficialCellDao.update(oldOfficial, database);
						int result = OfficialCellDao.update(oldOfficial, database);
						// A result of 0 or less counts the line as invalid rather than updated.
						if (result > 0) {
							updated++;
						} else {invalid++; continue;}
					} else {
						CellResponse newOfficial = new CellResponse();
						newOfficial.mcc = Integer.parseInt(mcc);
						newOfficial.mnc = Integer.parseInt(mnc);
						newOfficial.lac = Integer.parseInt(lac);
						newOfficial.cid = Integer.parseInt(cid);
						newOfficial.type = type;
						newOfficial.coorType = coorType;
						newOfficial.lng = (long) (Double.parseDouble(lng) * 100000000);
						newOfficial.lat = (long) (Double.parseDouble(lat) * 100000000);
						newOfficial.level = Integer.parseInt(level);
						long result = OfficialCellDao.insert(newOfficial, database);
						if (result > 0) {
							added++;
						} else {invalid++; continue;}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception stops the whole import and returns 0, such as a parse overflow on
				// a very long digit string. The counts reached so far still appear in the result
				// dialog.
				return 0;
			} finally {
				if(database != null) database.close();
				try { if (reader != null) reader.close(); } catch (IOException e) { }
			}

			// 200 marks success. onPostExecute shows the counters whatever the result, under a
			// failure title for 0.
			return 200;
		}

		@Override
		protected Object doInBackground(Object... args) {

			return importFile();
		}

		@Override
		protected void onPostExecute(Object result) {

			// ImportClickListener creates progressDialog before calling execute, so it is already
			// set here.
			owner.progressDialog.dismiss();
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setIcon(R.drawable.tab_data);
			builder.setTitle(Integer.valueOf(200).equals(result) ? "数据导入完毕" : "数据导入失败");
			builder.setMessage(String.format("共有数据 %d 行\n\n添加:  %d  行\n更新:  %d  行\n无效:  %d  行", total, added, updated, invalid));
			builder.setCancelable(false);
			builder.setPositiveButton("关  闭", new CloseClickListener(this));

			builder.create().show();
		}

		@Override
		protected void onCancelled() {

			// After cancel, AsyncTask calls onCancelled instead of onPostExecute, so no result
			// dialog is shown.
			owner.progressDialog.dismiss();
		}
	}
