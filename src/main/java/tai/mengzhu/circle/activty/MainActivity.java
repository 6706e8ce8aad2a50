/*
 * Hosts three tab fragments in R.id.container and switches them from the bottom tab buttons. Every
 * tap builds a new fragment and replaces the current one, so a tab keeps no state between visits.
 * The home tab is shown on creation.
 */
package tai.mengzhu.circle.activty;


import androidx.fragment.app.Fragment;

import com.zcxcb.qwert.zxb.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.fragment.HomeFragment;
import tai.mengzhu.circle.fragment.Tab2Fragment;
import tai.mengzhu.circle.fragment.Tab3Fragment;

/**
 * The launcher: a container and a bottom bar of three tabs.
 */
public class MainActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.tab_1).setOnClickListener(v -> show(new HomeFragment()));
        findViewById(R.id.tab_2).setOnClickListener(v -> show(new Tab2Fragment()));
        findViewById(R.id.tab_3).setOnClickListener(v -> show(new Tab3Fragment()));
        show(new HomeFragment());
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
