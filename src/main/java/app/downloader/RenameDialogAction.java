package app.downloader;

import android.app.AlertDialog;
import android.widget.EditText;

import java.io.File;

import app.downloader.adapter.DialogListeners;

/**
 * Opens a rename dialog for the file at path. The id, name and index arguments are unused.
 */
public class RenameDialogAction implements DialogListeners.RenameAction {

    public final MusicFragment player;

    public RenameDialogAction(MusicFragment player)
    {
        this.player = player;
    }

    @Override
    public void onRename(int id, String name, String path, int index)
    {
        String name2 = new File(path).getName();
        String folder = new File(path).getParent();
        AlertDialog.Builder builder = new AlertDialog.Builder(player.getContext());
        final EditText input = new EditText(player.getContext());
        // Prefills the name without ".mp3", while the message keeps the full original name.
        input.setText(name2.replace(".mp3", ""));
        builder.setTitle("Rename Music Title");
        builder.setMessage(name2);
        builder.setView(input);
        // Passes the parent folder and the full old name so the click listener can build both
        // paths.
        builder.setPositiveButton("Rename", new RenameClickListener(this, input, folder, name2));
        builder.show();
    }

}
