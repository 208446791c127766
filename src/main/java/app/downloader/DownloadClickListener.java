/*
 * Opens the reply's download URL in a viewing app from the deactivation dialog, then ends the
 * process. The intent is handed to the system before System.exit stops the app.
 */
package app.downloader;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.downloader.model.AppStatus;

public class DownloadClickListener implements DialogInterface.OnClickListener {

    public final UpdateCheckCallback owner;
    public final AppStatus item;

    public DownloadClickListener(UpdateCheckCallback owner, AppStatus item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.downloadUrl));
        owner.activity.startActivity(intent);
        System.exit(0);
    }

}
