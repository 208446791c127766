/*
 * Each bind installs three click handlers on the row. They capture the row's position, name and
 * path at bind time and pass them to the three listener fields. A row tap goes straight to
 * songActionListener, and the rename button goes to renameListener. The delete button first shows
 * a confirmation dialog and calls deleteListener only from the dialog's positive button. The
 * listener fields are not set by this class; all three must be assigned before the user can tap,
 * or the tap throws a NullPointerException.
 */
package app.downloader.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belrira.tubemp3downloaderfree.R;

import java.util.List;

import app.downloader.model.SongItem;

/**
 * The song list's adapter: a row per song with its name and rename and delete buttons. What a
 * tap does is left to the three listener fields, which the fragment sets.
 */
public class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.SongHolder> {

    /**
     * The last argument is 0 for every call this adapter makes.
     */
    public interface DeleteAction {
        void onDelete(int position, String songName, String songPath, int from);
    }

    /**
     * This adapter passes the row position as both id and index.
     */
    public interface RenameAction {
        void onRename(int id, String name, String path, int index);
    }

    public interface SongActionListener {
        /** Called when a row is tapped. */
        void onSongClick(int position, String name, String path);
    }

    public final List<SongItem> songs;
    public final Context context;
    /**
     * Null until the owner assigns them.
     */
    public DeleteAction deleteListener;
    public RenameAction renameListener;
    public SongActionListener songActionListener;

    public SongListAdapter(List<SongItem> songs, Context context) {
        this.songs = songs;
        this.context = context;
    }

    public static class SongHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final Button renameButton, deleteButton;

        public SongHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.songItemName);
            renameButton = view.findViewById(R.id.songRenameBtn);
            deleteButton = view.findViewById(R.id.songDeleteBtn);
        }
    }

    @Override
    public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongHolder(LayoutInflater.from(context).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(SongHolder holder, final int position) {
        // Captured when the row is bound; the handlers keep these values until the holder is bound
        // again.
        final String name = songs.get(position).name;
        final String path = songs.get(position).path;
        holder.nameView.setText(name);
        // A recycled holder gets fresh handlers on each bind, replacing the previous row's ones.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                songActionListener.onSongClick(position, name, path);
            }
        });
        holder.renameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renameListener.onRename(position, name, path, position);
            }
        });
        // Deleting asks first; only the dialog's "Delete" button passes the song on.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the song name as its message, so the user sees which file will
                // go.
                new AlertDialog.Builder(context)
                        .setTitle("Delete")
                        .setMessage(name)
                        .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteListener.onDelete(position, name, path, 0);
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list as it stands, which the adapter holds by reference.
        return songs.size();
    }
}
