/*
 * Runs the 视频裁剪 tool on the shared BaseVideoActivity screen. start passes the picked path under
 * paramsPath1, the extra key the other tool screens also use. saveVideo shows the loading dialog,
 * takes a fresh output path and hands both paths to VideoEngine.cc with the base's save callback
 * for that same output.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;

import com.marvhong.videoeffect.VideoEngine;
import com.zcxcb.qwert.zxb.R;

import tai.mengzhu.circle.base.BaseVideoActivity;

/**
 * The 视频裁剪 tool: shows the picked video and saves the engine's output.
 */
public class CcActivity extends BaseVideoActivity {
    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, CcActivity.class).putExtra("paramsPath1", path));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_tool;
    }

    @Override
    protected void initViews() {
        initVideoViews("视频裁剪");
    }

    @Override
    protected void saveVideo() {
        showLoading();
        String output = newOutputPath();
        VideoEngine.cc(videoPath, output, createSaveCallback(output));
    }
}
