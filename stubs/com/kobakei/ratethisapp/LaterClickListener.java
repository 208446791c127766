// Stand-in for the rate prompt's "later" button: asks again after the configured days or launches.
package com.kobakei.ratethisapp;

import android.content.Context;
import android.content.DialogInterface;

public class LaterClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public LaterClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RateThisApp.later(context);
    }
}
