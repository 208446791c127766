package app.downloader;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Handles the "Update App" button by opening the market details page for this package.
 */
public class UpdateClickListener implements DialogInterface.OnClickListener {

    public final UpdateCheckCallback owner;

    public UpdateClickListener(UpdateCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        // Needs an app that handles market URIs; without one, startActivity throws
        // ActivityNotFoundException.
        owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + owner.activity.getPackageName())));
    }

}
