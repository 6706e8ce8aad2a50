/*
 * Static helpers. log writes a failed path to Logcat at error level. The two formatters turn raw
 * milliseconds and bytes into short display strings, with Locale.US digits.
 */
package tai.mengzhu.circle.util;

import android.util.Log;

import java.util.Locale;

/**
 * Records failed video jobs and formats durations and sizes for display.
 */
public class ErrorLogger {

    public static void log(String path) {
        Log.e("ErrorLogger", "video processing failed: " + path);
    }

    /** Milliseconds as mm:ss, or h:mm:ss from one hour on. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            // For example, 3,725,000 ms is 3725 s, shown as 1:02:05; 65,000 ms, under an hour,
            // shows as 01:05.
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Bytes in the largest unit that keeps the number at least 1: B, KB, MB or GB. */
    public static String formatSize(long bytes) {
        if (bytes < 1024) return bytes + "B";
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // GB is the last unit, so larger sizes stay in GB. For example, 1,572,864 bytes is 1536
        // KB, and one more division gives 1.5MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
