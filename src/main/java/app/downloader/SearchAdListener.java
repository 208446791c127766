package app.downloader;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

public class SearchAdListener extends AdListener {
    public final SearchFragment owner;

    public SearchAdListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Shows the error code in a short toast; nothing else reacts to the failure.
        // A failure that comes after the fragment has left its activity has nowhere to show.
        if (owner.isAdded()) {
            Toast.makeText(owner.getContext(), "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
        }
    }
}
