/*
 * Applies one of FilterModel's fixed filters to the picked video. The adapter is built from that
 * list, and a tap moves its single check mark. saveVideo reads the checked row at that moment and
 * passes its engine name to VideoEngine.filter, so the last tapped filter is the one used.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;

import com.marvhong.videoeffect.VideoEngine;
import com.zcxcb.qwert.zxb.R;

import tai.mengzhu.circle.adapter.FilterAdapter;
import tai.mengzhu.circle.base.BaseVideoActivity;
import tai.mengzhu.circle.entity.FilterModel;

/**
 * The filter tool: a tap checks a filter, save hands the checked one to the engine.
 */
public class FilterActivity extends BaseVideoActivity {
    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, FilterActivity.class).putExtra("paramsPath1", path));
    }

    private final FilterAdapter adapter = new FilterAdapter(FilterModel.getData());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_tool;
    }

    @Override
    protected void initViews() {
        // When initVideoViews returns false, the list is never shown and no click listener is set.
        if (!initVideoViews("视频滤镜")) return;
        showList(R.id.list1, adapter);
        adapter.setOnItemClickListener((a, view, position) -> adapter.check(position));
    }

    @Override
    protected void saveVideo() {
        showLoading();
        String output = newOutputPath();
        // The filter is looked up only at save time, so taps made while the list is open just move
        // the mark.
        VideoEngine.filter(videoPath, output, adapter.getItem(adapter.getCheckPosition()).getFilter(), createSaveCallback(output));
    }
}
