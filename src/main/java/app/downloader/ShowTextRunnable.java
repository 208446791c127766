package app.downloader;

import android.view.View;

/**
 * Applies the adapter's text and shows its info and actions views together as one posted UI step.
 */
public class ShowTextRunnable implements Runnable {

    public final SongItemCallback holder;

    public ShowTextRunnable(SongItemCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adapter.titleView.setText(holder.text);
        holder.adapter.infoView.setVisibility(View.VISIBLE);
        holder.adapter.actionsView.setVisibility(View.VISIBLE);
        holder.adapter.loader.hide();
    }

}
