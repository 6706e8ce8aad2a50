/*
 * Drives the home screen. List and banner taps must open the player with the right video, actor
 * rows open their article, the local-video menu lists what a MediaStore query returns, and the
 * vault menu checks a password before a picked file is stored and played. Expected rows are read
 * from VideoRepository with the same offsets and limits the screen is expected to use. A test
 * provider registered under the MediaStore authority answers every query with two fixed rows.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zcxcb.qwert.zxb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.LocalVideoActivity;
import tai.mengzhu.circle.activty.SecretActivity;
import tai.mengzhu.circle.activty.SimplePlayer;
import tai.mengzhu.circle.entity.VideoModel;
import tai.mengzhu.circle.util.VideoRepository;

public class HomeTest extends AppTest {

    /**
     * Takes the next started activity, which must be SimplePlayer, and checks both its top-bar
     * title and the path given to its VideoView.
     */
    private void assertPlays(String name, String url) {
        SimplePlayer player = next(SimplePlayer.class);
        assertEquals(name, title(player));
        assertEquals(url, shadowOf((VideoView) player.findViewById(R.id.video)).getVideoPath());
    }

    @Test
    public void bannerAndListPlayTheirVideos() {
        // The home list is expected to show getVideos(3100, 40), so adapter row 1 is that result's
        // second entry.
        VideoModel row = VideoRepository.getVideos(3100, 40).get(1);
        tapRow(main, R.id.content, 1);
        assertPlays(row.name, row.videoUrl);

        Banner banner = main.findViewById(R.id.banner);
        // getRealCount counts only the banner's data items, so it is compared with the plain list
        // size.
        assertEquals(VideoRepository.getVideos(3000, 10).size(), banner.getRealCount());
        // ViewPager2 holds its pages in an internal RecyclerView as child 0, which is how a page's
        // view holder is reached here.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The banner starts on its first data item, so tapping the current page must play entry 0
        // of getVideos(3000, 10).
        tap(pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView);
        VideoModel first = VideoRepository.getVideos(3000, 10).get(0);
        assertPlays(first.name, first.videoUrl);
    }

    @Test
    public void actorOpensItsArticle() {
        tapRow(main, R.id.yanyuan, 2);
        ArticleDetailActivity article = next(ArticleDetailActivity.class);
        assertEquals("沈腾", title(article));
        // The article text is expected to end with a newline, so the expected string keeps it.
        assertEquals("沈腾，喜剧演员，以舞台小品和喜剧电影为观众熟知。\n",
                ((TextView) article.findViewById(R.id.item_text)).getText().toString());
    }

    /**
     * Answers every query, whatever its URI or selection, with the same two rows. Values are
     * placed by position into the columns the caller asks for: path first, then name, then size,
     * then a fourth value. MatrixCursor.addRow throws IllegalArgumentException unless the caller
     * asks for exactly four columns.
     */
    public static class Videos extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{"/sdcard/a.mp4", "a", 2048, 0});
            cursor.addRow(new Object[]{"/sdcard/b.mp4", "b", 1048576, 0});
            return cursor;
        }

        /**
         * Returning true marks the provider as created for setupContentProvider; the write methods
         * below change nothing.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void localVideosListAndPlay() {
        // With this registration, the local-video screen's MediaStore query is answered by Videos.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        tap(main.findViewById(R.id.menu_1));
        LocalVideoActivity local = next(LocalVideoActivity.class);
        RecyclerView list = local.findViewById(R.id.content);
        // Both rows of Videos appear, in the provider's order.
        assertEquals(2, list.getAdapter().getItemCount());
        tapRow(local, R.id.content, 1);
        TextView size = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.size);
        // Row b has 1048576 bytes, which is 1048576 / 1024 / 1024 = 1.0 and so shows as 1.0MB.
        assertEquals("1.0MB", size.getText().toString());
        assertPlays("b", "/sdcard/b.mp4");
    }

    /**
     * Each call taps the vault menu again and answers the newest dialog. The dialog's view must
     * therefore be the EditText itself, and the positive button then passes its text on.
     */
    private void enterPassword(String password) {
        tap(main.findViewById(R.id.menu_2));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void vaultAsksForThePasswordAndKeepsPickedVideos() throws Exception {
        enterPassword("1234");
        // 1234 is the accepted password. next() takes the started SecretActivity off the queue, so
        // the null check below sees only what the wrong entry started.
        next(SecretActivity.class);
        enterPassword("0000");
        assertEquals("密码输入不正确", ShadowToast.getTextOfLatestToast());
        // A wrong entry shows a toast and starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        enterPassword("1234");
        SecretActivity vault = next(SecretActivity.class);

        File file = video("clip.mp4", 1536);
        // The duration is registered for the copy's path under files/secret, not for the picked
        // file. This way the row reads its duration from the vault's own copy: 65000 ms shows as
        // 01:05.
        ShadowMediaMetadataRetriever.addMetadata(new File(vault.getFilesDir(), "secret/clip.mp4").getPath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        tap(vault.findViewById(R.id.topbar_add_btn));
        // The add button opens the picker on the vault, and pick answers it with a file: URI.
        pick(vault, file);
        // Tapping row 0 starts the player; the row's texts are checked before that start is taken
        // from the queue.
        tapRow(vault, R.id.content, 0);
        RecyclerView list = vault.findViewById(R.id.content);
        assertEquals(1, list.getAdapter().getItemCount());
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("clip.mp4", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("时长：01:05", ((TextView) row.findViewById(R.id.tv_duration)).getText().toString());
        // 1536 bytes / 1024 = 1.5, shown with one decimal as 1.5KB.
        assertEquals("大小：1.5KB", ((TextView) row.findViewById(R.id.tvSize)).getText().toString());
        SimplePlayer player = next(SimplePlayer.class);
        assertFalse(player.isFinishing());
        assertEquals("clip.mp4", title(player));
    }
}
