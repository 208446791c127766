package app.downloader;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.downloader.model.AppStatus;

/**
 * Handles the search screen's deactivation dialog button: it opens the server's downloadUrl, then
 * ends the process.
 */
public class SearchDownloadClickListener implements DialogInterface.OnClickListener {

    public final CheckAppCallback owner;
    public final AppStatus item;

    public SearchDownloadClickListener(CheckAppCallback owner, AppStatus item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.downloadUrl));
        owner.fragment.getActivity().startActivity(intent);
        System.exit(0);
    }

}
