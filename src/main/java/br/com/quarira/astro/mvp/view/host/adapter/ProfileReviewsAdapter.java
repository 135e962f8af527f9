/*
 * Supplies a host's reviews to a list view, one row per Review in the host's review list. Each
 * row's ProfileReviewsViewHolder is kept in the view tag, so recycled rows are rebound without
 * being inflated again.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Review;

import java.util.ArrayList;
import java.util.List;

public class ProfileReviewsAdapter extends BaseAdapter {

    private Context context;
    /**
     * The same list object as host.reviews, not a copy; it may start out null.
     */
    private List<Review> mReviews;
    private HostList host;

    public ProfileReviewsAdapter(Context context, HostList host) {
        this.context = context;
        this.host = host;
        this.mReviews = host.reviews;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mReviews.get(position);
    }

    @Override
    public int getCount() {
        // A null review list is swapped for an empty list, so a host without reviews yields zero
        // rows.
        if (mReviews == null) {
            mReviews = new ArrayList<>();
        }

        return mReviews.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ProfileReviewsViewHolder profileReviewsViewHolder;

        // On first use a row is inflated and its holder is stored as the tag; a recycled row
        // reuses that holder, which then binds the review at the new position.
        if(view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.list_review_item, viewGroup, false);
            profileReviewsViewHolder = new ProfileReviewsViewHolder(context, view, host);
            view.setTag(profileReviewsViewHolder);
        } else {
            profileReviewsViewHolder = (ProfileReviewsViewHolder) view.getTag();
        }

        Review review = mReviews.get(i);
        profileReviewsViewHolder.onBind(review);

        return view;
    }
}
