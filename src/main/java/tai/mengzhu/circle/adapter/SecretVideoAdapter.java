/*
 * Lists SecretVideoInfo items in item_product, showing the name, the duration and the size as
 * labeled text and an image loaded from the item's url.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zcxcb.qwert.zxb.R;

import tai.mengzhu.circle.entity.SecretVideoInfo;
import tai.mengzhu.circle.util.ErrorLogger;

public class SecretVideoAdapter extends BaseQuickAdapter<SecretVideoInfo, BaseViewHolder> {

    public SecretVideoAdapter() {
        super(R.layout.item_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecretVideoInfo item) {
        helper.setText(androidx.media.R.id.title, item.getName());
        // ErrorLogger supplies the text for both numbers; this adapter only puts the duration and
        // size labels in front of it.
        helper.setText(R.id.tv_duration, "时长：" + ErrorLogger.formatDuration(item.getDuration()));
        helper.setText(R.id.tvSize, "大小：" + ErrorLogger.formatSize(item.getSize()));
        // No placeholder is set, so iv stays empty until Glide finishes loading from getUrl.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv));
    }
}
