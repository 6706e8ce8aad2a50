/*
 * Binds YanYuanModel items into a layout chosen by the caller, loading only item.img into
 * item_img; no text is set.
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

import tai.mengzhu.circle.entity.YanYuanModel;

public class HomeYanYuanAdapter extends BaseQuickAdapter<YanYuanModel, BaseViewHolder> {

    public HomeYanYuanAdapter(int layoutResId, @Nullable List<YanYuanModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YanYuanModel item) {
        // The request is tied to the adapter's context. centerCrop fills the view, and the
        // launcher icon stands in while the image loads.
        Glide.with(getContext()).load(item.img).centerCrop().placeholder(
                R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.item_img));
    }
}
