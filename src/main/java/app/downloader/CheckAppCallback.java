package app.downloader;

import android.os.Build;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.downloader.model.AppStatus;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the app-status reply for the search screen. Status 1 passes the returned token and
 * serOne to the fragment. A deactivated reply with status 0 shows a blocking dialog instead.
 */
public class CheckAppCallback implements Callback<AppStatus> {

    public final SearchFragment fragment;
    public final SearchFragment.SearchState state;

    public CheckAppCallback(SearchFragment fragment, SearchFragment.SearchState state)
    {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void onResponse(Call<AppStatus> call, Response<AppStatus> response)
    {
        AppStatus item = response.body();
        if (item != null)
        {
            // status is compared with the boxed Integer 1, so a null status throws
            // NullPointerException here.
            if (item.status.equals(1))
            {
                final String token = item.token;
                final String serOne = item.serOne;
                // state must be a SearchCallbackListener; any other SearchState fails this cast with
                // ClassCastException.
                SearchFragment target = ((SearchCallbackListener) state).owner;
                target.token = token;
                target.serOne = serOne;
            }
            // The dialog needs the fragment's activity, which a reply that comes after the user
            // has left the search screen no longer has.
            else if (item.deactivated && item.status.equals(0) && fragment.isAdded())
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                builder.setCancelable(false);
                builder.setTitle("Application Deactive!");
                builder.setMessage("Our Application has been closed due to technical issues. Kindly download our new application thank you.");
                SearchDownloadClickListener listener = new SearchDownloadClickListener(this, item);
                builder.setPositiveButton("Download", listener);
                builder.create().show();
            }
        }
    }

    @Override
    public void onFailure(Call<AppStatus> call, Throwable th)
    {
        // Failures are dropped while loadState is KitKat's and once the fragment has left its
        // activity. Otherwise I/O errors go to onNetworkError, and any other error shows its
        // message as a toast.
        if (fragment.loadState != Build.VERSION_CODES.KITKAT && fragment.isAdded())
            if (th instanceof IOException)
                fragment.onNetworkError();
            else
                Toast.makeText(fragment.getContext(), th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
