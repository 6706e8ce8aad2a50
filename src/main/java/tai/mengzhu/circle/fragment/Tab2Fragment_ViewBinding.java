/*
 * Binds Tab2Fragment's feed container, top bar and nine cover images, and sends a tap on any cover
 * to its onClick. Each cover is looked up once as a plain View, cast to QMUIRadiusImageView2 for
 * the field, and then given a listener on that same View.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcxcb.qwert.zxb.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
    // Both lookups throw if the id is missing or the view has another type.
    target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // One local View is reused for each id in turn, so each listener must be attached before view
    // is reassigned.
    View view;
    // The description text names the field and method for the error raised when the id is missing;
    // castView throws if the view found is not a QMUIRadiusImageView2.
    view = Utils.findRequiredView(source, R.id.content_1_1, "field 'content_1_1' and method 'onClick'");
    target.content_1_1 = Utils.castView(view, R.id.content_1_1, "field 'content_1_1'", QMUIRadiusImageView2.class);
    // Taps on any debounced view are ignored until the main thread has run once more; this tap
    // reaches onClick, which maps row 1 to 亚洲.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_1_2, "field 'content_1_2' and method 'onClick'");
    target.content_1_2 = Utils.castView(view, R.id.content_1_2, "field 'content_1_2'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_1_3, "field 'content_1_3' and method 'onClick'");
    target.content_1_3 = Utils.castView(view, R.id.content_1_3, "field 'content_1_3'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Row 2 covers: onClick maps each of these three to 美洲.
    view = Utils.findRequiredView(source, R.id.content_2_1, "field 'content_2_1' and method 'onClick'");
    target.content_2_1 = Utils.castView(view, R.id.content_2_1, "field 'content_2_1'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_2_2, "field 'content_2_2' and method 'onClick'");
    target.content_2_2 = Utils.castView(view, R.id.content_2_2, "field 'content_2_2'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last 美洲 cover. Its listener, like all the others here, calls the same onClick, which tells
    // covers apart only by view id.
    view = Utils.findRequiredView(source, R.id.content_2_3, "field 'content_2_3' and method 'onClick'");
    target.content_2_3 = Utils.castView(view, R.id.content_2_3, "field 'content_2_3'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Row 3 covers: onClick maps each of these three to 欧洲.
    view = Utils.findRequiredView(source, R.id.content_3_1, "field 'content_3_1' and method 'onClick'");
    target.content_3_1 = Utils.castView(view, R.id.content_3_1, "field 'content_3_1'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_3_2, "field 'content_3_2' and method 'onClick'");
    target.content_3_2 = Utils.castView(view, R.id.content_3_2, "field 'content_3_2'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last cover of the grid; once it is bound, all nine cover fields are set.
    view = Utils.findRequiredView(source, R.id.content_3_3, "field 'content_3_3' and method 'onClick'");
    target.content_3_3 = Utils.castView(view, R.id.content_3_3, "field 'content_3_3'", QMUIRadiusImageView2.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
