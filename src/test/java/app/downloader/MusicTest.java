/*
 * Robolectric tests for the Music tab: open() creates empty song files under the tubeMp3Music
 * folder of external storage, starts the app through AppTest's start(), selects the music
 * navigation item and keeps the MusicFragment it finds in the container. MusicFragment.player and
 * currentIndex are static, so @Before clears the player and makes every ShadowMediaPlayer source
 * 100000 ms long with no preparation delay, and @After releases it. Queued work runs only when a
 * test advances the main looper, so the helpers idle before they read rows. They look rows up by
 * adapter position and compare displayed names rather than relying on list order.
 */
package app.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrira.tubemp3downloaderfree.MainActivity;
import com.belrira.tubemp3downloaderfree.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MusicTest extends AppTest {
    /**
     * Song folder, set by open() and used to check files after a rename or delete.
     */
    File root;
    MusicFragment f;

    @Before
    public void reset() {
        // The player is static, so one left by an earlier test would otherwise be seen here.
        MusicFragment.player = null;
        // MediaInfo(100000, 0) gives every source a duration of 100000 ms and a preparation delay
        // of 0 ms, so idle(0) after a tap starts playback and 100 s of idling reaches a song's
        // end.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100000, 0));
    }

    @After
    public void release() {
        if (MusicFragment.player != null) MusicFragment.player.release();
        MusicFragment.player = null;
    }

    /** Places the songs, starts the app and opens the Music tab. */
    void open() throws Exception {
        root = new File(Environment.getExternalStorageDirectory(), "tubeMp3Music");
        // Only a, b and c should be listed: x sits in a hidden folder and Y.MP3 has an upper-case
        // extension, while b checks that subfolders are searched.
        for (String s : new String[] {"a.mp3", "c.mp3", "sub/b.mp3", ".hidden/x.mp3", "Y.MP3"}) {
            File file = new File(root, s);
            file.getParentFile().mkdirs();
            // createNewFile returns false for a file that already exists, so this fails if a file
            // was left over.
            assertTrue(file.createNewFile());
        }
        MainActivity activity = start();
        activity.bottomNavigation.setSelectedItemId(R.id.menuMusic);
        // Lets the fragment transaction and the list's first layout run before the fragment is
        // read.
        idle(100);
        f = (MusicFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms and runs everything due by then; 0 runs only what
        // is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The dialog hands its button's click to its listener through the main looper. */
    static void ok(View button) {
        button.performClick();
        idle(100);
    }

    View row(int i) {
        // Idles first so adapter changes are laid out; a position with no laid-out view holder
        // gives null, and reading itemView then throws NullPointerException.
        idle(100);
        return f.songList.findViewHolderForAdapterPosition(i).itemView;
    }

    String name(int i) {
        return ((TextView) row(i).findViewById(R.id.songItemName)).getText().toString();
    }

    List<String> names() {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < f.songList.getAdapter().getItemCount(); i++) l.add(name(i));
        // Sorted by natural order so the check does not depend on the list's own order.
        l.sort(null);
        return l;
    }

    View button(String song, int id) {
        // The loop has no upper bound: a name that is not listed ends in the NullPointerException
        // from row() once i passes the laid-out rows.
        for (int i = 0; ; i++) if (name(i).equals(song)) return row(i).findViewById(id);
    }

    @Test
    public void listsMp3FilesRecursivelyWithoutHiddenFolders() throws Exception {
        open();
        assertEquals(Arrays.asList("a", "b", "c"), names());
    }

    @Test
    public void tappedSongPlaysAndControlsWork() throws Exception {
        open();
        // Names are read by position because the test makes no assumption about the list's order.
        String first = name(0), second = name(1), last = name(2);
        assertEquals(View.GONE, f.bottomSheet.getVisibility());
        row(0).performClick();
        assertEquals(View.VISIBLE, f.bottomSheet.getVisibility());
        assertEquals(first, f.songNameView.getText().toString());
        assertEquals(first, f.titleView.getText().toString());
        // With a 0 ms preparation delay, running the due messages is enough for the tapped song to
        // start.
        idle(0);
        assertTrue(MusicFragment.player.isPlaying());

        // The sheet's play button and the bar's play button both toggle the same static player.
        f.sheetPlayButton.performClick();
        assertFalse(MusicFragment.player.isPlaying());
        f.sheetPlayButton.performClick();
        assertTrue(MusicFragment.player.isPlaying());
        f.playButton.performClick();
        assertFalse(MusicFragment.player.isPlaying());
        f.playButton.performClick();
        assertTrue(MusicFragment.player.isPlaying());

        idle(65000);
        // 65000 ms of playback reads as 1 minute 5 seconds.
        assertEquals("1:05", f.durationView.getText().toString());
        // the song ends at 100 s and the next one plays
        idle(40000);
        // 65000 + 40000 = 105000 ms passes the 100000 ms duration, so the index moves from 0 to 1.
        assertEquals(1, MusicFragment.currentIndex);
        assertEquals(second, f.songNameView.getText().toString());
        assertTrue(MusicFragment.player.isPlaying());

        f.previousButton.performClick();
        f.previousButton.performClick();
        // From index 1, two steps back go to 0 and then wrap to 2, the last of the three songs.
        assertEquals(2, MusicFragment.currentIndex);
        assertEquals(last, f.songNameView.getText().toString());
        f.nextButton.performClick();
        assertEquals(0, MusicFragment.currentIndex);
        assertEquals(first, f.songNameView.getText().toString());

        f.repeatToggle.performClick();
        idle(1000);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED; the 1000 ms idle lets the sheet settle.
        assertEquals(3, f.sheetBehavior.getState());
        assertEquals("Play Now", f.titleView.getText().toString());
        assertEquals(View.GONE, f.playButton.getVisibility());

        // leaving the tab leaves no refresh of its views pending
        ((MainActivity) f.getActivity()).bottomNavigation.setSelectedItemId(R.id.menuSearch);
        // Lets the tab switch finish before the handler is checked.
        idle(100);
        assertFalse(f.handler.hasMessages(0));
    }

    @Test
    public void songThatCannotBeReadIsNotShownPlaying() throws Exception {
        open();
        // Setting the data source to the file at index 1 of songFiles now throws IOException, as
        // if the file could not be read.
        ShadowMediaPlayer.addException(DataSource.toDataSource(f.songFiles.get(1).getPath()), new IOException("unreadable"));
        String first = name(0);
        row(0).performClick();
        idle(0);
        f.nextButton.performClick();
        assertEquals(first, f.songNameView.getText().toString());
        // The name stays on the first song and the icon shows play, so the failed song is not
        // shown as playing.
        assertEquals(R.drawable.ic_play_large, icon());
        // back to the first song, round to the last, then back onto the second
        f.previousButton.performClick();
        f.previousButton.performClick();
        // The last song is readable, so it plays and the icon shows pause.
        assertEquals(R.drawable.ic_pause_large, icon());
        f.previousButton.performClick();
        assertEquals(R.drawable.ic_play_large, icon());
        // the first song ends and the second is next
        row(0).performClick();
        // 100000 ms is the first song's whole duration, so the player moves on to index 1, which
        // fails to load.
        idle(100000);
        assertEquals(1, MusicFragment.currentIndex);
        assertEquals(R.drawable.ic_play_large, icon());
        assertFalse(MusicFragment.player.isPlaying());
    }

    int icon() {
        // Reads the resource id that Robolectric recorded when the sheet play button's background
        // drawable was created.
        return shadowOf(f.sheetPlayButton.getBackground()).getCreatedFromResId();
    }

    @Test
    public void renameAsksForAName() throws Exception {
        open();
        button("a", R.id.songRenameBtn).performClick();
        // The rename dialog is the framework AlertDialog, unlike the delete confirmation, which is
        // the androidx one; the wrong cast throws ClassCastException.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom view is the name field, prefilled with the name shown in the list.
        EditText input = (EditText) shadowOf(d).getView();
        assertEquals("a", input.getText().toString());
        // A name made of a single space is rejected with a toast, and the file keeps its name.
        input.setText(" ");
        ok(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Write Something", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(root, "a.mp3").exists());

        button("a", R.id.songRenameBtn).performClick();
        d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(d).getView()).setText("new");
        ok(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(new File(root, "a.mp3").exists());
        assertTrue(new File(root, "new.mp3").exists());
        // The file is renamed in the same folder with .mp3 kept, and the refreshed list shows the
        // new name.
        assertEquals(Arrays.asList("b", "c", "new"), names());
    }

    @Test
    public void deleteAfterConfirmRemovesFile() throws Exception {
        open();
        button("b", R.id.songDeleteBtn).performClick();
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // b lives in the sub folder, so confirming deletes the file from that folder and drops it
        // from the list.
        ok(d.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(new File(root, "sub/b.mp3").exists());
        assertEquals(Arrays.asList("a", "c"), names());
    }
}
