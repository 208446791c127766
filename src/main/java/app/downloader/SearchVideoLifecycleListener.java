/*
 * Ad video callbacks that do nothing: the fragment argument is not kept and the end of a video is
 * ignored.
 */
package app.downloader;

import com.google.android.gms.ads.VideoController;

public class SearchVideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    public SearchVideoLifecycleListener(SearchFragment searchFragment) {
    }

    @Override
    public void onVideoEnd() {
    }
}
