/*
 * Holds a search fragment as a SearchState and declares no methods of its own.
 */
package app.downloader;

public class SearchCallbackListener implements SearchFragment.SearchState {
    public final SearchFragment owner;

    public SearchCallbackListener(SearchFragment owner) {
        this.owner = owner;
    }
}
