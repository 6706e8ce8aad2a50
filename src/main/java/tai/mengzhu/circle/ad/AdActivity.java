/*
 * Gives every screen the same start-up order in onCreate: set the layout from getLayoutId, let
 * ButterKnife bind annotated views, then call initViews. Subclasses can therefore use their views
 * and bound fields from initViews on. It also offers a titled QMUI top bar with a back button and
 * one shared loading dialog.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zcxcb.qwert.zxb.R;

/**
 * Base of the app's screens: sets getLayoutId(), binds its views, then runs initViews().
 * No ad SDK is linked, so the screens show no ads.
 */
public abstract class AdActivity extends AppCompatActivity {
    protected Context context;
    protected Activity activity;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, as ButterKnife looks the views up in the layout just
        // set.
        ButterKnife.bind(this);
        initViews();
    }

    /** The layout's top bar, titled, with a back button that closes the screen. */
    protected QMUITopBarLayout initTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        topBar.setTitle(title).setTextColor(Color.WHITE);
        return topBar;
    }

    protected void showLoading() {
        // Each call builds a new dialog and overwrites the reference, so after two calls
        // hideLoading dismisses only the second.
        loading = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        loading.show();
    }

    protected void hideLoading() {
        // Does nothing if showLoading has never run.
        if (loading != null) loading.dismiss();
    }
}
