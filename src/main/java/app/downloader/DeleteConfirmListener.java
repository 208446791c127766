package app.downloader;

import android.widget.Toast;

import java.io.File;

import app.downloader.adapter.DialogListeners;

/**
 * Deletes the file at songPath. Only the path is used.
 */
public class DeleteConfirmListener implements DialogListeners.DeleteAction {

    public final MusicFragment player;

    public DeleteConfirmListener(MusicFragment player)
    {
        this.player = player;
    }

    @Override
    public void onDelete(int position, String songName, String songPath, int from)
    {
        File file = new File(songPath);
        boolean deleted = file.delete();
        // Refresh and toast happen only when delete returns true; a failed delete is silent.
        if (deleted)
        {
            player.refreshSongList();
            Toast.makeText(player.getContext(), "Music has been deleted successfully", 0).show();
        }
    }

}
