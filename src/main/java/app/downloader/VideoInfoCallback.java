package app.downloader;

import android.os.Handler;

import app.downloader.response.VideoInfo;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes the url of the first format whose itag is "140" and hands it to the song item's adapter. A
 * failed call is ignored.
 */
public class VideoInfoCallback implements Callback<VideoInfo> {
    public final VideoDetailFragment.Callback owner;

    public VideoInfoCallback(VideoDetailFragment videoDetailFragment, VideoDetailFragment.Callback callback) {
        this.owner = callback;
    }

    @Override
    public void onResponse(Call<VideoInfo> call, Response<VideoInfo> response) {
        VideoInfo video = response.body();
        // An error answer has no body; the screen keeps loading, as when no format matches.
        if (video == null) {
            return;
        }
        int loop = 0;
        // looks for the audio format with itag 140
        while (loop < video.formats.size()) {
            if (!video.formats.get(loop).itag.equals("140")) {
                loop++;
            } else {
                VideoDetailFragment.Callback callback = owner;
                String link = video.formats.get(loop).url;
                // The callback must be a SongItemCallback, or this cast throws ClassCastException.
                SongItemCallback callback2 = (SongItemCallback) callback;
                if (callback2.adapter.interstitialAd.isLoaded()) {
                    callback2.adapter.interstitialAd.show();
                }
                callback2.adapter.downloadUrl = link;
                if (callback2.adapter.downloadUrl != null) {
                    // The text is shown five seconds after the link is set. If no format matches,
                    // the loop ends and nothing happens.
                    new Handler().postDelayed(new ShowTextRunnable(callback2), 5000L);
                    return;
                }
                return;
            }
        }
        return;
    }

    @Override
    public void onFailure(Call<VideoInfo> call, Throwable t) {
    }
}
