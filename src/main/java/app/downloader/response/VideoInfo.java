package app.downloader.response;

import java.util.List;

/**
 * The backend's reply for one video: the formats it can be fetched in.
 */
public class VideoInfo {
    public List<Format> formats;

    public static class Format {
        public String itag;
        public String url;
    }
}
