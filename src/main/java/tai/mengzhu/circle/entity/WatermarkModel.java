/*
 * Lets the multi-type adapter pick a template's layout from getItemType, which returns the
 * constructor's id unchanged.
 */
package tai.mengzhu.circle.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A watermark template; its item type is its layout id.
 */
public class WatermarkModel implements MultiItemEntity {
    private final int itemType;

    public WatermarkModel(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
