/*
 * Shows search results for the query passed in its arguments. A background thread runs
 * YoutubeSearchTask, which clears and fills the shared results list. Five seconds after the view
 * is created, ResultSetupTask shows on the main thread whatever that list holds at that moment.
 * Without arguments, no search is run and the list stays empty.
 */
package app.downloader;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrira.tubemp3downloaderfree.R;

import app.downloader.adapter.SearchResultsAdapter;
import app.downloader.model.SearchResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SearchResultFragment extends Fragment {

    /**
     * Written by YoutubeSearchTask on its own thread and read by the adapter on the main thread.
     */
    public List<SearchResult> results;
    public RecyclerView resultList;
    public SearchResultsAdapter resultAdapter;
    public ContentLoadingProgressBar progressBar;

    public LinearLayoutManager layoutManager;

    public SearchResultFragment() {
        results = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);

        resultList = view.findViewById(R.id.searchResultRecyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String query = bundle.getString("searchText");
            String token = bundle.getString("Link1");
            String serOne = bundle.getString("Link2");
            // For each search, one of these three user agent strings is picked at random, and the
            // array and the chosen index are passed to the task.
            String[] userAgents = {"Mozilla/5.0 (AppleWebKit/538.36 (KHTML, like Gecko)" +
                    " Chrome/69.0.3598.100 Mobile Safari/538.36", "Mozilla/5.0 (Windows NT 5.1;" +
                    " rv:7.0.1) Gecko/20100101 Firefox/7.2.1", "Opera/9.90 (Windows NT 6.1; WOW64)" +
                    " Presto/2.12.398 Version/12.19"};
            Random random = new Random();
            int index = random.nextInt(userAgents.length);
            Log.d("userAgent", userAgents[index]);

            new Thread(new YoutubeSearchTask(this, query, userAgents, index)).start();

            // A Handler made with no arguments uses the looper of the thread creating the view,
            // the main thread here, so ResultSetupTask runs there after 5000 ms.
            new Handler().postDelayed(new ResultSetupTask(this), 5000);
        }

        return view;
    }

}
