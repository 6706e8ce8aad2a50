/*
 * One entry of the filter tool's list: icon and title for display, plus the string FilterActivity
 * passes to VideoEngine.filter. getData builds the fixed list, whose first entry carries the
 * engine name none.
 */
package tai.mengzhu.circle.entity;

import com.zcxcb.qwert.zxb.R;

import java.util.Arrays;
import java.util.List;

/**
 * A video filter: its icon, its title and the name the engine knows it by.
 */
public class FilterModel {
    private final int icon;
    private final String title;
    private final String filter;

    public FilterModel(int icon, String title, String filter) {
        this.icon = icon;
        this.title = title;
        this.filter = filter;
    }

    public static List<FilterModel> getData() {
        // Arrays.asList gives a fixed-size list; its order is the order the list shows and the
        // positions the check mark uses.
        return Arrays.asList(new FilterModel(R.drawable.filter_0, "原图", "none"),
                new FilterModel(R.drawable.filter_1, "黑白", "grayscale"),
                new FilterModel(R.drawable.filter_2, "怀旧", "sepia"),
                new FilterModel(R.drawable.filter_3, "暖色", "warm"),
                new FilterModel(R.drawable.filter_4, "冷色", "cool"));
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getFilter() {
        return filter;
    }
}
