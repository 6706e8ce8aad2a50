/*
 * Immutable record of one vault file as SecretActivity's refresh builds it: the file name, the
 * duration from its metadata, the file length, and the full path that SimplePlayer receives as its
 * url.
 */
package tai.mengzhu.circle.entity;

/**
 * A video in the private vault: duration in milliseconds, size in bytes.
 */
public class SecretVideoInfo {
    private final String name;
    /**
     * 0 when the file's metadata gives no readable duration.
     */
    private final long duration;
    private final long size;
    private final String url;

    public SecretVideoInfo(String name, long duration, long size, String url) {
        this.name = name;
        this.duration = duration;
        this.size = size;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }
}
