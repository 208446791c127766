package app.downloader.model;

/**
 * One song of the music list: its name without ".mp3" and the file's absolute path.
 */
public class SongItem {
    public String name;
    public String path;

    public SongItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
