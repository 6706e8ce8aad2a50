/*
 * Runs the third tab's video tools from start to finish. A tool button opens the picker from the
 * main activity, the picked file starts the tool screen, and saving processes the file and records
 * the result. Success means a file in the public Movies folder, a row in zpmodel of zp.db, the
 * toast and the screen closing. The failure cases are a missing input, a denied storage permission
 * and a processing error. Storage permission is granted first where a save should go straight
 * through.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.zcxcb.qwert.zxb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tai.mengzhu.circle.activty.CcActivity;
import tai.mengzhu.circle.activty.FilterActivity;
import tai.mengzhu.circle.activty.InvertedActivity;
import tai.mengzhu.circle.activty.WatermarkActivity;
import tai.mengzhu.circle.adapter.FilterAdapter;
import tai.mengzhu.circle.adapter.WatermarkColorAdapter;

public class ToolsTest extends AppTest {

    /**
     * Order matters: the tool button makes main start the picker, pick answers it, and only then
     * is the tool activity started, which next() takes and runs.
     */
    private <T extends Activity> T open(int tool, Class<T> type, File file) {
        tap(main.findViewById(R.id.tab_3));
        tap(main.findViewById(tool));
        pick(main, file);
        return next(type);
    }

    /**
     * Granting before the save tap lets the save run without raising a permission request.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static File[] outputs() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        // listFiles gives null when the Movies folder doesn't exist yet, and that case counts as
        // no outputs.
        return files == null ? new File[0] : files;
    }

    /** Saves, and checks that the output was written, recorded and the screen closed. */
    private static void assertSaves(Activity tool) {
        tap(tool.findViewById(R.id.topbar_save_btn));
        assertEquals("保存成功！可在系统相册查看~", ShadowToast.getTextOfLatestToast());
        assertTrue(tool.isFinishing());
        File output = outputs()[0];
        // 1000 is the length of the input every saving test picks, so the whole input must reach
        // the output.
        assertEquals(1000, output.length());
        // Opens zp.db through the tool's context; the first row of zpmodel must hold the saved
        // file's path.
        try (SQLiteDatabase db = tool.openOrCreateDatabase("zp.db", 0, null);
             Cursor cursor = db.rawQuery("SELECT path FROM zpmodel", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(output.getPath(), cursor.getString(0));
        }
    }

    @Test
    public void invertedSavesThePickedVideo() throws Exception {
        grant();
        assertSaves(open(R.id.content_3, InvertedActivity.class, video("in.mp4", 1000)));
    }

    @Test
    public void ccSavesThePickedVideo() throws Exception {
        grant();
        assertSaves(open(R.id.content_1, CcActivity.class, video("in.mp4", 1000)));
    }

    @Test
    public void missingVideoClosesTheTool() {
        // A file: URI to a path that doesn't exist: the tool must show its toast and close right
        // after starting.
        InvertedActivity tool = open(R.id.content_3, InvertedActivity.class, new File("/nowhere.mp4"));
        assertEquals("视频错误或不存在！", ShadowToast.getTextOfLatestToast());
        assertTrue(tool.isFinishing());
    }

    @Test
    public void deniedPermissionSavesNothing() throws Exception {
        InvertedActivity tool = open(R.id.content_3, InvertedActivity.class, video("in.mp4", 1000));
        tap(tool.findViewById(R.id.topbar_save_btn));
        // With no grant, the save tap raises a permission request. Answering it with DENIED must
        // leave the screen open and write nothing.
        ShadowActivity.PermissionsRequest request = shadowOf(tool).getLastRequestedPermission();
        tool.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertFalse(tool.isFinishing());
        assertEquals(0, outputs().length);
    }

    @Test
    public void engineFailureRemovesTheOutput() {
        grant();
        // While this test runs, any MediaStore query gets the two rows of HomeTest.Videos.
        Robolectric.setupContentProvider(HomeTest.Videos.class, MediaStore.AUTHORITY);
        // The cache folder exists but is a directory, so reading it as a file stream fails and
        // saving takes the failure path.
        File unreadable = RuntimeEnvironment.getApplication().getCacheDir();
        InvertedActivity tool = open(R.id.content_3, InvertedActivity.class, unreadable);
        tap(tool.findViewById(R.id.topbar_save_btn));
        assertEquals("处理失败，可能格式不支持或已处理过！", ShadowToast.getTextOfLatestToast());
        // After a failure the screen stays open and no output file is left behind.
        assertFalse(tool.isFinishing());
        assertEquals(0, outputs().length);
    }

    private static String text(Activity activity, int id) {
        // The lookup is limited to the fl_watermark preview, so the ids resolve to the preview's
        // own views.
        return ((TextView) activity.findViewById(R.id.fl_watermark).findViewById(id)).getText().toString();
    }

    @Test
    public void watermarkShowsTheChosenTemplateColourAndSaves() throws Exception {
        grant();
        WatermarkActivity tool = open(R.id.content_2, WatermarkActivity.class, video("in.mp4", 1000));
        // Template row 3 shows the current time as HH:mm and the date as yyyy.MM.dd in the default
        // locale.
        tapRow(tool, R.id.list1, 3);
        Date now = new Date();
        assertEquals(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now), text(tool, R.id.tv_item1));
        assertEquals(new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(now), text(tool, R.id.tv_item2));
        tapRow(tool, R.id.list1, 6);
        String[] days = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // Template row 6 shows the weekday. DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday),
        // hence the minus one into an array that starts at 星期日.
        assertEquals(days[java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1], text(tool, R.id.tv_item1));

        tapRow(tool, R.id.list2, 2);
        WatermarkColorAdapter colors = (WatermarkColorAdapter) ((androidx.recyclerview.widget.RecyclerView) tool.findViewById(R.id.list2)).getAdapter();
        assertEquals(2, colors.getCheckPosition());
        // Colour row 2 becomes the checked one, and its colour value must be the preview text's
        // colour.
        assertEquals((int) colors.getItem(2), ((TextView) tool.findViewById(R.id.fl_watermark).findViewById(R.id.tv_item1)).getCurrentTextColor());
        assertSaves(tool);
        // Closing the screen leaves no minute refresh queued.
        ReflectionHelpers.callInstanceMethod(tool, "performDestroy");
        idle();
        // performDestroy runs the screen's destroy steps. A next task time of zero after idling
        // means nothing is left on the main looper, delayed or not.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void filterChecksTheTappedFilterAndSaves() throws Exception {
        grant();
        FilterActivity tool = open(R.id.content_4, FilterActivity.class, video("in.mp4", 1000));
        androidx.recyclerview.widget.RecyclerView list = tool.findViewById(R.id.list1);
        FilterAdapter filters = (FilterAdapter) list.getAdapter();
        // The filter list opens with the 原图 entry checked.
        assertEquals("原图", filters.getItem(filters.getCheckPosition()).getTitle());
        tapRow(tool, R.id.list1, 2);
        assertEquals(2, filters.getCheckPosition());
        // Only the checked row shows iv_item2, so tapping row 2 must also redraw row 0 without its
        // mark.
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_item2).isShown());
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item2).isShown());
        assertSaves(tool);
    }
}
