/*
 * Tools tab with four entries, each of which opens a video picker and then a different editing
 * screen. A tap stores the view id in pendingToolId and calls checkVideoAndRefresh. onDelayedLoad
 * later posts launchPendingTool, which launches the picker with a request code from 0 to 3, and
 * handlePickResult uses that code to choose the screen.
 */
package tai.mengzhu.circle.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.result.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.zcxcb.qwert.zxb.R;

import tai.mengzhu.circle.activty.CcActivity;
import tai.mengzhu.circle.activty.FilterActivity;
import tai.mengzhu.circle.activty.InvertedActivity;
import tai.mengzhu.circle.activty.WatermarkActivity;
import tai.mengzhu.circle.ad.AdFragment;

public class Tab3Fragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    /**
     * View id of the last tapped tool, or -1 when none is pending.
     */
    public int pendingToolId = -1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;

    // 按点击的工具打开选择器，请求码 0~3 区分工具
    private void launchPendingTool() {
        MediaPickerParameter parameter;
        // -1 or any other id matches no case, so nothing launches; the field is reset either way.
        switch (pendingToolId) {
            case R.id.content_1:
                parameter = new MediaPickerParameter();
                parameter.video();
                parameter.requestCode(0);
                pickerLauncher.launch(parameter);
                break;
            case R.id.content_2:
                parameter = new MediaPickerParameter();
                parameter.video();
                parameter.requestCode(1);
                pickerLauncher.launch(parameter);
                break;
            case R.id.content_3:
                parameter = new MediaPickerParameter();
                parameter.video();
                parameter.requestCode(2);
                pickerLauncher.launch(parameter);
                break;
            case R.id.content_4:
                parameter = new MediaPickerParameter();
                parameter.video();
                parameter.requestCode(3);
                pickerLauncher.launch(parameter);
                break;
        }
        pendingToolId = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("工具").setTextColor(Color.WHITE);
        showFeedAd(fl_feed);
        checkVideoAndRefresh();
    }

    @Override
    protected void onDelayedLoad() {
        fl_feed.post(this::launchPendingTool);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registration happens in onAttach because AndroidX requires registerForActivityResult to
        // be called before the fragment is created, so pickerLauncher is set before any tap can
        // use it.
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), this::handlePickResult);
    }

    @OnClick({R.id.content_1, R.id.content_2, R.id.content_3, R.id.content_4})
    public void onClick(View view) {
        // Only the ids listed in @OnClick reach this method, and launchPendingTool has a case for
        // each of them.
        pendingToolId = view.getId();
        checkVideoAndRefresh();
    }

    private void handlePickResult(MediaPickerResult result) {
        // A cancelled or failed pick does nothing.
        if (!result.isSuccess()) return;
        switch (result.getRequestCode()) {
            case 0:
                // The path of the first picked item is used; the picker was set to video mode for
                // every tool.
                CcActivity.start(context, result.getMediaList().get(0).getPath());
                break;
            case 1:
                // The watermark screen receives the picker's whole result data instead of a single
                // path.
                WatermarkActivity.start(activity, result.getResultData());
                break;
            case 2:
                Intent invertedIntent = new Intent(context, InvertedActivity.class);
                // "paramsPath1" is the same extra key that BaseVideoActivity.checkVideoFile reads.
                invertedIntent.putExtra("paramsPath1", result.getMediaList().get(0).getPath());
                startActivity(invertedIntent);
                break;
            case 3:
                FilterActivity.start(context, result.getMediaList().get(0).getPath());
                break;
        }
    }
}
