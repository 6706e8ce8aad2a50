/*
 * Keeps the system media index in step with output files. addToGallery asks the media scanner to
 * index a path. removeFromGallery deletes the MediaStore video row whose DATA equals the path.
 * deleteFile removes the file itself.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

import java.io.File;

/**
 * Adds the tools' outputs to the system gallery and takes them out again.
 */
public class MediaFileUtil {

    public static void addToGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void removeFromGallery(Context context, String path) {
        // The path is bound as a selection argument, so it is matched exactly; the file on disk is
        // left alone.
        context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.MediaColumns.DATA + "=?", new String[]{path});
    }

    public static boolean deleteFile(Context context, String path) {
        return new File(path).delete();
    }
}
