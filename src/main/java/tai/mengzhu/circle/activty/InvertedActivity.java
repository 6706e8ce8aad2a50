/*
 * Runs the 视频倒放 tool on the shared BaseVideoActivity screen. initViews sets up the video views.
 * saveVideo shows the loading dialog and asks VideoEngine.invert to write to a fresh output path,
 * reporting through the base's save callback.
 */
package tai.mengzhu.circle.activty;

import com.marvhong.videoeffect.VideoEngine;
import com.zcxcb.qwert.zxb.R;

import tai.mengzhu.circle.base.BaseVideoActivity;

/**
 * The 视频倒放 tool: shows the picked video and saves the engine's output.
 */
public class InvertedActivity extends BaseVideoActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_tool;
    }

    @Override
    protected void initViews() {
        initVideoViews("视频倒放");
    }

    @Override
    protected void saveVideo() {
        showLoading();
        String output = newOutputPath();
        VideoEngine.invert(videoPath, output, createSaveCallback(output));
    }
}
