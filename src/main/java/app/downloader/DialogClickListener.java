/*
 * Handles a dialog button for the search fragment: on KitKat it dismisses the dialog, and on any
 * other API level it disables the search button without dismissing.
 */
package app.downloader;

import android.content.DialogInterface;
import android.os.Build;

public class DialogClickListener implements DialogInterface.OnClickListener {
    public final SearchFragment owner;

    public DialogClickListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.apiLevel == Build.VERSION_CODES.KITKAT) {
            dialog.dismiss();
        } else {
            owner.searchButton.setEnabled(false);
        }
    }
}
