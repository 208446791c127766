/*
 * Hides the promo layout on click with GONE, so it no longer takes space. The activity's enabled
 * flag stays as it is.
 */
package app.downloader;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {

    public final ShowPromoRunnable task;

    public CloseClickListener(ShowPromoRunnable task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.owner.activity.customAdLayout.setVisibility(View.GONE);
    }

}
