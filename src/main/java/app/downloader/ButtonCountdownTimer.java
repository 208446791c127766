/*
 * Counts down on the promo's close button. Each tick shows the whole seconds left and keeps the
 * button disabled, and the end shows X and enables it.
 */
package app.downloader;

import android.os.CountDownTimer;

public class ButtonCountdownTimer extends CountDownTimer {

    public final ShowPromoRunnable task;

    public ButtonCountdownTimer(ShowPromoRunnable task, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.task = task;
    }

    public void onFinish() {
        task.owner.activity.adCloseButton.setText("X");
        task.owner.activity.adCloseButton.setEnabled(true);
    }

    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 1999 ms left shows 1.
        task.owner.activity.adCloseButton.setText(String.valueOf(millisUntilFinished / 1000));
        task.owner.activity.adCloseButton.setEnabled(false);
    }

}
