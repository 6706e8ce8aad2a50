/*
 * Plain mutable holder that VideoRepository fills field by field from one tab-separated line of
 * videos.tsv.
 */
package tai.mengzhu.circle.entity;

/**
 * One row of the app's video table.
 */
public class VideoModel {
    public int id;
    public String name;
    public String country;
    public String img;
    public String videoUrl;
    public String story;
}
