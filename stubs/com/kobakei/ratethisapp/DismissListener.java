// Stand-in for the rate prompt's dismiss listener: forgets the shown dialog.
package com.kobakei.ratethisapp;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        RateThisApp.sDialogRef = null;
    }
}
