// Stand-in for the rate prompt's "no" button: opts out for good.
package com.kobakei.ratethisapp;

import android.content.Context;
import android.content.DialogInterface;

public class NoClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public NoClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RateThisApp.mOptOut = true;
        RateThisApp.save(context);
    }
}
