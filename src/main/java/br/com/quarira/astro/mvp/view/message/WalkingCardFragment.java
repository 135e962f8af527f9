/*
 * Renders one dog-walking booking as a card inside a chat screen. newInstance stores the walking
 * and another user's id in the fragment arguments. After the view is inflated and bound,
 * onActivityCreated reads the walking back, takes the card listener from the base class and fills
 * the card. Filling runs in two passes. The first sets every text, icon, listener and background
 * from protected getters that subclasses may override; the second restyles a started walk or swaps
 * the edit button for a review action after a finished one.
 */
package br.com.quarira.astro.mvp.view.message;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.WalkingState;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;
import br.com.quarira.astro.new_structure.feature.chat.ChatCardFragment;
import br.com.quarira.astro.new_structure.feature.dogwalking.review.ui.HeroReviewActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class WalkingCardFragment extends ChatCardFragment {
    /**
     * Keys for the arguments written by newInstance; onActivityCreated reads the walking back with
     * the first key, while the second is only written in this class.
     */
    public static final String ARGUMENT_KEY_DOG_WALKING = "dog_walking_key";
    public static final String ARGUMENT_KEY_OTHER_USER_ID = "other_user_id_key";

    @BindView(R.id.title_txt)
    TextView mTitleTxtView;

    @BindView(R.id.walker_txt)
    TextView mWalkerTxtView;

    @BindView(R.id.price_title)
    TextView mPriceTitleTxtView;

    @BindView(R.id.price_txt)
    TextView mPriceTxtView;

    @BindView(R.id.walking_date_txt)
    TextView mWalkingDateTxtView;

    @BindView(R.id.walking_date_icon)
    ImageView mWalkingDateIcon;

    @BindView(R.id.walking_minutes_txt)
    TextView mWalkingMinutesTxtView;

    @BindView(R.id.walking_minutes_icon)
    ImageView mWalkingMinutesIcon;

    @BindView(R.id.pets_number_txt)
    TextView mPetsNumberTxtView;

    @BindView(R.id.pets_number_icon)
    ImageView mPetsNumberIcon;

    @BindView(R.id.btn_walking_details_action)
    Button mWalkingDetailsActionButton;

    @BindView(R.id.btn_walking_edit_action)
    Button mWalkingEditActionButton;

    @BindView(R.id.walker_image)
    ImageView mWalkerImageView;

    @BindView(R.id.searching_image)
    ImageView mSearchImageView;

    @BindView(R.id.walking_card_container)
    View mWalkingCardContainer;

    @BindView(R.id.walking_card_separator)
    View mSeparator;

    /**
     * The walking shown on the card; it stays null until onActivityCreated, and the text, icon and
     * state getters all read it, so they must not run before then.
     */
    protected DogWalking mWalking;

    /**
     * Taken from the base class; every click handler checks it for null at tap time and does
     * nothing when it is missing.
     */
    protected ChatCardListener mListener;

    /**
     * Released in onDestroyView and then set to null, so unbind runs at most once per binding,
     * which the binding requires.
     */
    private Unbinder unbinder;

    /**
     * Passing data through a Bundle rather than a constructor lets the framework recreate the
     * fragment with the same walking; the walking must therefore be Serializable.
     */
    public static WalkingCardFragment newInstance(DogWalking dogWalking, long otherUserId){
        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_KEY_DOG_WALKING, dogWalking);
        args.putLong(ARGUMENT_KEY_OTHER_USER_ID, otherUserId);
        WalkingCardFragment fragment = new WalkingCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_walking_card, container, false);
        // Assigns all @BindView fields from the inflated view; they stay usable until
        // onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs the arguments written by newInstance; the walking is read only here, after the
        // view has been bound.
        mWalking = (DogWalking) getArguments().getSerializable(ARGUMENT_KEY_DOG_WALKING);
        mListener = getChatCardListener();

        // Must run after binding, because it writes to the bound views.
        setWalkingDetails();
    }

    /**
     * Order matters: the basic pass sets default texts and listeners, and the custom pass then
     * overrides some of them, such as the edit button's text and listener for a finished walk.
     */
    protected void setWalkingDetails() {
        setBasicWalkingDetails();
        setCustomWalkingInfo();
    }

    protected void setBasicWalkingDetails() {
        mTitleTxtView.setText(getResources().getString(getCardTitle()));
        mWalkerTxtView.setText(getWalkerText());
        mPriceTxtView.setText(getPriceText());

        mWalkingDateIcon.setImageResource(getDateIcon());
        mWalkingDateTxtView.setText(getDateTimeText());
        mWalkingMinutesTxtView.setText(getWalkingMinutesText());
        mPetsNumberTxtView.setText(getNumberOfPets());

        mWalkingDetailsActionButton.setText(getResources().getString(getDetailsButtonTitle()));
        mWalkingDetailsActionButton.setOnClickListener(getDetailsButtonClickListener());
        mWalkingEditActionButton.setText(getResources().getString(getEditButtonTitle()));
        mWalkingEditActionButton.setOnClickListener(getEditButtonClickListener());
        mWalkingCardContainer.setBackgroundResource(getBackgroundResourceId());
        // The whole card reuses the details listener, so a tap anywhere outside the buttons acts
        // like the details button.
        mWalkingCardContainer.setOnClickListener(getDetailsButtonClickListener());

        // When no walker search is under way, the searching overlay is hidden and the placeholder
        // avatar is shown; otherwise the overlay appears over a grey background. In both cases the
        // remote image below may still replace the avatar.
        if (!mWalking.isSearchingWalker()) {
            mSearchImageView.setVisibility(View.GONE);
            mWalkerImageView.setImageResource(R.drawable.avatardog_placeholder_100);
        } else {
            setSearchImage();
        }
        String walkerImageURL = getWalkerImageURL();

        // Only a non-null, non-empty URL is loaded; otherwise the placeholder or searching look
        // set above stays.
        if(walkerImageURL != null && !walkerImageURL.contentEquals("")){
            ImageLoaderHelper.loadImageToImageView(getActivity(),walkerImageURL, mWalkerImageView, null, R.drawable.avatardog_placeholder_100);
        }

    }

    protected void setCustomWalkingInfo() {
        if (mWalking == null) {
            return;
        }

        WalkingState walkingState = getWalkingState();
        // Only started and finished walks change the card; any other state keeps the basic look.
        switch (walkingState) {
            case STARTED_WALKING:
                setStartedWalkingInfo();
                break;
            case FINISHED_WALKING:
                setFinishedWalkingInfo();
                break;
            default:
                break;
        }
    }

    protected void setFinishedWalkingInfo() {
        editButtonToReview();
    }

    /**
     * A walk in progress gets darker text and icons and loses both action buttons, so a tap on the
     * card becomes the only way to reach its details.
     */
    protected void setStartedWalkingInfo() {
        invertCardColors();
        hideWalkingDetailsButton();
        hideWalkingEditButton();
    }

    protected WalkingState getWalkingState() {
        return DogWalkingHelper.getWalkingState(mWalking);
    }

    protected int getCardTitle() {
        return getWalkingState().getTitleResourceId();
    }

    protected String getPriceText() {
        return mWalking.getPrice(getActivity());
    }

    /**
     * On-demand is checked before state, so an on-demand walk that has started still shows the
     * on-demand label instead of its start time.
     */
    protected String getDateTimeText() {

        if (mWalking.isOnDemand()) {
            return getString(R.string.dog_walking_request_on_demand_yes);
        } else if (getWalkingState().equals(WalkingState.STARTED_WALKING)) {
            return getStartedWalkingDateTimeText();
        } else {
            return DogWalkingHelper.parseWalkingDate(getActivity(), mWalking);
        }
    }

    protected String getStartedWalkingDateTimeText(){
        // The start time is formatted as 24-hour hours and minutes, so a walk started at 2:05 PM
        // gives "14:05", which then fills the ongoing-walk format string.
        String time = DateTimeHelper.formatDate(mWalking.startedAt, "HH:mm");
        return String.format(getResources().getString(R.string.walker_dashboard_on_going_walking_format), time);
    }

    protected String getWalkerImageURL() {

        // For a walk pending confirmation, the image comes from the parent walking when that
        // parent has a walker; otherwise it comes from this walking.
        if (mWalking.isPendingConfirmation() && mWalking.dogWalkingParent.walker != null) {
            return mWalking.dogWalkingParent.getWalkerImageUrl();
        } else {
            return mWalking.getWalkerImageUrl();
        }
    }

    protected int getBackgroundResourceId() {
        return getWalkingState().getBackgroundResourceId();
    }

    protected String getWalkerText() {
        String walkerName = mWalking.getWalkerName();
        // The same parent-first rule as the image; when neither case applies, a null or empty name
        // shows the searching-walker text instead of a name.
        if (mWalking.isPendingConfirmation() && mWalking.dogWalkingParent.walker != null) {
            return String.format(getResources().getString(R.string.dog_walking_pattern_with_walker), mWalking.dogWalkingParent.getWalkerName());
        } else if (walkerName == null || walkerName.isEmpty()) {
            return getResources().getString(R.string.dog_walking_card_searching_walker);
        } else {
            return String.format(getResources().getString(R.string.dog_walking_pattern_with_walker), walkerName);
        }
    }

    protected String getWalkingMinutesText() {
        // Null minutes leave the label blank; otherwise the number's toString fills the format
        // string, so 30 becomes "30" inside the pattern.
        if (mWalking.getWalkingMinutes() == null) {
            return "";
        } else {
            return String.format(getResources().getString(R.string.dog_walking_card_walking_minutes), mWalking.getWalkingMinutes().toString());
        }
    }

    protected String getNumberOfPets(){
        return Integer.toString(mWalking.getNumberOfPets());
    }

    protected View.OnClickListener getDetailsButtonClickListener () {
        return view -> {
            if (mListener == null) return;
            mListener.didTapWalkingDetails(mWalking);
        };
    }

    protected View.OnClickListener getEditButtonClickListener () {
        return view -> {
            if (mListener == null) return;
            mListener.didTapChangeWalking(mWalking);
        };
    }

    protected int getDateIcon() {
        // On-demand is checked before recurring, so a walk that is both shows the on-demand icon.
        if (mWalking.isOnDemand()){
            return R.drawable.ic_on_demand_thunder;
        } else if (mWalking.isRecurring()){
            return R.drawable.ic_calendar_recurrency;
        } else {
            return R.drawable.bottom_navigation_ic_calendar;
        }
    }

    protected void setSearchImage() {
        mSearchImageView.setVisibility(View.VISIBLE);
        mWalkerImageView.setBackgroundResource(R.color.grey_500);
    }

    /**
     * For a finished walk with no review, the edit button becomes a review request; once a review
     * exists, the button is hidden.
     */
    private void editButtonToReview() {
        if (mWalking.heroReviewId == null) {
            setAskReviewButton();
        } else{
            hideWalkingEditButton();
        }
    }

    private void hideWalkingEditButton(){
        mWalkingEditActionButton.setVisibility(View.GONE);
    }

    private void setAskReviewButton() {
        mWalkingEditActionButton.setText(R.string.walking_list_review_walk);
        // Opens the review screen for this walking's id; nothing happens when there is no
        // listener.
        mWalkingEditActionButton.setOnClickListener(view -> {
            if (mListener == null) return;
            startActivity(HeroReviewActivity.Companion.newIntent(getActivity(), mWalking.id));
        });
    }

    /**
     * One shared colour is applied to the texts, the edit button and the three icons, while the
     * separator gets a lighter shade. SRC_ATOP tints the icons' drawn pixels and keeps their
     * transparent areas.
     */
    private void invertCardColors() {
        int color = getResources().getColor(R.color.black_66);

        mSeparator.setBackgroundColor(getResources().getColor(R.color.black_15));
        mTitleTxtView.setTextColor(color);
        mWalkerTxtView.setTextColor(color);
        mPriceTitleTxtView.setTextColor(color);
        mPriceTxtView.setTextColor(color);
        mWalkingDateTxtView.setTextColor(color);
        mWalkingMinutesTxtView.setTextColor(color);
        mPetsNumberTxtView.setTextColor(color);
        mWalkingEditActionButton.setTextColor(color);
        mWalkingDateIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        mWalkingMinutesIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        mPetsNumberIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    private void hideWalkingDetailsButton() {
        mWalkingDetailsActionButton.setVisibility(View.GONE);
    }

    /**
     * Default button titles; subclasses can override these to relabel the buttons.
     */
    protected int getDetailsButtonTitle() {
        return R.string.walking_banner_btn_details;
    }

    protected int getEditButtonTitle() {
        return R.string.walking_banner_btn_change;
    }
}
