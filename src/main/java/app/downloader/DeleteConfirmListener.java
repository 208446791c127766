/*
 * Deletes the song file at the given path. Only a successful delete refreshes the fragment's list
 * and shows a toast, and a failed delete shows nothing. The position, name and source arguments
 * are not used.
 */
package app.downloader;

import android.widget.Toast;

import java.io.File;

import app.downloader.adapter.SongListAdapter;

public class DeleteConfirmListener implements SongListAdapter.DeleteAction {

    public final MusicFragment fragment;

    public DeleteConfirmListener(MusicFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onDelete(int position, String songName, String songPath, int from)
    {
        File file = new File(songPath);
        boolean deleted = file.delete();
        if (deleted)
        {
            fragment.refreshSongList();
            Toast.makeText(fragment.getContext(), "Music has been deleted successfully", Toast.LENGTH_SHORT).show();
        }
    }

}
