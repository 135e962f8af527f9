/*
 * Shows a dog walking that is already under way as a yellow card, reusing the base card's binding
 * steps and changing only some of them. The base setup fills the texts first. This class then
 * recolors every text and icon with one shared color, hides the details button, and makes the
 * remaining button start a contact request.
 */
package br.com.quarira.astro.dog_walking.view_holders;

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
    @BindView(R.id.price_title)             TextView mPriceTitleTxtView;
    @BindView(R.id.walking_date_icon)       ImageView mWalkingDateIcon;
    @BindView(R.id.walking_minutes_icon)    ImageView mWalkingMinutesIcon;
    @BindView(R.id.pets_number_icon)        ImageView mPetsNumberIcon;
    @BindView(R.id.walking_card_separator) View mSeparator;

    public WalkingCardStartedViewHolder(ViewGroup parent, WalkingCardViewHolder.Listener listener) {
        super(parent, listener);
    }

    @Override
    protected int getBackgroundResourceId() {
        return R.drawable.card_background_yellow;
    }

    @Override
    protected String getDateTimeText() {
        // Only hours and minutes are shown, in 24-hour form and the app locale, so a walking
        // started at 14:05 gives "14:05", which is then put into the on-going format string.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", LocaleHelper.getLocale());
        String hour = format.format(mWalking.startedAt);

        return String.format(mContext.getResources().getString(R.string.walker_dashboard_on_going_walking_format), hour);
    }

    @Override
    protected int getCardTitle() {
        return R.string.walking_banner_title_on_going;
    }

    @Override
    protected int getEditButtonTitle() {
        return R.string.walking_banner_btn_contact;
    }

    @Override
    protected void setupWalkingDetails() {
        // The base setup must run first: it sets the texts, button titles and listeners, and the
        // recoloring and hiding below would otherwise be applied to views the base is about to
        // fill.
        super.setupWalkingDetails();

        invertColors();
        hideButton();
    }

    private void invertColors(){
        int textColor = mContext.getResources().getColor(R.color.black_066);
        mSeparator.setBackgroundColor(mContext.getResources().getColor(R.color.black_012));
        mTitleTxtView.setTextColor(textColor);
        mWalkerTxtView.setTextColor(textColor);
        mPriceTitleTxtView.setTextColor(textColor);
        mPriceTxtView.setTextColor(textColor);
        mWalkingDateTxtView.setTextColor(textColor);
        mWalkingMinutesTxtView.setTextColor(textColor);
        mPetsNumberTxtView.setTextColor(textColor);
        mWalkingEditActionButton.setTextColor(textColor);

        // SRC_ATOP paints the color only over the icon's own pixels, so each icon keeps its shape
        // and transparency but takes the same tint as the texts.
        mWalkingDateIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
        mWalkingMinutesIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
        mPetsNumberIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
    }

    private void hideButton(){
        // Only the details button is hidden; tapping the card container still calls the details
        // listener set by the base setup.
        mWalkingDetailsActionButton.setVisibility(View.GONE);
    }

    @Override
    protected View.OnClickListener getEditButtonClickListener() {
        // Reads mListener and mWalking when the button is tapped, so the tap reports the walking
        // bound at that moment; with no listener the tap does nothing.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.didTapGetInTouch(mWalking);
            }
        };
    }
}
