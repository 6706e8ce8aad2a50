/*
 * Album tab with a three-by-three grid of cover images: row 1 comes from the 中国 query, row 2 from
 * 美国 and row 3 from 英国. Tapping any cover records a region for its row and calls
 * checkVideoAndRefresh. When onDelayedLoad later posts openPendingList, MoreVideoActivity opens
 * with that region as its "type" extra.
 */
package tai.mengzhu.circle.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcxcb.qwert.zxb.R;

import java.util.List;

import tai.mengzhu.circle.util.VideoRepository;
import tai.mengzhu.circle.activty.MoreVideoActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.entity.VideoModel;

public class Tab2Fragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.content_1_1)
    QMUIRadiusImageView2 content_1_1;
    @BindView(R.id.content_1_2)
    QMUIRadiusImageView2 content_1_2;
    @BindView(R.id.content_1_3)
    QMUIRadiusImageView2 content_1_3;
    @BindView(R.id.content_2_1)
    QMUIRadiusImageView2 content_2_1;
    @BindView(R.id.content_2_2)
    QMUIRadiusImageView2 content_2_2;
    @BindView(R.id.content_2_3)
    QMUIRadiusImageView2 content_2_3;
    @BindView(R.id.content_3_1)
    QMUIRadiusImageView2 content_3_1;
    @BindView(R.id.content_3_2)
    QMUIRadiusImageView2 content_3_2;
    @BindView(R.id.content_3_3)
    QMUIRadiusImageView2 content_3_3;
    private List<VideoModel> chinaVideos;
    private List<VideoModel> usVideos;
    private List<VideoModel> ukVideos;
    /**
     * Region of the last tapped row (亚洲, 美洲 or 欧洲), or null when no list is pending.
     */
    private String pendingType = null;

    private void openPendingList() {
        // The value is cleared after use so that a later delayed load does not open the list
        // again.
        if (pendingType != null) {
            Intent intent = new Intent(activity, MoreVideoActivity.class);
            intent.putExtra("type", pendingType);
            startActivity(intent);
        }
        pendingType = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("影集").setTextColor(Color.WHITE);
        showFeedAd(fl_feed);
        checkVideoAndRefresh();
        // Each query must return at least three videos, since indices 0 to 2 are read below; fewer
        // makes get throw IndexOutOfBoundsException.
        chinaVideos = VideoRepository.queryVideos("中国", 0, 3);
        usVideos = VideoRepository.queryVideos("美国", 0, 3);
        ukVideos = VideoRepository.queryVideos("英国", 0, 3);
        // Glide loads each cover asynchronously, and centerCrop fills the view, cropping whatever
        // overflows.
        Glide.with(getContext()).load(chinaVideos.get(0).img).centerCrop().into(content_1_1);
        Glide.with(getContext()).load(chinaVideos.get(1).img).centerCrop().into(content_1_2);
        Glide.with(getContext()).load(chinaVideos.get(2).img).centerCrop().into(content_1_3);
        // Row 2 uses the 美国 results and row 3 below uses 英国, each in query order.
        Glide.with(getContext()).load(usVideos.get(0).img).centerCrop().into(content_2_1);
        Glide.with(getContext()).load(usVideos.get(1).img).centerCrop().into(content_2_2);
        Glide.with(getContext()).load(usVideos.get(2).img).centerCrop().into(content_2_3);
        Glide.with(getContext()).load(ukVideos.get(0).img).centerCrop().into(content_3_1);
        Glide.with(getContext()).load(ukVideos.get(1).img).centerCrop().into(content_3_2);
        Glide.with(getContext()).load(ukVideos.get(2).img).centerCrop().into(content_3_3);
    }

    @Override
    protected void onDelayedLoad() {
        // Runs openPendingList on a later pass of the main thread instead of inside this callback.
        fl_feed.post(this::openPendingList);
    }

    @OnClick({R.id.content_1_1, R.id.content_1_2, R.id.content_1_3, R.id.content_2_1, R.id.content_2_2,
            R.id.content_2_3, R.id.content_3_1, R.id.content_3_2, R.id.content_3_3})
    public void onClick(View view) {
        // All three covers of a row map to one region, so it does not matter which cover within a
        // row was tapped.
        switch (view.getId()) {
            case R.id.content_1_1:
            case R.id.content_1_2:
            case R.id.content_1_3:
                pendingType = "亚洲";
                break;
            case R.id.content_2_1:
            case R.id.content_2_2:
            case R.id.content_2_3:
                pendingType = "美洲";
                break;
            case R.id.content_3_1:
            case R.id.content_3_2:
            case R.id.content_3_3:
                pendingType = "欧洲";
                break;
            // Unlisted ids return before checkVideoAndRefresh, leaving pendingType unchanged.
            default:
                return;
        }
        checkVideoAndRefresh();
    }
}
