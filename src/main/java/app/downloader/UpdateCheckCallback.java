/*
 * Acts on the backend's app status for the main activity. With status 1 it may ask for an update
 * and may schedule the promo overlay. With status 0 and the deactivated flag, it blocks the app
 * behind a download dialog. A null body, such as from an error reply, does nothing.
 */
package app.downloader;

import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.belrira.tubemp3downloaderfree.MainActivity;

import app.downloader.model.AppStatus;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCheckCallback implements Callback<AppStatus> {

    public final MainActivity activity;

    public UpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<AppStatus> call, final Response<AppStatus> response) {
        final AppStatus item = response.body();
        if (item != null) {
            if (item.status.equals(1)) {
                // Only a versionCode above 22 asks for an update; for 23 the toast reads Update
                // the Application23 Build Version22.
                if (item.versionCode > 22) {
                    Toast.makeText(activity.getApplicationContext(), "Update the Application" + item.versionCode + " Build Version" + 22, Toast.LENGTH_SHORT).show();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // The dialog is not cancelable, so back and outside taps leave it open; only
                    // the Update App button closes it.
                    builder.setCancelable(false);
                    builder.setTitle("Update Available");
                    builder.setMessage(item.updateMessage);
                    UpdateClickListener listener = new UpdateClickListener(this);
                    builder.setPositiveButton("Update App", listener);
                    builder.create().show();
                }

                // Checked apart from the update branch, so one reply can show both the update
                // dialog and, five seconds later, the promo.
                if (item.showPromo && activity.enabled) {
                    // Handler() binds to the current thread's looper. Retrofit delivers Android
                    // callbacks on the main thread, so the promo runs there.
                    new Handler().postDelayed(new ShowPromoRunnable(this, item), 5000);
                }

            } else {
                // Any other status, or status 0 without the flag, does nothing.
                if (item.deactivated && item.status.equals(0)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setCancelable(false);
                    builder.setTitle("Application Deactive!");
                    builder.setMessage("Our Application has been closed due to technical issues. Kindly download our new application thank you.");
                    DownloadClickListener listener = new DownloadClickListener(this, item);
                    builder.setPositiveButton("Download", listener);
                    builder.create().show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<AppStatus> call, Throwable t) {
        // I/O failures pass silently. Other errors show their message as a short toast.
        if (!(t instanceof IOException)) {
            Toast.makeText(activity.getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
