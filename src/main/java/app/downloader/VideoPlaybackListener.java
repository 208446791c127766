/*
 * Ad video callbacks for the detail fragment that do nothing: the fragment is not kept and the end
 * of a video is ignored.
 */
package app.downloader;

import com.google.android.gms.ads.VideoController;

public class VideoPlaybackListener extends VideoController.VideoLifecycleCallbacks {
    public VideoPlaybackListener(VideoDetailFragment videoDetailFragment) {
    }

    @Override
    public void onVideoEnd() {
    }
}
