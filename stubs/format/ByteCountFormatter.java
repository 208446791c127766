// Stand-in for the helper that prints a byte count as short text (DownloadProgressListener).
package format;

import java.util.Locale;

public class ByteCountFormatter {
    private static final String[] UNITS = {"KB", "MB", "GB", "TB", "PB", "EB"};

    /** For example 1536 gives "1.5 KB", 1572864 "1.5 MB", 500 "500 B". */
    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
