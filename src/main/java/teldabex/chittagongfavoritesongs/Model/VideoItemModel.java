/*
 * Holds one video's id, title and video id, set once in the constructor with no setters, so an
 * instance never changes after it is built.
 */
package teldabex.chittagongfavoritesongs.Model;

/**
 * One video of the catalogue: its category id, its title and its YouTube video id.
 */
public class VideoItemModel {

    private int id;
    private String title;
    private String videoUrl;

    public VideoItemModel(int id, String title, String videoUrl) {
        this.id = id;
        this.title = title;
        this.videoUrl = videoUrl;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
