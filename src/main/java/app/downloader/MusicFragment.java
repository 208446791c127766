/*
 * Lists every .mp3 under the tubeMp3Music folder of external storage and plays a chosen one
 * through a MediaPlayer held in a static field, showing its position in a seek bar and a bottom
 * sheet. The player, the current index and the current title are static so they outlive the
 * fragment's view, and refreshSongList restores the sheet from them. The click and adapter
 * listeners set up in refreshSongList receive this fragment and change its public view fields, so
 * those fields must be bound before any listener fires. updateProgress reposts progressUpdater on
 * the handler every 50 ms, and onDestroyView ends that loop.
 */
package app.downloader;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.belrira.tubemp3downloaderfree.R;

import app.downloader.adapter.SongListAdapter;
import app.downloader.model.SongItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MusicFragment extends Fragment {

    public TextView songNameView, titleView, durationView;
    public ImageButton playButton, sheetPlayButton, nextButton, previousButton;
    public RecyclerView songList;
    public static String currentTitle;
    public String selectedName;
    public SeekBar seekBar;
    public LinearLayout bottomSheet;
    public ToggleButton repeatToggle;
    public SongListAdapter songAdapter;
    public ArrayList<File> songFiles;
    public BottomSheetBehavior sheetBehavior;
    /**
     * Null until a song is first created, for example by MusicAdapterListener; onResume and
     * refreshSongList check for null, but updateProgress and playSong assume a player exists.
     */
    public static MediaPlayer player;
    /**
     * Position of the playing song in songFiles; playSong reads this field, not its argument, to
     * choose the file.
     */
    public static int currentIndex;
    public List<SongItem> songs = new ArrayList<SongItem>();
    /**
     * Carries the progressUpdater posts; onDestroyView removes every callback queued on it.
     */
    public Handler handler = new Handler();
    public Runnable progressUpdater = new PlayerRefreshTask(this);

    public MusicFragment() {
    }

    public static BottomSheetBehavior getSheetBehavior(MusicFragment fragment) {
        return fragment.sheetBehavior;
    }

    public static ToggleButton getSheetToggle(MusicFragment fragment) {
        return fragment.repeatToggle;
    }

    /**
     * Lets other classes that hold only the fragment start the progress loop.
     */
    public static void refreshProgress(MusicFragment fragment) {
        fragment.updateProgress();
    }

    /**
     * Binds the views, checks the bottom sheet's behavior, wires the listeners, starts a progress
     * thread and fills the song list.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music, container, false);

        songList = view.findViewById(R.id.songRecyclerView);
        titleView = view.findViewById(R.id.playerMusicTitle);
        playButton = view.findViewById(R.id.playerPlayBtn);
        seekBar = view.findViewById(R.id.seekbar);
        durationView = view.findViewById(R.id.songDuration);
        bottomSheet = view.findViewById(R.id.bottomSheet);

        // The sheet must sit in a CoordinatorLayout whose behavior is a BottomSheetBehavior;
        // otherwise an IllegalArgumentException ends view creation.
        ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        sheetBehavior = (BottomSheetBehavior) behavior;
        repeatToggle = view.findViewById(R.id.toggleButton);
        songNameView = view.findViewById(R.id.songName);
        sheetPlayButton = view.findViewById(R.id.bsPausePlayBtn);
        previousButton = view.findViewById(R.id.previousSong);
        nextButton = view.findViewById(R.id.nextSong);

        repeatToggle.setOnCheckedChangeListener(new SheetToggleListener(this));

        sheetBehavior.setBottomSheetCallback(new SheetStateCallback(this));

        bottomSheet.setOnClickListener(new ExpandClickListener(this));

        // A new thread running ProgressUpdater is started each time the view is created.
        Thread playThread = new Thread(new ProgressUpdater(this));
        playThread.start();

        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));

        // Must come after the buttons are found, because refreshSongList sets their click
        // listeners.
        refreshSongList();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a player there is nothing to show; otherwise the range is reset to the track
        // length and the progress loop is restarted, since onDestroyView may have stopped it.
        if (player != null) {
            seekBar.setMax(player.getDuration());
            updateProgress();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both refresh loops post to this handler; the next view starts them again.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Walks the folder tree depth first: folders that are not hidden are searched recursively, and
     * other entries are kept only if the name ends in ".mp3", case-sensitive, so "a.MP3" is
     * skipped. A folder whose listFiles gives null adds nothing, and the order follows listFiles,
     * unsorted.
     */
    public ArrayList<File> findSongFiles(File rootFile) {
        ArrayList<File> soundList = new ArrayList<>();
        File[] allFiles = rootFile.listFiles();
        soundList.clear();
        if (allFiles == null) {
            return soundList;
        }

        for (File file : allFiles) {
            if (file.isDirectory() && !file.isHidden()) {
                soundList.addAll(findSongFiles(file));
            } else {
                if (file.getName().endsWith(".mp3")) {
                    soundList.add(file);
                }
            }
        }

        return soundList;
    }

    /**
     * Restores the sheet for a player left from an earlier view, then rebuilds songs from disk and
     * installs a new adapter and new listeners.
     */
    public void refreshSongList() {
        if (player != null) {
            bottomSheet.setVisibility(View.VISIBLE);

            titleView.setText(currentTitle);
            titleView.setSelected(true);
            songNameView.setText(currentTitle);
            titleView.setSelected(true);
        }
        // When the folder is missing, mkdir creates only this last level, and its result is not
        // checked.
        File rootFile = new File(Environment.getExternalStorageDirectory().getPath() + "/tubeMp3Music/");
        if (!rootFile.exists()){
            rootFile.mkdir();
        }
        songs.clear();
        songFiles = findSongFiles(rootFile);

        for (int i = 0; i < songFiles.size(); i++) {
            // Index i in songs matches index i in songFiles, which currentIndex relies on. Every
            // ".mp3" is removed from the name, so "Song.mp3" gives the title "Song".
            songs.add(new SongItem(songFiles.get(i).getName().replace(".mp3", ""), songFiles.get(i).getAbsolutePath()));
        }

        songAdapter = new SongListAdapter(songs, getContext());
        songList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        songList.setAdapter(songAdapter);
        songAdapter.notifyDataSetChanged();

        songAdapter.deleteListener = new DeleteConfirmListener(this);

        songAdapter.renameListener = new RenameDialogAction(this);

        songAdapter.songActionListener = new MusicAdapterListener(this);

        playButton.setOnClickListener(new MiniPlayPauseClickListener(this));
        sheetPlayButton.setOnClickListener(new PlayPauseClickListener(this));
        nextButton.setOnClickListener(new NextTrackClickListener(this));
        previousButton.setOnClickListener(new PreviousTrackClickListener(this));
    }

    /**
     * Replaces the player with a new one for songFiles[currentIndex], prepared synchronously so it
     * can start at once; indexSong only goes to the completion listener.
     */
    public void playSong(int indexSong) {
        // Assumes a current player exists, so this cannot start the very first song.
        player.stop();
        player.reset();
        player.release();
        player = new MediaPlayer();
        try {
            player.setDataSource(songFiles.get(currentIndex).toString());
            player.prepare();
        } catch (IOException e) {
            // A song that cannot be loaded is not started, and the button shows that nothing plays.
            e.printStackTrace();
            sheetPlayButton.setBackgroundResource(R.drawable.ic_play_large);
            return;
        }

        // The title is copied from selectedName, not taken from the file, so selectedName must
        // already name the new song.
        currentTitle = selectedName;
        sheetPlayButton.setBackgroundResource(R.drawable.ic_pause_large);
        player.start();

        // Set after the synchronous prepare has returned, so this listener does not fire for that
        // prepare.
        player.setOnPreparedListener(new StartPreparedListener(this));

        updateProgress();
        player.setOnCompletionListener(new IndexCompletionListener(this, indexSong));
    }

    /**
     * Shows the position as h:m:ss, with the hour only when nonzero and the seconds padded to two
     * digits; for example, 3725000 ms gives h=1, m=2, s=5 and the text "1:2:05", with the minutes
     * left unpadded. Each call posts progressUpdater again after 50 ms and needs player to be
     * non-null.
     */
    public final void updateProgress() {
        seekBar.setProgress(player.getCurrentPosition());
        int ml = player.getCurrentPosition(), h = (int) (ml / 3600000),
                m = (int) ((ml % 3600000) / 60000),
                s = (int) ((ml % 60000) / 1000);
        durationView.setText((h > 0 ? h + ":" : "") + m + ":" + (s < 10 ? "0" + s : "" + s));
        handler.postDelayed(progressUpdater, 50);
    }

}
