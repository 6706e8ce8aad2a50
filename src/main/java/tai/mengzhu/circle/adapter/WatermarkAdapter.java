/*
 * Holds eight watermark templates and fills their text from the clock and from a location model.
 * The list order fixes each template's position, from 0 for item_watermark01 to 7 for
 * item_watermark08, and MinuteTickHandler depends on that order. Once the adapter is attached, the
 * handler wakes at each minute boundary and rebinds positions 3 and 5, which runs convert through
 * the HH:mm branches again.
 */
package tai.mengzhu.circle.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zcxcb.qwert.zxb.R;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import tai.mengzhu.circle.entity.WatermarkLocationModel;
import tai.mengzhu.circle.entity.WatermarkModel;

/**
 * Eight fixed watermark templates. Each template's item type is its own layout id, and convert
 * switches on it. A new template needs a list entry, an addItemType line and a case.
 */
public final class WatermarkAdapter extends BaseMultiItemQuickAdapter<WatermarkModel, BaseViewHolder> {
    /**
     * Supplies the province, city, latitude and longitude text; it is created here, and this class
     * only reads it through getters.
     */
    private final WatermarkLocationModel locationModel = new WatermarkLocationModel();
    /**
     * One formatter is shared by all branches, and applyPattern changes it in place. Each branch
     * must set its own pattern before formatting, because the previous bind may have left a
     * different one.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    /**
     * The handler uses the main looper, so its callbacks call notifyItemChanged on the UI thread.
     */
    private final MinuteTickHandler tickHandler = new MinuteTickHandler();

    public WatermarkAdapter() {
        super(CollectionsKt.mutableListOf(
                new WatermarkModel(R.layout.item_watermark01),
                new WatermarkModel(R.layout.item_watermark02),
                new WatermarkModel(R.layout.item_watermark03),
                new WatermarkModel(R.layout.item_watermark04),
                new WatermarkModel(R.layout.item_watermark05),
                new WatermarkModel(R.layout.item_watermark06),
                new WatermarkModel(R.layout.item_watermark07),
                new WatermarkModel(R.layout.item_watermark08)
        ));
        // The item type equals the layout id, so each model's getItemType selects both its layout
        // and its branch in convert.
        addItemType(R.layout.item_watermark01, R.layout.item_watermark01);
        addItemType(R.layout.item_watermark02, R.layout.item_watermark02);
        addItemType(R.layout.item_watermark03, R.layout.item_watermark03);
        addItemType(R.layout.item_watermark04, R.layout.item_watermark04);
        addItemType(R.layout.item_watermark05, R.layout.item_watermark05);
        addItemType(R.layout.item_watermark06, R.layout.item_watermark06);
        addItemType(R.layout.item_watermark07, R.layout.item_watermark07);
        addItemType(R.layout.item_watermark08, R.layout.item_watermark08);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Starts the minute refresh when a list shows the adapter.
        tickHandler.scheduleNextMinute();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops it when the list lets go, so the adapter and its views can be released.
        tickHandler.removeMessages(0);
    }

