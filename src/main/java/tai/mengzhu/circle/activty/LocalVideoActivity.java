/*
 * Lists every video MediaStore knows on external storage, newest first, and opens SimplePlayer on
 * a tapped row. The query runs once in initViews. Each cursor row becomes a MediaModel of path,
 * title, formatted size and formatted date-added, added to the adapter before it is attached.
 */
package tai.mengzhu.circle.activty;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quexin.pickmedialib.entity.MediaModel;
import com.zcxcb.qwert.zxb.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.LocalVideoAdapter;
import tai.mengzhu.circle.util.ErrorLogger;

/**
 * Lists the device's videos from MediaStore; a tap plays one.
 */
public class LocalVideoActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_video;
    }

    @Override
    protected void initViews() {
        initTopBar("本地视频");
        LocalVideoAdapter adapter = new LocalVideoAdapter();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // This column order fixes the cursor indexes read below: 0 path, 1 title, 2 size in bytes,
        // 3 date added.
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.TITLE,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED};
        // A null cursor skips the loop and leaves the list empty; try-with-resources closes the
        // cursor when there is one.
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // DATE_ADDED is in seconds, hence the multiply by 1000 for Date. Sizes go through
                // formatSize, so 1536 bytes shows as 1.5KB.
                adapter.addData(new MediaModel(cursor.getString(0), cursor.getString(1),
                        ErrorLogger.formatSize(cursor.getLong(2)), format.format(new Date(cursor.getLong(3) * 1000))));
            }
        }
        RecyclerView content = findViewById(R.id.content);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            MediaModel model = adapter.getItem(position);
            // The file path goes to SimplePlayer as its url, and VideoView plays local paths too.
            SimplePlayer.start(this, model.getTitle(), model.getPath());
        });
    }
}
