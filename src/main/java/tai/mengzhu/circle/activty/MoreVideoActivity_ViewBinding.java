/*
 * Binds MoreVideoActivity's topBar and content fields by looking up their ids in the given view
 * and casting them. findRequiredViewAsType throws if a view is missing or of the wrong type,
 * naming the field from the description string. unbind leaves both fields set.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcxcb.qwert.zxb.R;

public class MoreVideoActivity_ViewBinding implements Unbinder {

    @UiThread
    public MoreVideoActivity_ViewBinding(MoreVideoActivity aty, View view) {
        aty.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        aty.content = Utils.findRequiredViewAsType(view, R.id.content, "field 'content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
