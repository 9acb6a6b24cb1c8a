package util;

import android.content.Context;

import java.util.Locale;

public final class FormatUtils {
    /** Sizes in B, KB, MB or GB of 1024, the units of the open-sequential dialog. */
    public static String formatSize(Context context, long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + " B" : String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    /** A byte, or a char of a byte, as hex digits; padded to two when asked. */
    public static String toHex(char chr, boolean padded) {
        String hex = Integer.toHexString(chr & 0xFF).toUpperCase(Locale.US);
        return padded && hex.length() < 2 ? "0" + hex : hex;
    }
}
