package app.downloader;

import android.view.View;

/**
 * Applies the holder's text to its fragment and shows the fragment's info and actions views
 * together as one posted UI step.
 */
public class ShowTextRunnable implements Runnable {

    public final SongItemCallback holder;

    public ShowTextRunnable(SongItemCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.fragment.titleView.setText(holder.text);
        holder.fragment.infoView.setVisibility(View.VISIBLE);
        holder.fragment.actionsView.setVisibility(View.VISIBLE);
        holder.fragment.loader.hide();
    }

}
