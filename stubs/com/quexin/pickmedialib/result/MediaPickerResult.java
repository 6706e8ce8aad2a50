package com.quexin.pickmedialib.result;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.quexin.pickmedialib.entity.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media picker library's result (not served by any registry): the request
 * code, the Intent the system picker returned and the picked files.
 */
public class MediaPickerResult {
    private final int requestCode;
    private final Intent resultData;
    private final List<MediaModel> mediaList = new ArrayList<>();

    public MediaPickerResult(Context context, int requestCode, Intent resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
        String path = resultData == null ? null : pathOf(context, resultData.getData());
        if (path != null) {
            File file = new File(path);
            mediaList.add(new MediaModel(path, file.getName(), String.valueOf(file.length()), String.valueOf(file.lastModified())));
        }
    }

    /** The file behind a picked URI: a file: URI's path, a content: URI's MediaStore data column. */
    public static String pathOf(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public boolean isSuccess() {
        return !mediaList.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getMediaList() {
        return mediaList;
    }

    public Intent getResultData() {
        return resultData;
    }
}
