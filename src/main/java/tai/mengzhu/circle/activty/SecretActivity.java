/*
 * Keeps a private folder of videos under the app's files directory. The top bar's add button
 * launches the media picker for a video, and onPicked copies the picked file into the folder.
 * refresh rebuilds the whole list from the folder each time, reading each file's duration with
 * MediaMetadataRetriever. A tap plays the stored copy in SimplePlayer.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quexin.pickmedialib.entity.MediaPickerParameter;
import com.quexin.pickmedialib.result.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.zcxcb.qwert.zxb.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.SecretVideoAdapter;
import tai.mengzhu.circle.entity.SecretVideoInfo;

/**
 * The private vault: videos copied into the app's own storage, listed and played here.
 */
public class SecretActivity extends AdActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SecretActivity.class));
    }

    private final SecretVideoAdapter adapter = new SecretVideoAdapter();
    private ActivityResultLauncher<MediaPickerParameter> picker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_video;
    }

    @Override
    protected void initViews() {
        // The launcher is registered in initViews, which AdActivity calls from onCreate, so it
        // exists before the screen starts, as the Activity Result API requires.
        picker = registerForActivityResult(new MediaPickerContract(), this::onPicked);
        initTopBar("私密视频").addRightTextButton("添加", R.id.topbar_add_btn)
                .setOnClickListener(v -> picker.launch(new MediaPickerParameter().video()));
        RecyclerView content = findViewById(R.id.content);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                SimplePlayer.start(this, adapter.getItem(position).getName(), adapter.getItem(position).getUrl()));
        refresh();
    }

    /**
     * Creates the folder if needed on every call, so callers can list or write into it without
     * checking first.
     */
    private File vault() {
        File dir = new File(getFilesDir(), "secret");
        dir.mkdirs();
        return dir;
    }

    /** Copies the picked video into the vault. */
    private void onPicked(MediaPickerResult result) {
        // A cancelled or failed pick changes nothing and skips the refresh.
        if (!result.isSuccess()) return;
        // Only the first picked item is copied.
        File from = new File(result.getMediaList().get(0).getPath());
        // The copy keeps the source file name, and FileOutputStream truncates an existing file, so
        // picking a name already in the vault overwrites that copy.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(new File(vault(), from.getName()))) {
            byte[] buffer = new byte[64 * 1024];
            // Copies in 64 KB chunks until read returns -1 at end of stream; n is the count
            // actually read, so only those bytes are written.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            Toast.makeText(this, "添加失败", Toast.LENGTH_SHORT).show();
        }
        // Runs after a failed copy too, so the list always matches what is in the folder.
        refresh();
    }

    private void refresh() {
        List<SecretVideoInfo> list = new ArrayList<>();
        // Rows appear in the order listFiles returns the files.
        for (File file : vault().listFiles()) {
            long duration = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getPath());
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The duration key holds milliseconds as a decimal string, for example "65000" for
                // a 65-second clip. Files without that key keep 0.
                if (value != null) duration = Long.parseLong(value);
                retriever.release();
            } catch (Exception e) {
                // Not a readable video: its duration stays 0.
            }
            list.add(new SecretVideoInfo(file.getName(), duration, file.length(), file.getPath()));
        }
        adapter.setList(list);
    }
}
