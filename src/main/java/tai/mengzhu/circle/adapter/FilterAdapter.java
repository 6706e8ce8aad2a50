/*
 * Lists filters with an icon and a title, and marks the one at the inherited checkPosition; the
 * first item starts checked.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zcxcb.qwert.zxb.R;

import java.util.List;

import tai.mengzhu.circle.entity.FilterModel;

public class FilterAdapter extends BaseCheckPositionAdapter<FilterModel, BaseViewHolder> {
    public FilterAdapter(List<FilterModel> filterModels) {
        super(R.layout.item_filter, filterModels);
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterModel model) {
        // getItemPosition looks the model up in the data list, so only the row at checkPosition
        // shows iv_item2. The other rows hide it but keep its space.
        holder.setImageResource(R.id.iv_item1, model.getIcon())
                .setText(R.id.tv_item, model.getTitle())
                .setVisible(R.id.iv_item2, checkPosition == getItemPosition(model));
    }
}
