/*
 * Fixes with set inputs the paging results of VideoRepository and the text that ErrorLogger makes
 * for durations and sizes.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;
import tai.mengzhu.circle.util.ErrorLogger;
import tai.mengzhu.circle.util.VideoRepository;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Reduces a result to its ids, so a whole page is compared in order with one assertion.
     */
    private static List<Integer> ids(List<VideoModel> videos) {
        List<Integer> ids = new ArrayList<>();
        for (VideoModel video : videos) ids.add(video.id);
        return ids;
    }

    @Test
    public void getVideosSkipsTheFirstOffsetIdsAndTakesLimitInIdOrder() {
        // getVideos(3000, 2) gives 3001 and 3002 in ascending order. From 3103 only three ids
        // follow, so limit 40 returns 3104 to 3106. 3106 has none after it, so that call returns
        // an empty list.
        assertEquals(List.of(3001, 3002), ids(VideoRepository.getVideos(3000, 2)));
        assertEquals(List.of(3104, 3105, 3106), ids(VideoRepository.getVideos(3103, 40)));
        assertEquals(List.of(), ids(VideoRepository.getVideos(3106, 40)));
    }

    @Test
    public void countryQuerySkipsOffsetOfThatCountry() {
        // Offset counts only videos of the given country: skipping the first 美国 video leaves 3102
        // and 3105. For 英国, offset 0 with limit 1 gives 3003 alone.
        assertEquals(List.of(3102, 3105), ids(VideoRepository.queryVideos("美国", 1, 100)));
        assertEquals(List.of(3003), ids(VideoRepository.queryVideos("英国", 0, 1)));
    }

    @Test
    public void durationsAndSizesAreReadable() {
        // Durations drop the leftover milliseconds, so 999 ms is 00:00. 65000 ms is 1 min 5 s, and
        // from one hour up an unpadded hour field leads: 3725000 ms is 1:02:05.
        assertEquals("00:00", ErrorLogger.formatDuration(999));
        assertEquals("01:05", ErrorLogger.formatDuration(65_000));
        assertEquals("1:02:05", ErrorLogger.formatDuration(3_725_000));
        // Below 1024 the size stays in bytes with no decimal. Above that it shows one decimal in
        // KB, MB or GB, as in 1536 / 1024 = 1.5KB and 2 << 30 bytes = 2.0GB.
        assertEquals("1023B", ErrorLogger.formatSize(1023));
        assertEquals("1.5KB", ErrorLogger.formatSize(1536));
        assertEquals("1.5MB", ErrorLogger.formatSize(1536 * 1024));
        assertEquals("2.0GB", ErrorLogger.formatSize(2L << 30));
    }
}
