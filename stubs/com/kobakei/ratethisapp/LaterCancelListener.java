// Stand-in for the rate prompt's cancel listener: a cancel counts as "later".
package com.kobakei.ratethisapp;

import android.content.Context;
import android.content.DialogInterface;

public class LaterCancelListener implements DialogInterface.OnCancelListener {
    public final Context context;

    public LaterCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        RateThisApp.later(context);
    }
}
