/*
 * Tests MainActivity under Robolectric against the local status server that AppTest starts. Before
 * each test, setUp resets the server's reply to the default one, so a test only sets the reply it
 * needs with server.setApp before calling start. The tests drive the main looper with await, run
 * or idle and then check the dialogs, toasts and started intents that Robolectric records.
 * ShadowDialog.getLatestDialog returns only the most recent dialog, so the checks rely on the
 * order in which the activities are started.
 */
package app.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belrira.tubemp3downloaderfree.MainActivity;
import com.belrira.tubemp3downloaderfree.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    /**
     * Reads the appcompat alertTitle view, so it works only for dialogs built with androidx
     * AlertDialog.
     */
    static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /**
     * Returns whatever fragment is in the container; the cast fails if another tab is showing.
     */
    static SearchFragment searchFragment(MainActivity activity) {
        return (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Starts the app and waits until both status replies (the activity's and the search tab's) are in. */
    static MainActivity startAnswered() {
        MainActivity activity = start();
        await(() -> searchFragment(activity).token != null);
        // the activity's own reply has no sign on screen: give it half a second more
        int[] rounds = {0};
        // The counter lives in an array because the lambda may only capture effectively final
        // variables. await checks it once before each 50 ms round, so it passes 10 only after ten
        // rounds, about half a second.
        await(() -> ++rounds[0] > 10);
        return activity;
    }

    @Test
    public void startShowsSearchScreenAndTabsSwap() {
        MainActivity activity = start();
        assertNotNull(searchFragment(activity));
        assertTrue(activity.interstitialAd.isLoaded());

        activity.bottomNavigation.setSelectedItemId(R.id.menuMusic);
        // Idling runs the pending fragment transaction, so findFragmentById sees the new tab.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MusicFragment);
        // the interstitial was shown and a fresh one loaded when it closed
        assertTrue(activity.interstitialAd.isLoaded());

        activity.bottomNavigation.setSelectedItemId(R.id.menuSearch);
        shadowOf(activity.getMainLooper()).idle();
        assertNotNull(searchFragment(activity));
        // Back on the search tab finishes the activity instead of going to another tab.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateDialogOnlyForNewerVersion() {
        // The default reply carries versionCode 22 and brings no dialog.
        startAnswered();
        assertNull(ShadowDialog.getLatestDialog());

        // Only the versionCode rises to 23 here, and that alone is enough to bring up the update
        // dialog.
        server.setApp(APP, "{\"status\":1,\"versionCode\":23,\"updateMessage\":\"New things\",\"token\":\"t\"}");
        MainActivity activity = start();
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update Available", title(dialog));
        assertEquals("New things", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the store page of APP, seen as the next started activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("market://details?id=" + APP, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void promoShowsAfterFiveSecondsAndCloses() {
        server.setApp(APP, "{\"status\":1,\"versionCode\":22,\"showPromo\":true,\"promoImageUrl\":\"{base}promo.png\","
                + "\"promoUrl\":\"{base}offer\",\"token\":\"t\"}");
        MainActivity activity = startAnswered();
        await(() -> activity.customAdLayout.getVisibility() == View.VISIBLE);
        // While the promo is up, enabled is false and the close button starts disabled; the next
        // await waits up to 10 s for it to be enabled.
        assertFalse(activity.enabled);
        assertFalse(activity.adCloseButton.isEnabled());
        await(() -> activity.adCloseButton.isEnabled());
        assertEquals("X", activity.adCloseButton.getText().toString());

        activity.adIcon.performClick();
        Intent promo = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertEquals("http://127.0.0.1:" + server.port() + "/offer", promo.getDataString());
        activity.adCloseButton.performClick();
        assertEquals(View.GONE, activity.customAdLayout.getVisibility());
    }

    @Test
    public void deactivationDialogAndFailureMessage() {
        // A status of 0 together with deactivated true leads to the deactivation dialog.
        server.setApp(APP, "{\"status\":0,\"deactivated\":true,\"downloadUrl\":\"{base}new\"}");
        start();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Application Deactive!", title(ShadowDialog.getLatestDialog()));

        // a reply that is no AppStatus fails with a JsonSyntaxException, not an IOException
        server.setApp(APP, "[1]");
        start();
        // The toast text carries the JSON parser's message, hence the "Expected BEGIN_OBJECT"
        // check.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Expected BEGIN_OBJECT"));
    }

    @Test
    public void ratePromptOnSecondLaunchAndNotAfterNo() {
        // The first launch shows no rating prompt; the second does.
        start();
        assertNull(ShadowDialog.getLatestDialog());
        start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Rate this app", title(dialog));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Clearing the recorded dialogs makes the final null check cover only the third and fourth
        // launches.
        ShadowDialog.reset();
        start();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        MainActivity activity = start();
        // The share button wraps a text share of the store link in a chooser titled "Share via".
        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + APP, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
