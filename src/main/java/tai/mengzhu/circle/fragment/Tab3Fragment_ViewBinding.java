/*
 * Connects Tab3Fragment's views and clicks to the inflated layout. The constructor fills fl_feed
 * and topBar, and gives each of the four tool views a listener that calls target.onClick with the
 * tapped view. A missing id makes the lookup throw with the field or method name.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcxcb.qwert.zxb.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
    target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // The four tools forward to the same onClick, which keeps the tapped id.
    for (int id : new int[]{R.id.content_1, R.id.content_2, R.id.content_3, R.id.content_4}) {
      // DebouncingOnClickListener drops taps that follow another too closely, so a double tap
      // starts one tool.
      Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  /**
   * unbind leaves the fields and listeners in place.
   */
  @Override
  public void unbind() {
  }
}
