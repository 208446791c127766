/*
 * Starts a search from the text box. A non-empty query that is not an http or https link replaces
 * the container with a new SearchResultFragment, whose arguments carry the query and the
 * fragment's token and serOne values. A loaded interstitial ad is shown first, and the transaction
 * goes on the back stack. Empty input and links get an error on the text box instead.
 */
package app.downloader;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.belrira.tubemp3downloaderfree.R;

public class SearchClickListener implements View.OnClickListener {
    public final SearchFragment owner;

    public SearchClickListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Trimmed first, so input made only of spaces counts as empty.
        String query = owner.searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(query)) {
            if (!query.startsWith("http://") && !query.startsWith("https://")) {
                SearchResultFragment resultFragment = new SearchResultFragment();
                Bundle bundle = new Bundle();

                bundle.putString("searchText", query);
                bundle.putString("Link1", owner.token);
                bundle.putString("Link2", owner.serOne);

                resultFragment.setArguments(bundle);

                // If the ad has not loaded yet, the search goes ahead without it.
                if (owner.interstitialAd.isLoaded()) {
                    owner.interstitialAd.show();
                }
                FragmentTransaction fragTrans = owner.getActivity().getSupportFragmentManager().beginTransaction();
                // adds the transaction to the back stack without a name
                fragTrans.addToBackStack(null);
                fragTrans.replace(R.id.container, resultFragment);
                fragTrans.commit();
            } else {
                // links are not accepted as a search query
                owner.searchInput.setError("Not Allowed");
            }
        } else {
            owner.searchInput.setError("Search something!");
        }
    }
}
