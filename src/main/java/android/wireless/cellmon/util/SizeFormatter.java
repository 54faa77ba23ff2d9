/*
 * Formats byte counts in binary units.
 */
package android.wireless.cellmon.util;

import java.text.DecimalFormat;

public final class SizeFormatter {

    /**
     * A byte count for display: 512 gives "512B", 1536 gives "1.50KB", 3145728 gives "3.00MB".
     */
    public static String formatSize(long size) {
        DecimalFormat format = new DecimalFormat("#0.00");
        // The thresholds are powers of 1024. So 1048575 still shows as "1024.00KB"; only values
        // from 1048576 up become MB.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0d) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024.0d * 1024.0d)) + "MB";
        }
        return format.format(size / (1024.0d * 1024.0d * 1024.0d)) + "GB";
    }
}
