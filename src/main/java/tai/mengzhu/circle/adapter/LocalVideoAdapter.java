/*
 * Lists MediaModel entries in item_local_video, showing title, size and time text plus an image
 * loaded from the item's path. The constructor passes no list, so rows appear only after data is
 * set on the adapter.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.entity.MediaModel;
import com.zcxcb.qwert.zxb.R;

public class LocalVideoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public LocalVideoAdapter() {
        super(R.layout.item_local_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        // The title and time ids come from androidx.media's R class, so the layout must declare
        // those same ids.
        holder.setText(androidx.media.R.id.title, item.getTitle())
                .setText(R.id.size, item.getSize())
                .setText(androidx.media.R.id.time, item.getTime());
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.iv));
    }
}
