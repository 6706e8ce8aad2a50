package com.quexin.pickmedialib.entity;

/**
 * Stand-in for the media picker library's MediaModel (not served by any registry): one video,
 * with its size and time already as text.
 */
public class MediaModel {
    private final String path;
    private final String title;
    private final String size;
    private final String time;

    public MediaModel(String path, String title, String size, String time) {
        this.path = path;
        this.title = title;
        this.size = size;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }
}
