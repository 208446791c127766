package app.downloader;

import app.downloader.response.VideoInfo;

public class ApiClient2 {
    /**
     * Static and never assigned in this class. It fetches one video's info by its id.
     */
    public static VideoService service;

    public interface VideoService {
        @g.b.f_2("api/v1/videos/{videoId}")
        g.b_2<VideoInfo> getVideo(@g.b.q(encoded = true, value = "videoId") String videoId);
    }
}
