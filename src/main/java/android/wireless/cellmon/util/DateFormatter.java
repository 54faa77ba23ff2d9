/*
 * Formats a Date as local time in a fixed pattern.
 */
package android.wireless.cellmon.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatter {

	/**
	 * For example, 2014-05-01 08:30:00.
	 */
	public static String format(Date date) {
		// A new SimpleDateFormat is built for each call, so callers on different threads never
		// share a formatter.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}
}
