/*
 * Shared base for screens that show one local video and save a processed copy. initVideoViews
 * reads the path from the "paramsPath1" extra and closes the screen if the file is missing.
 * Otherwise it plays the video and adds a 保存 button. The button asks for write storage access and,
 * once granted, calls the subclass's saveVideo. newOutputPath and createSaveCallback give that
 * save a fresh file in Movies and a callback that, on success, records and publishes the file and
 * closes the screen, or on failure deletes it and leaves the screen open.
 */
package tai.mengzhu.circle.base;

import android.Manifest;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quexin.pickmedialib.util.permission.PermissionHelper;
import com.zcxcb.qwert.zxb.R;

import callback.SaveCallback;

import java.io.File;

import tai.mengzhu.circle.util.ErrorLogger;
import tai.mengzhu.circle.util.MediaFileUtil;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ZpModel;

/**
 * 视频处理界面的通用逻辑基类。
 * <p>
 * 封装了视频文件的获取与校验、保存回调的创建、以及存储权限申请流程，
 * 子类实现具体的保存逻辑。
 */
public abstract class BaseVideoActivity extends AdActivity {

    /**
     * Path of the video being edited. It is null until checkVideoFile runs, and it is set even
     * when that check fails.
     */
    protected String videoPath;

    /**
     * 从 Intent 中获取视频路径并校验文件是否存在。
     */
    protected boolean checkVideoFile() {
        videoPath = getIntent().getStringExtra("paramsPath1");
        // finish only schedules the close, so the method must return false here and callers must
        // stop on false, as initVideoViews does.
        if (TextUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
            Toast.makeText(this, "视频错误或不存在！", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }
        return true;
    }

    /**
     * 创建处理完成后的保存回调，统一处理成功和失败两种情况。
     */
    protected SaveCallback createSaveCallback(String outputPath) {
        return new SaveCallback() {
            @Override
            public void onFailure() {
                System.out.println("onFailure: ");
                // runOnUiThread moves the handling onto the main thread when the callback arrives
                // on another thread, since hideLoading, Toast and finish all touch the UI.
                runOnUiThread(() -> onProcessFailed(outputPath));
            }

            @Override
            public void onProgress(float progress) {
                // Progress is only printed; no on-screen indicator is updated.
                System.out.println("progress: " + progress);
            }

            @Override
            public void onSuccess() {
                System.out.println("onSuccess: ");
                runOnUiThread(() -> onSaveSuccess(outputPath));
            }

            /** 保存成功后的处理：记录作品、加入相册并关闭界面。 */
            private void onSaveSuccess(String outputPath) {
                hideLoading();
                ZpModel model = new ZpModel();
                model.path = outputPath;
                // The stored record carries only the output path.
                model.save();
                MediaFileUtil.addToGallery(activity, outputPath);
                Toast.makeText(activity, "保存成功！可在系统相册查看~", Toast.LENGTH_SHORT).show();
                finish();
            }

            /** 处理失败后的清理与提示。 */
            private void onProcessFailed(String outputPath) {
                hideLoading();
                // The output file is taken out of the gallery and deleted, and unlike the success
                // path the screen is not finished.
                MediaFileUtil.removeFromGallery(activity, outputPath);
                MediaFileUtil.deleteFile(activity, outputPath);
                ErrorLogger.log(outputPath);
                Toast.makeText(activity, "处理失败，可能格式不支持或已处理过！", Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * 申请存储权限后执行保存操作，由子类提供具体的保存实现。
     */
    protected void checkStoragePermission() {
        // A denial is silently ignored; saveVideo runs only from onGranted.
        PermissionHelper.request(this, "保存", new PermissionHelper.Callback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                saveVideo();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 保存视频到相册，由子类实现。
     */
    protected abstract void saveVideo();

    /**
     * Checks the video, then shows it under a top bar whose 保存 button saves. False when the
     * screen is closing for a bad video.
     */
    protected boolean initVideoViews(String title) {
        // Checking first means no top bar, button or playback is set up for a bad path.
        if (!checkVideoFile()) return false;
        initTopBar(title).addRightTextButton("保存", R.id.topbar_save_btn).setOnClickListener(v -> checkStoragePermission());
        VideoView video = findViewById(R.id.video);
        video.setVideoPath(videoPath);
        video.start();
        return true;
    }

    /** A horizontal list of the tool's choices. */
    protected void showList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(id);
        // Horizontal and not reversed, so the first item sits at the left.
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /** A new file in the public Movies folder for the tool's output. */
    protected String newOutputPath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        // The name comes from the current time in milliseconds, e.g. 1234567890123 gives
        // Movies/video_1234567890123.mp4. Two calls within the same millisecond return the same
        // path.
        return new File(dir, "video_" + System.currentTimeMillis() + ".mp4").getPath();
    }
}
