package app.downloader;

import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import app.downloader.model.AppStatus;

import java.io.IOException;

/**
 * Handles the app-status reply for the search screen. Status 1 passes the returned token and
 * serOne to the fragment. A deactivated reply with status 0 shows a blocking dialog instead.
 */
public class CheckAppCallback implements g.d_2<AppStatus> {

    public final SearchFragment fragment;
    public final SearchFragment.SearchState state;

    public CheckAppCallback(SearchFragment fragment, SearchFragment.SearchState state)
    {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void a(g.b_2<AppStatus> call, g.E<AppStatus> response)
    {
        AppStatus item = response.b;
        if (item != null)
        {
            // status is compared with the boxed Integer 1, so a null status throws
            // NullPointerException here.
            if (item.status.equals(1))
            {
                final String token = item.token;
                final String serOne = item.serOne;
                // state must be a FragmentSearchState; any other SearchState fails this cast with
                // ClassCastException.
                SearchFragment target = ((FragmentSearchState) state).fragment;
                target.token = token;
                target.serOne = serOne;
            }
            else if (item.deactivated && item.status.equals(0))
            {
                b.b.a.l.a_2 builder = new b.b.a.l.a_2(fragment.getContext());
                AlertController.a_2 params = builder.a;
                params.r = false;
                params.f = "Application Deactive!";
                params.h = "Our Application has been closed due to technical issues. Kindly download our new application thank you.";
                SearchDownloadClickListener listener = new SearchDownloadClickListener(this, item);
                AlertController.a_2 buttonParams = builder.a;
                buttonParams.i = "Download";
                buttonParams.k = listener;
                builder.a().show();
            }
        }
    }

    @Override
    public void a(g.b_2<AppStatus> call, Throwable th)
    {
        // Failures are dropped while loadState is 19. Otherwise I/O errors go to onNetworkError,
        // and any other error shows its message as a toast.
        if (fragment.loadState != 19)
            if (th instanceof IOException)
                fragment.onNetworkError();
            else
                Toast.makeText(fragment.getContext(), th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
