/*
 * Adds a single-selection index to a BaseQuickAdapter, for lists where one row is chosen at a
 * time, such as the filter list.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list with one checked row, at checkPosition.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * -1 means no row is checked, the state until the first call to check.
     */
    protected int checkPosition = -1;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    /** Checks another row; the old and the new row are rebound, as their marks are set in convert. */
    public void check(int position) {
        int old = checkPosition;
        checkPosition = position;
        // Checking the row that is already checked still rebinds it, twice.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }
}