    /**
     * Calendar numbers the days from SUNDAY = 1 to SATURDAY = 7. Values 2 to 7 give Monday through
     * Saturday, and the default, reached by 1, gives Sunday; for example, 4 returns "星期三".
     */
    private final String weekdayName(int dayOfWeek) {
        switch (dayOfWeek) {
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
            default:
                return "星期日";
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WatermarkModel watermarkModel) {
        // Template 01 has no case and falls to default, so it binds nothing and shows its layout
        // as inflated.
        switch (watermarkModel.getItemType()) {
            case R.layout.item_watermark02:
                baseViewHolder.setText(R.id.tv_item2, this.locationModel.getLatitude()).setText(R.id.tv_item4, this.locationModel.getLongitude());
                return;
            case R.layout.item_watermark03:
                baseViewHolder.setText(R.id.tv_item, this.locationModel.getProvince());
                return;
            case R.layout.item_watermark04:
                // One Calendar read feeds both lines, so the time and the date come from the same
                // instant.
                Calendar instance = Calendar.getInstance();
                this.dateFormat.applyPattern("HH:mm");
                SimpleDateFormat simpleDateFormat = this.dateFormat;
                baseViewHolder.setText(R.id.tv_item1, simpleDateFormat.format(instance.getTime()));
                this.dateFormat.applyPattern("yyyy.MM.dd");
                baseViewHolder.setText(R.id.tv_item2, this.dateFormat.format(instance.getTime()));
                return;
            case R.layout.item_watermark05:
                Calendar instance2 = Calendar.getInstance();
                // MONTH is zero-based, hence the +1: March gives 2 and shows "03".
                String format = String.format("%02d", instance2.get(Calendar.MONTH) + 1);
                baseViewHolder.setText(R.id.tv_item1, format);
                baseViewHolder.setText(R.id.tv_item2, String.valueOf(instance2.get(Calendar.YEAR)));
                // The day of month is zero-padded, so 7 shows as "07"; the year is set unpadded.
                String format2 = String.format("%02d", instance2.get(Calendar.DAY_OF_MONTH));
                baseViewHolder.setText(R.id.tv_item3, format2);
                return;
            case R.layout.item_watermark06:
                baseViewHolder.setText(R.id.tv_item1, this.locationModel.getCity());
                Calendar instance3 = Calendar.getInstance();
                this.dateFormat.applyPattern("yyyy-MM-dd");
                SimpleDateFormat simpleDateFormat2 = this.dateFormat;
                baseViewHolder.setText(R.id.tv_item2, simpleDateFormat2.format(instance3.getTime()));
                // This leaves the formatter on HH:mm, which is why item_watermark08 applies
                // yyyy.MM.dd again before using it.
                this.dateFormat.applyPattern("HH:mm");
                baseViewHolder.setText(R.id.tv_item3, this.dateFormat.format(instance3.getTime()));
                return;
            case R.layout.item_watermark07:
                Calendar instance4 = Calendar.getInstance();
                baseViewHolder.setText(R.id.tv_item1, weekdayName(instance4.get(Calendar.DAY_OF_WEEK)));
                String format3 = String.format("%02d", instance4.get(Calendar.DAY_OF_MONTH));
                baseViewHolder.setText(R.id.tv_item2, format3);
                return;
            case R.layout.item_watermark08:
                baseViewHolder.setText(R.id.tv_item1, this.locationModel.getProvince());
                Calendar instance5 = Calendar.getInstance();
                this.dateFormat.applyPattern("yyyy.MM.dd");
                SimpleDateFormat simpleDateFormat3 = this.dateFormat;
                String format4 = simpleDateFormat3.format(instance5.getTime());
                // The date and the weekday share tv_item2, joined by one space.
                baseViewHolder.setText(R.id.tv_item2, format4 + " " + weekdayName(instance5.get(Calendar.DAY_OF_WEEK)));
                return;
            default:
                return;
        }
    }

    // Refreshes the time-based watermarks at the start of every minute.
    private final class MinuteTickHandler extends Handler {
        MinuteTickHandler() {
            super(Looper.getMainLooper());
        }

        public final void scheduleNextMinute() {
            // The delay is the seconds left in this minute: at second 45 it is 15000 ms, and at
            // second 0 a full 60000 ms. Milliseconds are ignored, so the message lands within the
            // first second of the next minute.
            sendEmptyMessageDelayed(0, (60 - Calendar.getInstance().get(Calendar.SECOND)) * 1000L);
        }

        @Override
        public void handleMessage(Message msg) {
            // Positions 3 and 5 hold item_watermark04 and item_watermark06, the two templates that
            // show HH:mm. Reordering the list moves them.
            notifyItemChanged(3);
            notifyItemChanged(5);
            // Each tick schedules the next one, so the chain runs until message 0 is removed on
            // detach.
            scheduleNextMinute();
        }
    }
}
