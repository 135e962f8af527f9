/*
 * Shows the walker side of a walk to the dog owner: the walker's photo, name and rating, any
 * report message, and chat, profile and review actions. onBind stores the walk, then fills in the
 * rating, photo, name, buttons and message in turn. Each step shows or hides its own section, so a
 * recycled holder matches the new walk. Taps go to the DetailViewHolderListener given at
 * construction, except the review button, which starts HeroReviewActivity itself with the walk id.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.HeroReview;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;
import br.com.quarira.astro.mvp.view.dog_walking.DetailViewHolderListener;
import br.com.quarira.astro.new_structure.feature.dogwalking.review.ui.HeroReviewActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.willy.ratingbar.BaseRatingBar;

public class WalkDetailWalkerClientViewHolder extends WalkDetailViewHolder
{
    // region Views
    @BindView(R.id.message_container)
    LinearLayout mMessageContainer;
    @BindView(R.id.message_txt)
    TextView mMessageText;

    @BindView(R.id.walker_image_view)
    ImageView mWalkerImageView;

    @BindView(R.id.walker_name_txt)
    TextView mWalkerNameTxt;

    @BindView(R.id.rating_component)
    RelativeLayout mRatingComponent;
    @BindView(R.id.walker_profile_rating)
    TextView mWalkerProfileRating;

    @BindView(R.id.hero_review_info_container)
    LinearLayout mHeroReviewInfoContainer;

    @BindView(R.id.buttons_container)
    LinearLayout mButtonsContainer;

    @BindView(R.id.btn_review)
    Button mBtnReview;

    @BindView(R.id.hero_review_rating_bar_indicator)
    BaseRatingBar mHeroReviewRatingBar;

    @BindView(R.id.rating_status_text)
    TextView mRatingStatusText;
    // endregion

    private DetailViewHolderListener mListener;
    /**
     * Last walk bound; the click handlers read it, so it stays null until the first onBind with a
     * non-null walk.
     */
    private DogWalking mWalking;

    public WalkDetailWalkerClientViewHolder(ViewGroup parent, DetailViewHolderListener listener)
    {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_walk_detail_walker_client, parent, false));

        ButterKnife.bind(this, itemView);

        mContext = parent.getContext();
        mListener = listener;
    }

    @Override
    public void onBind(DogWalking dogWalk)
    {
        // A null walk returns before any view is touched.
        if (dogWalk == null) return;

        mWalking = dogWalk;

        setRating(dogWalk.walker);

        String walkerImageUrl = dogWalk.getWalkerImageUrl();
        // With an empty URL no load is started, and the image view keeps what it already shows.
        if (!StringHelper.isEmpty(walkerImageUrl))
        {
            ImageLoaderHelper.loadImageToImageView(
                mContext,
                walkerImageUrl,
                mWalkerImageView,
                null,
                R.drawable.avatar_placeholder_100
            );
        }

        setWalkerName();
        setButtons();
        setMessage();
    }

    @Override
    public void onBind(DogWalkingContract contract) {

    }

    private void setMessage()
    {
        if (!mWalking.hasReportMessage())
        {
            mMessageContainer.setVisibility(View.GONE);
            return;
        }

        mMessageContainer.setVisibility(View.VISIBLE);
        mMessageText.setText(mWalking.report.message);
    }

    private void setWalkerName()
    {
        // When no walker is assigned yet, the name slot shows the searching-walker text.
        if (mWalking.walker == null)
        {
            mWalkerNameTxt.setText(R.string.dog_walking_details_searching_walker);
            return;
        }

        mWalkerNameTxt.setText(mWalking.getWalkerName());
    }

    private void setButtons()
    {
        // The chat and review actions need an assigned walker, so their container is shown only
        // when one exists.
        if (mWalking.walker == null)
        {
            mButtonsContainer.setVisibility(View.GONE);
        } else {
            mButtonsContainer.setVisibility(View.VISIBLE);
        }

        // The review area applies only to finished walks; for any other walk both the review info
        // and the review button are hidden.
        if (mWalking.hasFinished())
        {
            //Setando review
            setReviewInfo(mWalking.heroReview);
        } else {
            mHeroReviewInfoContainer.setVisibility(View.GONE);
            mBtnReview.setVisibility(View.GONE);
        }

    }

    private void setReviewInfo(HeroReview review)
    {
        // With no review the button invites one; with a review, the stars and status text take the
        // button's place.
        if (review == null)
        {
            mHeroReviewInfoContainer.setVisibility(View.GONE);
            mBtnReview.setVisibility(View.VISIBLE);
            return;
        }

        // The same rating value sets the star bar and picks the status text through
        // HeroReview.getStatusTextId.
        float rating = review.rating;

        mBtnReview.setVisibility(View.GONE);

        mHeroReviewInfoContainer.setVisibility(View.VISIBLE);

        mHeroReviewRatingBar.setRating(rating);
        mRatingStatusText.setText(HeroReview.getStatusTextId(rating));
    }

    private void setRating(DogWalkingProfile walkerProfile)
    {
        // The profile and its rating must both be present; if either is null, the whole rating
        // component is hidden.
        if (walkerProfile == null || walkerProfile.rating == null) {
            mRatingComponent.setVisibility(View.GONE);
        } else {
            mRatingComponent.setVisibility(View.VISIBLE);
            mWalkerProfileRating.setText(walkerProfile.getRatingString());
        }
    }

    @OnClick(R.id.btn_chat)
    public void onChatClick()
    {
        mListener.didTapChat();
    }

    @OnClick(R.id.walker_info_container)
    public void onProfileImageClick()
    {
        openProfile();
    }

    private void openProfile()
    {
        if (mListener == null)
        {
            return;
        }

        // The profile opens only after a walk with an assigned walker has been bound; otherwise
        // the tap is ignored.
        if (mWalking != null && mWalking.walker != null)
        {
            mListener.goToWalkerProfile(mWalking.walker.id);
        }
    }

    @OnClick(R.id.btn_review)
    public void goToReview()
    {
        if (mContext == null)
        {
            return;
        }

        // The review screen opens straight from the holder's context, keyed by the walk id,
        // instead of through the listener.
        mContext.startActivity(
            HeroReviewActivity.Companion.newIntent(mContext, mWalking.id)
        );
    }
}
