/*
 * Builds a live watermark preview over the video and burns it in on save. Three lists pick the
 * template, the text colour and the typeface. Any tap rebuilds the preview by binding the chosen
 * template into fl_watermark and restyling its texts. saveVideo snapshots that overlay as a bitmap
 * at its current size and passes it to VideoEngine.watermark with a fresh output path.
 */
package tai.mengzhu.circle.activty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.marvhong.videoeffect.VideoEngine;
import com.marvhong.videoeffect.stickers.TypefaceModel;
import com.quexin.pickmedialib.result.MediaPickerResult;
import com.zcxcb.qwert.zxb.R;

import java.util.Arrays;

import tai.mengzhu.circle.adapter.WatermarkAdapter;
import tai.mengzhu.circle.adapter.WatermarkColorAdapter;
import tai.mengzhu.circle.adapter.WatermarkTypefaceAdapter;
import tai.mengzhu.circle.base.BaseVideoActivity;

/**
 * The watermark tool: the chosen template, in the chosen colour and typeface, is drawn over the
 * video; save hands it to the engine as a bitmap.
 */
public class WatermarkActivity extends BaseVideoActivity {
    /** Opens the screen for the video in the picker's returned data. */
    public static void start(Activity activity, Intent resultData) {
        // The picker returns a content Uri; MediaPickerResult.pathOf turns it into a file path,
        // stored under paramsPath1 like the other tools.
        activity.startActivity(new Intent(activity, WatermarkActivity.class)
                .putExtra("paramsPath1", MediaPickerResult.pathOf(activity, resultData.getData())));
    }

    private final WatermarkAdapter watermarkAdapter = new WatermarkAdapter();
    private final WatermarkColorAdapter colorAdapter = new WatermarkColorAdapter();
    private final WatermarkTypefaceAdapter typefaceAdapter = new WatermarkTypefaceAdapter();
    /**
     * The template choice lives here, not in the adapter; 0 shows the first template before any
     * tap.
     */
    private int watermarkPosition = 0;
    private FrameLayout overlay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_tool;
    }

    @Override
    protected void initViews() {
        if (!initVideoViews("视频水印")) return;
        overlay = findViewById(R.id.fl_watermark);
        // Colours are ARGB ints, and this order fixes the positions the checked index refers to.
        colorAdapter.setList(Arrays.asList(Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE));
        typefaceAdapter.setList(Arrays.asList(new TypefaceModel("默认", Typeface.DEFAULT),
                new TypefaceModel("粗体", Typeface.DEFAULT_BOLD), new TypefaceModel("衬线", Typeface.SERIF),
                new TypefaceModel("等宽", Typeface.MONOSPACE)));
        showList(R.id.list1, watermarkAdapter);
        showList(R.id.list2, colorAdapter);
        showList(R.id.list3, typefaceAdapter);
        watermarkAdapter.setOnItemClickListener((a, view, position) -> {
            watermarkPosition = position;
            showWatermark();
        });
        colorAdapter.setOnItemClickListener((a, view, position) -> {
            // The colour and typeface adapters keep their own checked row, which showWatermark
            // reads back.
            colorAdapter.check(position);
            showWatermark();
        });
        typefaceAdapter.setOnItemClickListener((a, view, position) -> {
            typefaceAdapter.check(position);
            showWatermark();
        });
        // Draws the preview once, so the overlay is filled before any tap.
        showWatermark();
    }

    @Override
    protected void onDestroy() {
        // Lets the list drop the template adapter, which stops its minute refresh.
        ((RecyclerView) findViewById(R.id.list1)).setAdapter(null);
        super.onDestroy();
    }

    /** Draws the chosen template over the video in the chosen colour and typeface. */
    private void showWatermark() {
        // The adapter inflates and binds the template outside the list, so the preview matches the
        // list row. overlay serves as parent for its layout params.
        BaseViewHolder holder = watermarkAdapter.createViewHolder(overlay, watermarkAdapter.getItemViewType(watermarkPosition));
        watermarkAdapter.bindViewHolder(holder, watermarkPosition);
        ViewGroup template = (ViewGroup) holder.itemView;
        // Every direct child of the template must be a TextView, or the cast throws.
        for (int i = 0; i < template.getChildCount(); i++) {
            TextView text = (TextView) template.getChildAt(i);
            text.setTextColor(colorAdapter.getItem(colorAdapter.getCheckPosition()));
            text.setTypeface(typefaceAdapter.getItem(typefaceAdapter.getCheckPosition()).getTypeface());
        }
        // Clearing first keeps exactly one template in the overlay.
        overlay.removeAllViews();
        overlay.addView(template);
    }

    @Override
    protected void saveVideo() {
        showLoading();
        // Before layout the overlay measures 0, and createBitmap rejects a zero side, so each side
        // is at least 1 px; a 720×0 overlay gives a 720×1 bitmap.
        Bitmap watermark = Bitmap.createBitmap(Math.max(1, overlay.getWidth()), Math.max(1, overlay.getHeight()), Bitmap.Config.ARGB_8888);
        // ARGB_8888 keeps an alpha channel, so pixels the overlay leaves undrawn stay transparent
        // in the stamp.
        overlay.draw(new Canvas(watermark));
        String output = newOutputPath();
        VideoEngine.watermark(videoPath, output, watermark, createSaveCallback(output));
    }
}
