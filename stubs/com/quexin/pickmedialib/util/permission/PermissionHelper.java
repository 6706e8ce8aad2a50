package com.quexin.pickmedialib.util.permission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Stand-in for the media picker library's permission helper (not served by any registry): asks
 * the system for the permissions through the activity's result registry.
 */
public class PermissionHelper {

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public static void request(ComponentActivity activity, String reason, Callback callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission:" + reason,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) callback.onGranted();
                    else callback.onDenied();
                });
        launcher[0].launch(permissions);
    }
}
