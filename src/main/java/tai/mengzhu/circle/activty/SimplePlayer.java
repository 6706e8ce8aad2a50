/*
 * Plays a single video from a path or URL passed as extras by start. The name titles the top bar,
 * and a VideoView with a standard MediaController starts playback as soon as the screen is built.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import com.zcxcb.qwert.zxb.R;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * Plays one video by URL, its name in the top bar.
 */
public class SimplePlayer extends AdActivity {

    /**
     * LocalVideoActivity and SecretActivity pass local file paths as url; VideoView takes either a
     * path or a stream URL.
     */
    public static void start(Context context, String name, String url) {
        context.startActivity(new Intent(context, SimplePlayer.class).putExtra("name", name).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initViews() {
        initTopBar(getIntent().getStringExtra("name"));
        VideoView video = findViewById(R.id.video);
        video.setMediaController(new MediaController(this));
        video.setVideoPath(getIntent().getStringExtra("url"));
        video.start();
    }
}
