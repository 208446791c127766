/*
 * Shares the app's Google Play page as plain text. The subject is the app name and the text is the
 * store link built from the package name. The chooser makes the user pick a target app on every
 * share.
 */
package app.downloader;

import android.content.Intent;
import android.view.View;

import com.belrira.tubemp3downloaderfree.MainActivity;
import com.belrira.tubemp3downloaderfree.R;

public class ShareClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShareClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        String title = activity.getResources().getString(R.string.app_name);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

}
