/*
 * Lists TypefaceModel entries and draws each name in its own typeface as a preview. v_item marks
 * the entry at checkPosition, which starts at the first.
 */
package tai.mengzhu.circle.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.marvhong.videoeffect.stickers.TypefaceModel;
import com.zcxcb.qwert.zxb.R;

public final class WatermarkTypefaceAdapter extends BaseCheckPositionAdapter<TypefaceModel, BaseViewHolder> {

    public WatermarkTypefaceAdapter() {
        super(R.layout.item_watermark_typeface);
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, TypefaceModel model) {
        // Visibility is set on every bind, so a recycled row drops any mark left from its previous
        // item.
        holder.setVisible(R.id.v_item, checkPosition == getItemPosition(model));
        TextView tvItem = (TextView) holder.getView(R.id.tv_item);
        tvItem.setTypeface(model.getTypeface());
        tvItem.setText(model.getName());
    }
}
