/*
 * Card for a walk in progress, with a yellow background and the ongoing title. It shows the start
 * time instead of the scheduled date, and its edit button carries a contact label and reports
 * didTapGetInTouch. setupWalkingDetails lets the base class fill every view first, then tints text
 * and icons dark and hides the details button, so this restyling wins over the base defaults.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.LocaleHelper;

import butterknife.BindView;

import java.text.SimpleDateFormat;

public class WalkingCardStartedViewHolder extends WalkingCardViewHolder {

  public WalkingCardStartedViewHolder(ViewGroup parent, Listener listener) {
    super(parent, listener);
  }

  @Override
  protected int getCardTitle() {
    return R.string.walking_banner_title_on_going;
  }

  @Override
  protected int getEditButtonTitle() {
    return R.string.walking_banner_btn_contact;
  }


  /**
   * Extra views bound for this card only, so their colors can be changed; mWalkingDateIcon hides
   * the base field of the same name and is bound to the same view id.
   */
  @BindView(R.id.price_title) TextView mPriceTitleTxtView;
  @BindView(R.id.walking_date_icon) ImageView mWalkingDateIcon;
  @BindView(R.id.walking_minutes_icon) ImageView mWalkingMinutesIcon;
  @BindView(R.id.pets_number_icon) ImageView mPetsNumberIcon;
  @BindView(R.id.walking_card_separator) View mSeparator;


  @Override
  protected String getDateTimeText(){
    // Formats startedAt as 24-hour hours and minutes in the app's locale (a start at 2:05 pm gives
    // "14:05") and inserts it into the ongoing-walk format string.
    SimpleDateFormat df = new SimpleDateFormat("HH:mm", LocaleHelper.getLocale());
    String time = df.format(mWalking.startedAt);
    return String.format(mContext.getResources().getString(R.string.walker_dashboard_on_going_walking_format), time);
  }

  @Override
  protected int getBackgroundResourceId() {
    return R.drawable.card_background_yellow;
  }


  @Override
  protected void setupWalkingDetails() {
    super.setupWalkingDetails();
    invertColors();
    hideButton();
  }

  private void invertColors(){

    int finalColor = mContext.getResources().getColor(R.color.black_66);

    // The separator gets the lighter black_15, while text, the button label and the icons all
    // share black_66.
    mSeparator.setBackgroundColor(mContext.getResources().getColor(R.color.black_15));
    mTitleTxtView.setTextColor(finalColor);
    mWalkerTxtView.setTextColor(finalColor);
    mPriceTitleTxtView.setTextColor(finalColor);

    mPriceTxtView.setTextColor(finalColor);
    mWalkingDateTxtView.setTextColor(finalColor);
    mWalkingMinutesTxtView.setTextColor(finalColor);
    mPetsNumberTxtView.setTextColor(finalColor);
    mWalkingEditActionButton.setTextColor(finalColor);

    // SRC_ATOP paints the color only over the icon's opaque pixels, so each icon keeps its shape
    // but takes the text color.
    mWalkingDateIcon.setColorFilter(finalColor, PorterDuff.Mode.SRC_ATOP);
    mWalkingMinutesIcon.setColorFilter(finalColor, PorterDuff.Mode.SRC_ATOP);
    mPetsNumberIcon.setColorFilter(finalColor, PorterDuff.Mode.SRC_ATOP);
  }

  private void hideButton() {
    mWalkingDetailsActionButton.setVisibility(View.GONE);
  }

  @Override
  protected View.OnClickListener getEditButtonClickListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(mListener == null) return;
        mListener.didTapGetInTouch(mWalking);
      }
    };
  }
}
