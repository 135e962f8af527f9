/*
 * Binds one Review into a review row: the avatar loaded through Picasso, the capitalized reviewer
 * name, date text from ReviewHelper, the rating and the review body. A recommendation shows a
 * relationship line built with the host's first name; any other review shows a verified marker.
 * Rows are reused, so onBind sets the visibility of each optional part on every call instead of
 * relying on the layout's initial state.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Review;
import br.com.quarira.astro.mvp.view.helper.ReviewHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import org.apache.commons.lang.WordUtils;

public class ProfileReviewsViewHolder extends RecyclerView.ViewHolder {

    /**
     * The host whose first name is put into the relationship text.
     */
    private HostList host;

    @BindView(R.id.profile_review_user_avatar_imageview)
    ImageView mImgUserPhoto;

    @BindView(R.id.profile_review_rating_ratingbar)
    RatingBar mRatingBar;

    @BindView(R.id.profile_review_user_name_textview)
    TextView mTxtUserName;

    @BindView(R.id.profile_review_reservation_period_textview)
    TextView mTxtReservationPeriod;

    @BindView(R.id.profile_review_content_textview)
    TextView mTxtReview;

    @BindView(R.id.profile_review_txt_relationship)
    TextView relationshipTextView;

    @BindView(R.id.list_review_verified_container)
    View verifiedContainer;

    private Context mContext;

    /**
     * Binds the annotated fields through ButterKnife at once, so the view must contain every
     * listed id.
     */
    public ProfileReviewsViewHolder(Context context, View view, HostList host) {
        super(view);
        mContext = context;
        this.host = host;
        ButterKnife.bind(this, itemView);
    }

    public void onBind(Review review) {
        // Cancelling any pending load and resetting to the placeholder keeps a recycled row from
        // showing the previous reviewer's photo, even when the new review has no image URL.
        Picasso.with(mContext).cancelRequest(mImgUserPhoto);
        mImgUserPhoto.setImageResource(R.drawable.avatar_placeholder_100);
        // For a null review only the avatar is reset; the rest of the row keeps its earlier
        // content.
        if (review != null) {
            if (review.image_url != null) {
                Picasso.with(mContext).load(review.image_url).placeholder(R.drawable.avatar_placeholder_100).into(mImgUserPhoto);
            }
            // capitalizeFully also lowercases the rest of each word, e.g. "GREAT HOST" becomes
            // "Great Host".
            mTxtUserName.setText(WordUtils.capitalizeFully(review.name));
            mTxtReservationPeriod.setText(ReviewHelper.getDate(review));

            // Hidden first, so it reappears only when showRelationship finds text; otherwise a
            // reused row could keep an earlier relationship.
            relationshipTextView.setVisibility(View.GONE);
            if (review.isRecommendation) {
                verifiedContainer.setVisibility(View.GONE);
                showRelationship(review);
            } else {
                verifiedContainer.setVisibility(View.VISIBLE);
            }

            if (review.rating != null) {
                mRatingBar.setVisibility(View.VISIBLE);
                mRatingBar.setRating(review.rating.floatValue());
            } else {
                mRatingBar.setVisibility(View.GONE);
            }

            // Null or empty review text hides the body instead of leaving a blank line.
            if (review.review != null && !review.review.isEmpty()) {
                mTxtReview.setText(review.review);
                mTxtReview.setVisibility(View.VISIBLE);
            } else {
                mTxtReview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Whitespace-only relationships count as absent, and the line stays hidden.
     */
    private void showRelationship(final Review review) {
        if (review.relationship != null && !review.relationship.trim().isEmpty()) {
            relationshipTextView.setVisibility(View.VISIBLE);
            relationshipTextView.setText(ReviewHelper.toText(mContext, review.relationship, host.firstName));
        }
    }
}
