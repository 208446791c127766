/*
 * Opens a rename dialog for a song path. The input is prefilled with the file name without .mp3
 * and the message shows the full name. RenameClickListener gets the folder and original name to do
 * the rename. The id, name and index arguments are not used.
 */
package app.downloader;

import android.app.AlertDialog;
import android.widget.EditText;

import java.io.File;

import app.downloader.adapter.SongListAdapter;

public class RenameDialogAction implements SongListAdapter.RenameAction {

    public final MusicFragment fragment;

    public RenameDialogAction(MusicFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onRename(int id, String name, String path, int index)
    {
        // For a path ending in Music/Song.mp3, fileName is Song.mp3 and folder is the path up to
        // Music.
        String fileName = new File(path).getName();
        String folder = new File(path).getParent();
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        final EditText input = new EditText(fragment.getContext());
        input.setText(fileName.replace(".mp3", ""));
        builder.setTitle("Rename Music Title");
        builder.setMessage(fileName);
        builder.setView(input);
        builder.setPositiveButton("Rename", new RenameClickListener(this, input, folder, fileName));
        builder.show();
    }

}
