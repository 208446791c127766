package app.downloader;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the promo link of the status reply when the promo image is tapped.
 */
public class PromoIconClickListener implements View.OnClickListener {

    public final ShowPromoRunnable task;

    public PromoIconClickListener(ShowPromoRunnable task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(task.item.promoUrl)));
    }

}
