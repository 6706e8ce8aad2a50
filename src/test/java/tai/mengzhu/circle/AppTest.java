/*
 * Base for the app's Robolectric screen tests: each test starts from a newly created main activity
 * and drives it with helpers that click views, run the main looper, read top-bar titles, follow
 * started activities and answer a picker with a file. Every helper that acts ends with idle(), so
 * posted work such as fragment transactions or click follow-ups has run before the next assertion.
 * Subclasses chain them in the order a user would: tap, then next() to run the screen that was
 * started, then pick() when that screen asked for a file.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcxcb.qwert.zxb.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tai.mengzhu.circle.activty.MainActivity;

/** Starts the app's launcher, as a user does, and drives it by taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Replaced before each test by startApp, so no activity state carries over from one test to
     * the next.
     */
    protected MainActivity main;

    @Before
    public void startApp() {
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Runs the tasks already due on the main looper without advancing the clock, so delayed posts
     * stay queued.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    protected static void tapRow(Activity activity, int listId, int row) {
        RecyclerView list = activity.findViewById(listId);
        // The list may never have been laid out in the test window, so it is measured and laid out
        // in a fixed 1000 by 3000 box first. Otherwise findViewHolderForAdapterPosition returns
        // null for unbound rows and the tap throws NullPointerException. Rows that don't fit in
        // 3000 pixels still give null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        tap(list.findViewHolderForAdapterPosition(row).itemView);
    }

    protected static String title(Activity activity) {
        // Expects a QMUITopBarLayout under the id topBar; any other view type there throws
        // ClassCastException.
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTitleView().getText().toString();
    }

    /** The next screen the app started, which must be of the given class, now running. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> type) {
        // Takes the oldest start the application has not yet handed out, so each call moves on by
        // one. If nothing was started, intent is null and the next line throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds the screen from the same Intent so its extras reach onCreate; setup() takes it
        // through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the media picker that the activity opened with the given file. */
    protected static void pick(Activity activity, File file) {
        // Reuses the exact Intent the activity sent, so receiveResult can match it to the request
        // code the activity used.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /**
     * Writes zero bytes of the given count into the cache folder. The content is not a real video,
     * and tests only rely on its name and length.
     */
    protected static File video(String name, int bytes) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }
}
