/*
 * Loads the video table on first use and serves slices of it. all parses every line into a
 * VideoModel, sorts the rows by id and caches the list in a static field for the life of the
 * process. getVideos pages by id value, and queryVideos pages within one country by count.
 */
package tai.mengzhu.circle.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.VideoModel;

/**
 * The app's video table, read once from assets/videos.tsv (id, name, country, img, videoUrl,
 * story), in id order.
 */
public class VideoRepository {
    private static List<VideoModel> videos;

    /**
     * synchronized so two first callers can't both parse the file; later calls return the cached
     * list.
     */
    private static synchronized List<VideoModel> all() {
        if (videos == null) {
            List<VideoModel> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    App.context.getAssets().open("videos.tsv"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each line needs six tab-separated fields; a shorter line or a non-numeric id
                    // throws and aborts the whole load.
                    String[] f = line.split("\t");
                    VideoModel model = new VideoModel();
                    model.id = Integer.parseInt(f[0]);
                    model.name = f[1];
                    model.country = f[2];
                    model.img = f[3];
                    model.videoUrl = f[4];
                    model.story = f[5];
                    list.add(model);
                }
            } catch (IOException e) {
                // A read failure becomes an unchecked exception, so videos stays null and the next
                // call tries the file again.
                throw new IllegalStateException(e);
            }
            list.sort((a, b) -> Integer.compare(a.id, b.id));
            videos = list;
        }
        return videos;
    }

    /** The rows after the first offset ones of the table (ids count from 1), at most limit. */
    public static List<VideoModel> getVideos(int offset, int limit) {
        List<VideoModel> result = new ArrayList<>();
        for (VideoModel model : all()) {
            // Paging relies on ids running 1, 2, 3 without gaps: offset 10 and limit 10 return ids
            // 11 to 20.
            if (model.id > offset && result.size() < limit) result.add(model);
        }
        return result;
    }

    /** One country's videos, skipping the first offset of them, at most limit. */
    public static List<VideoModel> queryVideos(String country, int offset, int limit) {
        List<VideoModel> result = new ArrayList<>();
        int skipped = 0;
        for (VideoModel model : all()) {
            // Rows past the limit are passed over without ending the loop; skipped counts only
            // rows of this country.
            if (!model.country.equals(country) || result.size() >= limit) continue;
            // For offset 2 and limit 3, the country's first two rows are passed over and the next
            // three returned.
            if (skipped++ >= offset) result.add(model);
        }
        return result;
    }
}
