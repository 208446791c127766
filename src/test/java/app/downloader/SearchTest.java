/*
 * Robolectric tests for the search tab, run against AppTest's server and start(). They cover the
 * input checks and a search that opens the result list, then a result's detail screen, then goes
 * back. They also cover the status check the search fragment runs when it is shown, with replies
 * for a deactivated app, an unreachable server and a status that is not a number, and storage
 * permissions denied through Dexter's request screen. A test may replace the static
 * ApiClient.service, so @After clears it. shown() drains the main looper before it reads the
 * container, so each navigation step is checked after its transaction has run.
 */
package app.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrira.tubemp3downloaderfree.MainActivity;
import com.belrira.tubemp3downloaderfree.R;
import com.karumi.dexter.DexterActivity;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchTest extends AppTest {
    /**
     * Grant result given for each of the two permissions when the user is made to deny them.
     */
    static final int DENIED = PackageManager.PERMISSION_DENIED;

    @After
    public void resetService() {
        // Clears a service that a test pointed at a closed port, so that service does not reach
        // later tests.
        ApiClient.service = null;
    }

    @Test
    public void searchListsResultsAndOpensOne() {
        MainActivity activity = start();
        SearchFragment search = (SearchFragment) shown(activity);
        assertTrue(search.searchButton.isEnabled());
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        search.searchInput.requestFocus();
        imm.showSoftInput(search.searchInput, 0);
        search.searchInput.clearFocus();
        // Clearing the input's focus must hide the keyboard shown for it.
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // A blank query and any http or https link are refused with an error on the input, and the
        // screen stays on search.
        assertEquals("Search something!", submit(search, "  "));
        assertEquals("Not Allowed", submit(search, "http://x.example/a"));
        assertEquals("Not Allowed", submit(search, "https://x.example/a"));
        assertTrue(shown(activity) instanceof SearchFragment);

        // The status check fills in the token, and the real search waits for it.
        await(() -> search.token != null);
        // A null error means the query was accepted and the results screen opened.
        assertNull(submit(search, "piano"));
        SearchResultFragment results = (SearchResultFragment) shown(activity);
        assertEquals("t1", results.getArguments().getString("Link1"));
        // The results screen gets the token as Link1 and serOne as Link2, here t1 and s1 from the
        // status reply.
        assertEquals("s1", results.getArguments().getString("Link2"));
        RecyclerView list = results.resultList;
        // The list fills in after the server answers, so the test waits for its first rows.
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.resultTitle)).getText().toString());
        }
        assertEquals(Arrays.asList("Morning Rain - Piano Session", "Piano Lessons for Beginners",
                "Piano Concert (video only)"), titles);

        // Row 1 opens the detail screen, with that result's title in its arguments.
        list.getChildAt(1).performClick();
        Fragment detail = shown(activity);
        assertTrue(detail instanceof VideoDetailFragment);
        assertEquals("Piano Lessons for Beginners", detail.getArguments().getString("title"));

        // Each back press pops one screen: detail to results, then results to search.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof SearchResultFragment);
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof SearchFragment);
    }

    @Test
    public void statusCheckPaths() throws Exception {
        MainActivity activity = start();
        SearchFragment search = (SearchFragment) shown(activity);
        await(() -> search.token != null);
        assertEquals("t1", search.token);
        assertEquals("s1", search.serOne);

        // Each case reopens the search tab, so only the fragment's own check sees the reply.
        server.setApp(APP, "{\"status\":0,\"deactivated\":true,\"downloadUrl\":\"http://x/\"}");
        reopen(activity);
        await(() -> "Application Deactive!".equals(title(ShadowDialog.getLatestDialog())));
        // a native ad that fails after the first search screen has gone
        new SearchAdListener(search).onAdFailedToLoad(3);
        // deactive is taken after the ad failure, so the wait below sees only a dialog shown
        // later.
        Dialog deactive = ShadowDialog.getLatestDialog();

        // A real network failure: the service points at a port nothing listens on.
        int port;
        // Port 0 lets the system pick a free port; the socket is closed before use, so a
        // connection to it is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // Retrofit needs the base URL to end in a slash, hence /api/.
        ApiClient.service = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/api/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiClient.ApiService.class);
        SearchFragment offline = reopen(activity);
        await(() -> ShadowDialog.getLatestDialog() != deactive);
        // Search stays enabled while the failure dialog is up and is disabled only after its
        // positive button is pressed.
        assertTrue(offline.searchButton.isEnabled());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the click queued on the main looper.
        shown(activity);
        assertFalse(offline.searchButton.isEnabled());
        // the same failure after the search screen has gone shows nothing
        Dialog network = ShadowDialog.getLatestDialog();
        // The search fragment created here is left at once; after run(1000) the latest dialog must
        // still be the earlier one.
        activity.bottomNavigation.setSelectedItemId(R.id.menuMusic);
        activity.bottomNavigation.setSelectedItemId(R.id.menuSearch);
        activity.bottomNavigation.setSelectedItemId(R.id.menuMusic);
        run(1000);
        assertSame(network, ShadowDialog.getLatestDialog());

        ApiClient.service = null;
        // A status of "x" cannot be read as a number, and the toast carries the message that
        // Java's number parsing gives for it.
        server.setApp(APP, "{\"status\":\"x\"}");
        reopen(activity);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("For input string: \"x\""));
    }

    @Test
    public void deniedStorageDisablesSearch() {
        // Both storage permissions are denied before start, so the app has to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = start();
        SearchFragment search = (SearchFragment) shown(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The app asks through Dexter, which starts its own activity for the request.
        assertEquals(DexterActivity.class.getName(), intent.getComponent().getClassName());
        // Built as the host would; the user then denies both in the system's request.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, intent).setup().get();
        // The permission request made by the Dexter activity, with its request code and
        // permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertTrue(search.searchButton.isEnabled());
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {DENIED, DENIED});
        // Denying both disables search and shows a toast.
        assertFalse(search.searchButton.isEnabled());
        assertEquals("Permission are required", ShadowToast.getTextOfLatestToast());
    }

    private static Fragment shown(MainActivity activity) {
        // Runs everything queued on the main looper so pending fragment transactions are done.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Types text, presses search and answers the input's error. */
    private static String submit(SearchFragment search, String text) {
        // Clears any earlier error so a null result means this submit set none.
        search.searchInput.setError(null);
        search.searchInput.setText(text);
        search.searchButton.performClick();
        CharSequence error = search.searchInput.getError();
        return error == null ? null : error.toString();
    }

    private static SearchFragment reopen(MainActivity activity) {
        // Leaving the tab and selecting it again builds a new SearchFragment, which is returned.
        activity.bottomNavigation.setSelectedItemId(R.id.menuMusic);
        activity.bottomNavigation.setSelectedItemId(R.id.menuSearch);
        return (SearchFragment) shown(activity);
    }

    private static String title(Dialog dialog) {
        // Gives null when there is no dialog or when it has no androidx alert title view.
        TextView title = dialog == null ? null : dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? null : title.getText().toString();
    }
}
