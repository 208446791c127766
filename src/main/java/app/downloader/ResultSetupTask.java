/*
 * Puts the collected search results on screen: an adapter over the fragment's results list and a
 * vertical layout manager are attached to the result list, and the progress bar is hidden. It
 * touches views, so it has to run on the main thread.
 */
package app.downloader;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.downloader.adapter.SearchResultsAdapter;

public class ResultSetupTask implements Runnable {
    public final SearchResultFragment owner;

    public ResultSetupTask(SearchResultFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.resultAdapter = new SearchResultsAdapter(owner.getContext(), owner.results);
        owner.layoutManager = new LinearLayoutManager(owner.getContext(), RecyclerView.VERTICAL, false);
        owner.resultList.setLayoutManager(owner.layoutManager);
        owner.resultList.setAdapter(owner.resultAdapter);
        owner.resultAdapter.notifyDataSetChanged();
        owner.progressBar.hide();
    }
}
