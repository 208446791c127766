/*
 * Retrofit interface that fetches VideoInfo from api/v1/videos/{videoId}, inserting the id into
 * the path as given, without encoding.
 */
package app.downloader;

import app.downloader.response.VideoInfo;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class VideoApiClient {
    public static VideoService service;

    public interface VideoService {
        @GET("api/v1/videos/{videoId}")
        Call<VideoInfo> getVideo(@Path(encoded = true, value = "videoId") String videoId);
    }
}
