/*
 * Shows the server's promo overlay on the main activity. The close button runs a two-second
 * countdown before it can be used, the promo image loads into the icon, and the overlay becomes
 * visible. Clearing the activity's enabled flag stops UpdateCheckCallback from scheduling another
 * promo.
 */
package app.downloader;

import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;

import app.downloader.model.AppStatus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ShowPromoRunnable implements Runnable {

    public final UpdateCheckCallback owner;
    public final AppStatus item;

    public ShowPromoRunnable(UpdateCheckCallback owner, AppStatus item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        // 2000 ms in 1000 ms steps keeps the close button locked for about two seconds.
        CountDownTimer timer = new ButtonCountdownTimer(this, 2000, 1000);
        timer.start();
        RequestBuilder<Bitmap> requestBuilder = Glide.with(owner.activity.getApplicationContext()).asBitmap();
        requestBuilder.load(item.promoImageUrl);
        requestBuilder.into(owner.activity.adIcon);
        owner.activity.customAdLayout.setVisibility(View.VISIBLE);
        owner.activity.enabled = false;
        owner.activity.adIcon.setOnClickListener(new PromoIconClickListener(this));
        owner.activity.adCloseButton.setOnClickListener(new CloseClickListener(this));
    }

}
