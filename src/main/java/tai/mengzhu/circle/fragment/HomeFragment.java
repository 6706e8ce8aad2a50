/*
 * Home tab that shows a banner of videos, a horizontal list of people, a vertical list of videos
 * and two menu entries. No tap opens anything at once. Each tap records a pending target in a
 * field and calls checkVideoAndRefresh, and the target opens only when onDelayedLoad posts
 * launchPendingTarget to fl_feed's message queue. Menu entry 2 leads through a password dialog
 * that sets the password on first use and checks it afterwards before opening SecretActivity.
 */
package tai.mengzhu.circle.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;
import com.zcxcb.qwert.zxb.R;

import java.util.List;

import tai.mengzhu.circle.util.PasswordStore;
import tai.mengzhu.circle.util.VideoRepository;
import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.LocalVideoActivity;
import tai.mengzhu.circle.activty.SecretActivity;
import tai.mengzhu.circle.activty.SimplePlayer;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.BannerAdapter;
import tai.mengzhu.circle.adapter.HomeContentAdapter;
import tai.mengzhu.circle.adapter.HomeYanYuanAdapter;
import tai.mengzhu.circle.entity.VideoModel;
import tai.mengzhu.circle.entity.YanYuanModel;
import tai.mengzhu.circle.view.DialogUtil;

public class HomeFragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * Index into bannerVideos of a tapped banner page, or -1 when none is pending.
     */
    private int pendingBannerIndex = -1;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.yanyuan)
    RecyclerView yanyuan;
    @BindView(R.id.content)
    RecyclerView content;
    private BannerAdapter bannerAdapter;
    private HomeYanYuanAdapter yanyuanAdapter;
    private HomeContentAdapter contentAdapter;
    private List<YanYuanModel> yanyuanList;
    private List<VideoModel> bannerVideos;
    private List<VideoModel> contentVideos;
    /**
     * Pending menu choice: 1 opens LocalVideoActivity, 2 shows the password dialog, -1 means none.
     */
    private int pendingMenu = -1;
    private YanYuanModel pendingYanyuan = null;
    private VideoModel pendingVideo = null;

    private void onPasswordEntered(String password) {
        checkPassword(password);
    }

    private void showPasswordDialog() {
        DialogUtil.showPasswordInput(activity, this::onPasswordEntered);
    }

    private void checkPassword(String inputPassword) {
        // The first entry, made while no password is stored, is saved and goes straight in; later
        // entries must verify. E.g. with nothing stored, "1234" is saved and SecretActivity opens;
        // next time "0000" only shows the error tip.
        if (PasswordStore.hasPassword()) {
            if (!PasswordStore.verify(inputPassword)) {
                showErrorTip(topBar, "密码输入不正确");
                return;
            }
        } else {
            PasswordStore.save(inputPassword);
        }
        SecretActivity.start(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("首页").setTextColor(Color.WHITE);
        showFeedAd(fl_feed);
        // At this point every pending field still holds its empty value, so if onDelayedLoad runs
        // now, launchPendingTarget opens nothing.
        checkVideoAndRefresh();

        bannerVideos = VideoRepository.getVideos(3000, 10);
        bannerAdapter = new BannerAdapter(bannerVideos);
        mBanner.setAdapter(bannerAdapter);
        mBanner.setBannerGalleryEffect(24, 12);
        // Auto looping is turned off and the banner is stopped, so it does not advance on its own.
        mBanner.isAutoLoop(false);
        mBanner.stop();
        mBanner.setOnBannerListener(this::onBannerClick);

        yanyuanList = YanYuanModel.getData();
        yanyuan.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        yanyuanAdapter = new HomeYanYuanAdapter(R.layout.item_home_yanyuan, yanyuanList);
        yanyuan.setAdapter(yanyuanAdapter);
        yanyuanAdapter.setOnItemClickListener(this::onYanyuanClick);

        contentVideos = VideoRepository.getVideos(3100, 40);
        content.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        contentAdapter = new HomeContentAdapter(R.layout.item_home_content, contentVideos);
        content.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(this::onContentClick);
    }

    @Override
    protected void onDelayedLoad() {
        // Posting runs the launch later on the main thread, after the current message finishes,
        // rather than inside this callback.
        fl_feed.post(this::launchPendingTarget);
    }

    private void launchPendingTarget() {
        // Each pending value is cleared right after it is checked, so a later delayed load cannot
        // reopen it. If several were set, all of them launch, in this order: person, list video,
        // banner, menu.
        if (pendingYanyuan != null) {
            ArticleDetailActivity.start(activity, pendingYanyuan);
        }
        pendingYanyuan = null;
        if (pendingVideo != null) {
            SimplePlayer.start(activity, pendingVideo.name, pendingVideo.videoUrl);
        }
        pendingVideo = null;
        if (pendingBannerIndex != -1) {
            // The banner position indexes the same bannerVideos list that the adapter shows.
            SimplePlayer.start(activity, bannerVideos.get(pendingBannerIndex).name, bannerVideos.get(pendingBannerIndex).videoUrl);
        }
        pendingBannerIndex = -1;
        if (pendingMenu != -1) {
            if (pendingMenu == 1) {
                startActivity(new Intent(activity, LocalVideoActivity.class));
            }
            if (pendingMenu == 2) {
                showPasswordDialog();
            }
        }
        pendingMenu = -1;
    }

    /**
     * Any other view id returns early, so checkVideoAndRefresh runs only for the two menu entries.
     */
    @OnClick({R.id.menu_1, R.id.menu_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu_1:
                pendingMenu = 1;
                break;
            case R.id.menu_2:
                pendingMenu = 2;
                break;
            default:
                return;
        }
        checkVideoAndRefresh();
    }

    private void onBannerClick(Object data, int position) {
        pendingBannerIndex = position;
        checkVideoAndRefresh();
    }

    private void onYanyuanClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter at click time, so it follows the adapter's current
        // data.
        pendingYanyuan = yanyuanAdapter.getItem(position);
        checkVideoAndRefresh();
    }

    private void onContentClick(BaseQuickAdapter adapter, View view, int position) {
        pendingVideo = contentAdapter.getItem(position);
        checkVideoAndRefresh();
    }
}
