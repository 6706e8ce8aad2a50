package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.result.MediaPickerResult;

/**
 * Stand-in for the media picker library's contract (not served by any registry): opens the
 * system's picker for the parameter's type and remembers the request code for the result.
 */
public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private Context context;
    private int requestCode;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, MediaPickerParameter input) {
        this.context = context.getApplicationContext();
        requestCode = input.getRequestCode();
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.getType()).addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        return new MediaPickerResult(context, requestCode, resultCode == Activity.RESULT_OK ? intent : null);
    }
}
