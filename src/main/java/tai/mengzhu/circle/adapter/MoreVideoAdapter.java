/*
 * Binds VideoModel items for MoreVideoActivity's grid, loading item.img with Glide and setting
 * item.name as the title. The caller passes the layout, which must contain item_img and
 * item_title.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zcxcb.qwert.zxb.R;

import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;

public class MoreVideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public MoreVideoAdapter(int layoutResId, @Nullable List<VideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoModel item) {
        // The found view is cast to ImageView, so item_img must be an ImageView.
        Glide.with(getContext()).load(item.img).centerCrop().placeholder(
                R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.item_img));
        helper.setText(R.id.item_title, item.name);
    }
}
