/*
 * Shows a two-column grid of videos for the region named in the "type" intent extra and plays the
 * one tapped. initViews sets the top bar, fetches that region's list from VideoRepository, then
 * builds the grid and its adapter. onItemClick later reads items back from that same adapter.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcxcb.qwert.zxb.R;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.MoreVideoAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.VideoModel;
import tai.mengzhu.circle.util.VideoRepository;

public class MoreVideoActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.content)
    RecyclerView content;

    private List<VideoModel> videos;
    private MoreVideoAdapter adapter;
    private VideoModel selectedVideo;

    private void onBackClicked(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Reads from the adapter field, not the shadowing parameter, to get the video at position
        // i.
        selectedVideo = this.adapter.getItem(i);
        SimplePlayer.start(context, selectedVideo.name, selectedVideo.videoUrl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_video;
    }

    @Override
    protected void initViews() {
        String type = getIntent().getStringExtra("type");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClicked);
        topBar.setTitle(type + "影视").setTextColor(Color.WHITE);
        // Each region label maps to one country label for queryVideos. Any other non-null label
        // leaves videos null when the adapter is built.
        switch (type) {
            case "亚洲":
                videos = VideoRepository.queryVideos("中国", 0, 100);
                break;
            case "美洲":
                videos = VideoRepository.queryVideos("美国", 0, 100);
                break;
            case "欧洲":
                videos = VideoRepository.queryVideos("英国", 0, 100);
                break;
        }

        content.setLayoutManager(new GridLayoutManager(context, 2));
        // The 2 matches the grid's span count; the spacings are given in dp and converted to
        // pixels for this screen.
        content.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 20), QMUIDisplayHelper.dp2px(context, 0)));
        adapter = new MoreVideoAdapter(R.layout.item_more_video, videos);
        content.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }
}
