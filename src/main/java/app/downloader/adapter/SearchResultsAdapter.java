/*
 * Builds one row per SearchResult and opens a VideoDetailFragment for the row that is tapped. Each
 * holder registers itself as its row's click listener once, when it is created. A click therefore
 * looks up the result at the holder's current adapter position rather than one captured when the
 * row was bound. The list is kept as given, so later changes to it appear only once the adapter is
 * notified. The context must be a FragmentActivity, because it is cast to one to reach the
 * fragment manager.
 */
package app.downloader.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.belrira.tubemp3downloaderfree.R;
import com.bumptech.glide.Glide;

import app.downloader.VideoDetailFragment;
import app.downloader.model.SearchResult;

import java.util.List;

/**
 * A row per search result with its title and thumbnail. A tap opens the result's
 * VideoDetailFragment in the activity's container, on the back stack.
 */
public class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ResultHolder> {

    /**
     * Used both to inflate rows and, cast to FragmentActivity, to run the fragment transaction.
     */
    public final Context context;
    public final List<SearchResult> results;

    public SearchResultsAdapter(Context context, List<SearchResult> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
        return new ResultHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        SearchResult result = results.get(position);
        holder.titleView.setText(result.title);
        // Glide loads through the adapter's context, so the load is bound to that context rather
        // than to the row.
        Glide.with(context).load(result.thumbnail).into(holder.thumbnailView);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class ResultHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final ImageView thumbnailView;

        public ResultHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.resultTitle);
            thumbnailView = view.findViewById(R.id.resultThumbnail);
            // Set once per holder; recycled holders keep it, which is why onClick reads the
            // position at click time.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the position the holder has at the moment it is tapped.
            SearchResult result = results.get(getAdapterPosition());
            Bundle bundle = new Bundle();
            // These three keys are the ones VideoDetailFragment reads in onCreateView.
            bundle.putString("title", result.title);
            bundle.putString("link", result.link);
            bundle.putString("thumbnail", result.thumbnail);
            VideoDetailFragment detailFragment = new VideoDetailFragment();
            detailFragment.setArguments(bundle);

            FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            // The detail fragment replaces whatever is in R.id.container, and the back stack entry
            // lets Back return to the results.
            transaction.replace(R.id.container, detailFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
