/*
 * Shows color swatches from Integer color values. Each color tints iv_item2, and iv_item1 marks
 * the item at checkPosition; the first item starts checked.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zcxcb.qwert.zxb.R;

public final class WatermarkColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public WatermarkColorAdapter() {
        super(R.layout.item_watermark_color);
        checkPosition = 0;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Integer integer) {
        int color = integer;
        ((ImageView) baseViewHolder.getView(R.id.iv_item2)).setColorFilter(color);
        // getItemPosition finds the first equal value in the list, so if a color appears twice
        // only its first entry can show the mark.
        baseViewHolder.setVisible(R.id.iv_item1, checkPosition == getItemPosition(Integer.valueOf(color)));
    }
}
