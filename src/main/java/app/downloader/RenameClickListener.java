/*
 * Renames a song file from the rename dialog's input, keeping it in the same folder with an .mp3
 * ending.
 */
package app.downloader;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

public class RenameClickListener implements DialogInterface.OnClickListener {

    public final RenameDialogAction owner;
    public final EditText input;
    public final String folder, fileName;

    public RenameClickListener(RenameDialogAction owner, EditText input, String folder, String fileName)
    {
        this.owner = owner;
        this.input = input;
        this.folder = folder;
        this.fileName = fileName;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        // Trimming makes whitespace-only input count as empty, and " My Song " becomes My
        // Song.mp3.
        String name = input.getText().toString().trim();
        // Blank input only shows a toast and leaves the file untouched.
        if (TextUtils.isEmpty(name)) Toast.makeText(owner.fragment.getContext(), "Write Something", Toast.LENGTH_SHORT).show();
        else
        {
            File file = new File(folder, fileName);
            // The ending is always appended, so typing Song.mp3 gives Song.mp3.mp3.
            File newFile = new File(folder, name + ".mp3");
            boolean renamed = file.renameTo(newFile);
            // A failed rename, for example when the source file is missing, shows nothing and
            // leaves the list as it was.
            if (renamed)
            {
                owner.fragment.refreshSongList();
                Toast.makeText(owner.fragment.getContext(), "Music has been renamed successfully", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
