/*
 * RecyclerView holder that inflates the walk card layout and fills it from a DogWalking each time
 * setWalking is called. setupWalkingDetails takes every text, icon, button label, listener and
 * background from overridable protected getters. Subclasses change a card's state by overriding
 * those getters or by adding steps after calling super. Its own defaults are the searching title,
 * a gray background and the details and change buttons. Click listeners read mWalking when tapped,
 * not when created, and report through the Listener given at construction.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkingCardViewHolder extends RecyclerView.ViewHolder {

  public static final int SCHEDULED_WALKING  = 1;
  public static final int STARTED_WALKING  = 2;
  public static final int FINISHED_WALKING  = 3;
  public static final int SEARCHING_WALKING  = 5;
  public static final int PENDING_WALK_CONFIRMATION_WALKING  = 6;

  /**
   * Callbacks for card taps, each receiving the walk bound at tap time; every listener shown
   * returns early when the Listener is null.
   */
  public interface Listener {
    void didTapWalkingDetails(DogWalking walking);
    void didTapChangeWalking(DogWalking walking);
    void didTapGetInTouch(DogWalking walking);
  }

  @BindView(R.id.title_txt) TextView mTitleTxtView;
  @BindView(R.id.walker_txt) TextView mWalkerTxtView;
  @BindView(R.id.price_txt) TextView mPriceTxtView;
  @BindView(R.id.walking_date_txt) TextView mWalkingDateTxtView;
  @BindView(R.id.walking_date_icon) ImageView mWalkingDateIcon;
  @BindView(R.id.walking_minutes_txt) TextView mWalkingMinutesTxtView;
  @BindView(R.id.pets_number_txt) TextView mPetsNumberTxtView;
  @BindView(R.id.btn_walking_details_action) Button mWalkingDetailsActionButton;
  @BindView(R.id.btn_walking_edit_action) Button mWalkingEditActionButton;
  @BindView(R.id.walker_image) ImageView mWalkerImageView;
  @BindView(R.id.searching_image) ImageView mSearchImageView;
  @BindView(R.id.walking_card_container) View mWalkingCardContainer;

  protected Context mContext;
  protected DogWalking mWalking;
  protected Listener mListener;

  public WalkingCardViewHolder(ViewGroup parent, Listener listener) {
    // attachToRoot is false because RecyclerView attaches item views itself; parent is still
    // passed so the layout params are resolved against it.
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walking, parent, false));
    mContext = parent.getContext();
    mListener = listener;
    // Must follow the super call, which sets itemView; ButterKnife fills the @BindView fields
    // through the matching _ViewBinding class.
    ButterKnife.bind(this, itemView);
  }

  public void setWalking(DogWalking walking) {
    mWalking = walking;
    setupWalkingDetails();
  }

  protected void setupWalkingDetails() {

    // With no walk nothing is touched, so every getter called below can assume mWalking is
    // non-null.
    if (mWalking == null) return;

    mTitleTxtView.setText(mContext.getResources().getString(getCardTitle()));
    mWalkerTxtView.setText(getWalkerText());
    mPriceTxtView.setText(getPriceText());

    mWalkingDateIcon.setImageResource(getDateIcon());
    mWalkingDateTxtView.setText(getDateTimeText());

    mWalkingMinutesTxtView.setText(getWalkingMinutesText());
    mPetsNumberTxtView.setText(getNumberOfPets());

    mWalkingDetailsActionButton.setText(mContext.getResources().getString(getDetailsButtonTitle()));
    mWalkingDetailsActionButton.setOnClickListener(getDetailsButtonClickListener());

    mWalkingEditActionButton.setText(mContext.getResources().getString(getEditButtonTitle()));
    mWalkingEditActionButton.setOnClickListener(getEditButtonClickListener());

    int backgroundResourceId = getBackgroundResourceId();
    mWalkingCardContainer.setBackgroundResource(backgroundResourceId);
    // Tapping anywhere on the card acts like the details button.
    mWalkingCardContainer.setOnClickListener(getDetailsButtonClickListener());

    // Search image
    if(!mWalking.isSearchingWalker()){
      mSearchImageView.setVisibility(View.GONE);
      mWalkerImageView.setImageResource(R.drawable.avatardog_placeholder_100);
      mWalkerImageView.setBackgroundResource(0);
    }else{
      setSearchImage();
    }

    String walkerImageUrl = getWalkerImageURL();

    // Only a non-null, non-empty URL starts a load; otherwise the image set just above stays.
    if(walkerImageUrl != null && !walkerImageUrl.contentEquals("")){
      ImageLoaderHelper.loadImageToImageView(mContext, walkerImageUrl, mWalkerImageView, null, R.drawable.avatardog_placeholder_100);
    }

  }

  protected String getPriceText(){
    return mWalking.getPrice(mContext);
  }

  protected String getDateTimeText(){
    // On-demand walks show a fixed label instead of a date.
    if(mWalking.isOnDemand()){
      return mContext.getString(R.string.dog_walking_request_on_demand_yes);
    }
    return DogWalkingHelper.parseWalkingDate(mContext, mWalking);
  }

  protected String getWalkerImageURL() {
    // Pending confirmation case
    if (mWalking.isPendingConfirmation() && mWalking.dogWalkingParent.walker != null) {
      return mWalking.dogWalkingParent.getWalkerImageUrl();
    }
    return mWalking.getWalkerImageUrl();
  }

  protected String getWalkerText(){
    String walkerName = mWalking.getWalkerName();
    // Same parent-walker rule as getWalkerImageURL. When there is no walker name at all, the card
    // says it is still searching; a pending walk with no parent walker and an empty name ends up
    // there.
    if(mWalking.isPendingConfirmation() && mWalking.dogWalkingParent.walker != null){
      return String.format(mContext.getResources().getString(R.string.dog_walking_pattern_with_walker), mWalking.dogWalkingParent.getWalkerName());
    }else if(walkerName != null && !walkerName.isEmpty()){
      return String.format(mContext.getResources().getString(R.string.dog_walking_pattern_with_walker), walkerName);
    }

    return mContext.getResources().getString(R.string.dog_walking_card_searching_walker);
  }

  protected String getWalkingMinutesText(){
    // Empty text when minutes are unknown, so no "null" gets formatted into the string.
    if(mWalking.getWalkingMinutes() == null) return "";
    return String.format(mContext.getResources().getString(R.string.dog_walking_card_walking_minutes), mWalking.getWalkingMinutes().toString());
  }

  protected String getNumberOfPets(){
    return Integer.toString(mWalking.getNumberOfPets());
  }

  protected View.OnClickListener getDetailsButtonClickListener(){
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(mListener == null) return;
        mListener.didTapWalkingDetails(mWalking);
      }
    };
  }

  protected View.OnClickListener getEditButtonClickListener(){
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(mListener == null) return;
        mListener.didTapChangeWalking(mWalking);
      }
    };
  }

  protected int getDateIcon(){
    // On-demand takes precedence over recurring when both flags are set.
    if(mWalking.isOnDemand()){
      return R.drawable.ic_on_demand_thunder;
    }else if(mWalking.isRecurring()){
      return R.drawable.ic_calendar_recurrency;
    }
    return R.drawable.bottom_navigation_ic_calendar;
  }

  protected void setSearchImage() {
    // Shows the search overlay over a grey backdrop behind the walker image.
    mSearchImageView.setVisibility(View.VISIBLE);
    mWalkerImageView.setBackgroundResource(R.color.grey_500);
  }

  /**
   * Defaults for the searching state, which the state subclasses override.
   */
  protected int getBackgroundResourceId(){
    return R.drawable.card_background_gray;
  }

  protected int getCardTitle(){ return R.string.walking_banner_title_searching; }

  protected int getDetailsButtonTitle(){
    return R.string.walking_banner_btn_details;
  }

  protected int getEditButtonTitle(){
    return R.string.walking_banner_btn_change;
  }

}
