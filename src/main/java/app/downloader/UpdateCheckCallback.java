package app.downloader;

import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.belrira.tubemp3downloaderfree.MainActivity;

import app.downloader.model.AppStatus;

import java.io.IOException;

/**
 * Startup status check for the main activity. Depending on the reply it shows an update prompt, a
 * delayed promo, or a deactivation dialog.
 */
public class UpdateCheckCallback implements g.d_2<AppStatus> {

    public final MainActivity activity;

    public UpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final g.b_2<AppStatus> call, final g.E<AppStatus> response) {
        final AppStatus item = response.b;
        if (item != null) {
            if (item.status.equals(1)) {
                // 22 is taken as this build's version, as the toast text shows. Only a server
                // versionCode above 22 shows the update dialog, so this number must track the real
                // build version.
                if (item.versionCode > 22) {
                    Toast.makeText(activity.getApplicationContext(), "Update the Application" + item.versionCode + " Build Version" + 22, Toast.LENGTH_SHORT).show();
                    b.b.a.l.a_2 builder = new b.b.a.l.a_2(activity);
                    AlertController.a_2 params = builder.a;
                    params.r = false;
                    params.f = "Update Available";
                    params.h = item.updateMessage;
                    UpdateClickListener listener = new UpdateClickListener(this);
                    AlertController.a_2 buttonParams = builder.a;
                    buttonParams.i = "Update App";
                    buttonParams.k = listener;
                    builder.a().show();
                }

                // The promo needs both the server's showPromo and the activity's enabled flag. It
                // runs 5000 ms later on the looper of the thread handling this reply.
                if (item.showPromo && activity.enabled) {
                    new Handler().postDelayed(new ShowPromoRunnable(this, item), 5000);
                }

            } else {
                // Any status other than 1 or 0, or status 0 without deactivated, is ignored.
                if (item.deactivated && item.status.equals(0)) {
                    b.b.a.l.a_2 builder2 = new b.b.a.l.a_2(activity);
                    AlertController.a_2 params2 = builder2.a;
                    params2.r = false;
                    params2.f = "Application Deactive!";
                    params2.h = "Our Application has been closed due to technical issues. Kindly download our new application thank you.";
                    DownloadClickListener listener2 = new DownloadClickListener(this, item);
                    AlertController.a_2 buttonParams2 = builder2.a;
                    buttonParams2.i = "Download";
                    buttonParams2.k = listener2;
                    builder2.a().show();
                }
            }
        }
    }

    @Override
    public void a(g.b_2<AppStatus> call, Throwable t) {
        // I/O failures pass silently. Other errors show their message as a short toast; 0 is
        // LENGTH_SHORT.
        if (!(t instanceof IOException)) {
            Toast.makeText(activity.getApplicationContext(), t.getMessage(), 0).show();
        }
    }
}
