package app.downloader;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

public class VideoAdListener extends AdListener {
    public final VideoDetailFragment owner;

    public VideoAdListener(VideoDetailFragment fragment) {
        this.owner = fragment;
    }

    /**
     * Shows the error code in a short toast; nothing else reacts to the failure.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failure that comes after the fragment has left its activity has nowhere to show.
        if (owner.isAdded()) {
            Toast.makeText(owner.getContext(), "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
        }
    }
}
