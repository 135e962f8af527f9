/*
 * Binds one dog walking to a card in a RecyclerView list, and is the base that other card kinds
 * override. setWalking stores the walking and runs one setup pass. That pass asks a set of
 * overridable hooks for the title, texts, icon, button titles, click listeners and background,
 * then chooses between the walker photo and a searching placeholder. The click listeners read the
 * stored walking when tapped, so they always report the walking currently bound.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.helpers.ImageLoaderHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkingCardViewHolder extends RecyclerView.ViewHolder {
    public static final int SCHEDULED_WALKING = 1;
    public static final int STARTED_WALKING = 2;
    public static final int FINISHED_WALKING = 3;
    public static final int CANCELED_WALKING = 4;
    public static final int SEARCHING_WALKING = 5;

    @BindView(R.id.walking_card_container)  View mWalkingCardContainer;
    @BindView(R.id.title_txt)               TextView mTitleTxtView;
    @BindView(R.id.walker_txt)              TextView mWalkerTxtView;
    @BindView(R.id.walker_image_profile)    ImageView mWalkerImageView;
    @BindView(R.id.searching_image)         ImageView mSearchImageView;
    @BindView(R.id.price_txt)               TextView mPriceTxtView;
    @BindView(R.id.walking_date_txt)        TextView mWalkingDateTxtView;
    @BindView(R.id.walking_date_icon)       ImageView mWalkingDateIcon;
    @BindView(R.id.walking_minutes_txt)     TextView mWalkingMinutesTxtView;
    @BindView(R.id.pets_number_txt)         TextView mPetsNumberTxtView;
    @BindView(R.id.btn_walking_details_action) Button mWalkingDetailsActionButton;
    @BindView(R.id.btn_walking_edit_action) Button mWalkingEditActionButton;

    /**
     * May be null; every click listener checks it before calling.
     */
    protected Listener mListener;
    protected Context mContext;
    /**
     * Read by the hooks during setup and by the listeners at tap time.
     */
    protected DogWalking mWalking;

    public interface Listener {
        void didTapWalkingDetails(DogWalking dogWalking);
        void didTapChangeWalking(DogWalking dogWalking);
        void didTapGetInTouch(DogWalking dogWalking);
    }

    public WalkingCardViewHolder(ViewGroup parent, Listener listener){
        // The layout is inflated against the parent but not attached (false), because the
        // RecyclerView attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walking, parent, false));
        mContext = parent.getContext();
        this.mListener = listener;

        // Binding has to come after super, because itemView is only set there.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Entry point for each bind. Passing null stores null, and the setup then returns early, so
     * the views keep whatever the previous walking put there.
     */
    public void setWalking(DogWalking walking){
        mWalking = walking;

        setupWalkingDetails();
    }

    /**
     * Each hook below runs once per setup. Apart from the early null check, the hooks assume
     * mWalking is non-null.
     */
    protected void setupWalkingDetails(){
        if (mWalking == null)
            return;

        mTitleTxtView.setText(mContext.getResources().getString(getCardTitle()));
        mWalkerTxtView.setText(getWalkerText());
        mPriceTxtView.setText(getPriceText());

        mWalkingDateIcon.setImageResource(getDateIcon());
        mWalkingDateTxtView.setText(getDateTimeText());
        mWalkingMinutesTxtView.setText(getWalkingMinutesText());
        // The count arrives as a String. setText with a bare int would be read as a resource id
        // instead of a number.
        mPetsNumberTxtView.setText(getNumberOfPets());

        mWalkingDetailsActionButton.setText(mContext.getResources().getString(getDetailsButtonTitle()));
        mWalkingDetailsActionButton.setOnClickListener(getDetailsButtonClickListener());

        mWalkingEditActionButton.setText(mContext.getResources().getString(getEditButtonTitle()));
        mWalkingEditActionButton.setOnClickListener(getEditButtonClickListener());

        mWalkingCardContainer.setBackgroundResource(getBackgroundResourceId());
        // The card container gets the same details listener as the details button, so tapping
        // anywhere on the card opens the details.
        mWalkingCardContainer.setOnClickListener(getDetailsButtonClickListener());

        String walkerImageURL = getWalkerImageURL();
        // An empty URL counts the same as no URL and shows the searching image.
        if (walkerImageURL == null || walkerImageURL.contentEquals("")) {
            setSearchImage();
        } else {
            mSearchImageView.setVisibility(View.GONE);
            // Resource 0 removes the grey background that setSearchImage may have left on this
            // recycled view.
            mWalkerImageView.setBackgroundResource(0);
            ImageLoaderHelper.loadImageToImageView(mContext, walkerImageURL, mWalkerImageView, null, R.drawable.avatardog_placeholder_100);
        }
    }

    protected int getDetailsButtonTitle(){
        return R.string.walking_banner_btn_details;
    }

    protected int getEditButtonTitle(){
        return R.string.walking_banner_btn_change;
    }

    protected int getCardTitle(){
        return R.string.walking_banner_title_searching;
    }

    protected String getPriceText(){
        return mWalking.getPrice(mContext);
    }

    protected String getDateTimeText(){
        return DogWalkingHelper.parseWalkingDate(mContext, mWalking);
    }

    protected String getWalkerImageURL(){
        String url = mWalking.getWalkerImageUrl();

        return url;
    }

    protected int getBackgroundResourceId() {
        return R.drawable.card_background_gray;
    }

    /**
     * A null or empty walker name gives the searching text. Any other name is inserted as the
     * single argument of the walker pattern.
     */
    protected String getWalkerText(){
        String walkerName = mWalking.getWalkerName();

        if (walkerName == null || walkerName.isEmpty())
            return mContext.getResources().getString(R.string.dog_walking_card_searching_walker);

        return String.format(mContext.getResources().getString(R.string.dog_walking_pattern_with_walker), walkerName);
    }

    /**
     * With no minutes set, the text becomes empty rather than showing a partial string. Otherwise
     * the number, e.g. 30, is passed as "30" into the minutes format.
     */
    protected String getWalkingMinutesText(){
        if (mWalking.getWalkingMinutes() == null)
            return "";

        return String.format(mContext.getResources().getString(R.string.dog_walking_card_walking_minutes), mWalking.getWalkingMinutes().toString());
    }

    protected String getNumberOfPets(){
        return Integer.toString(mWalking.getNumberOfPets());
    }

    /**
     * A new listener is built on each setup, and it reads the fields at tap time, not at creation.
     */
    protected View.OnClickListener getDetailsButtonClickListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.didTapWalkingDetails(mWalking);
            }
        };
    }

    protected View.OnClickListener getEditButtonClickListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.didTapChangeWalking(mWalking);
            }
        };
    }

    protected int getDateIcon(){
        if (mWalking.isRecurring())
            return R.drawable.bottom_navigation_ic_calendar;

        return R.drawable.bottom_navigation_ic_calendar;
    }

    /**
     * The grey background shows behind the searching image. It stays in place until a later bind
     * with a photo URL clears it.
     */
    protected void setSearchImage(){
        mSearchImageView.setVisibility(View.VISIBLE);
        mWalkerImageView.setBackgroundResource(R.color.grey_500);
    }
}
