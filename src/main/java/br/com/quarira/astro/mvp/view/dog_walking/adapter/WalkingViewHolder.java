/*
 * Renders one walking card for a walker dashboard list and reports taps on it to a Listener.
 * onBind stores the DogWalking in mWalking and then fills, from that one object, the texts, the
 * type icon and tint, the visibility of buttons and icons, the edit/cancel button, the first
 * available pet photo and the banner. A Handler runs mRunnable once per second to refresh the
 * elapsed-time clock while the walk has started and not finished. The view fields are filled by
 * ButterKnife.bind in the constructor, so they must not be read before that call runs.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.DogWalkingWalkerBannerComponent;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;
import br.com.quarira.astro.mvp.view.message.adapter.MessageRecyclerViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class WalkingViewHolder extends MessageRecyclerViewHolder {

    /**
     * Walking currently shown. It is null until the first onBind, and both the runnable and every
     * click handler read it.
     */
    private DogWalking mWalking = null;
    private Listener mListener;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the holder,
     * normally the main thread.
     */
    private Handler mHandler;
    private Context mContext;
    /**
     * Text the edit/cancel button has in the layout, read right after binding. buttonToggle puts
     * it back when a recycled holder moves from an on-demand walking, which overwrote it with the
     * cancel string, to another walking.
     */
    private CharSequence mEditOrCancelLayoutLabel;

    @BindView(R.id.client_txt_name) public TextView mClientNameTxtView;
    @BindView(R.id.first_pet_image) public ImageView mFirstPetImage;
    @BindView(R.id.pets_txt_name) public TextView mPetsNameTxtView;
    @BindView(R.id.walker_banner_component) public DogWalkingWalkerBannerComponent mWalkerBannerComponent;
    @BindView(R.id.period_txt_name) public TextView mPeriodTxtName;
    @BindView(R.id.clock_container) public RelativeLayout mClockContainer;
    @BindView(R.id.clock_label) public TextView mClockLabel;
    @BindView(R.id.duration_label) public TextView mDurationLabel;
    @BindView(R.id.btn_start) public Button mStartButton;
    @BindView(R.id.btn_on_the_way) public Button mOnTheWayButton;
    @BindView(R.id.btn_edit_or_cancel) public Button mEditOrCancelButton;
    @BindView(R.id.btn_report) public Button mWalkerReportButton;
    @BindView(R.id.btn_stop) public Button mStopButton;
    @BindView(R.id.type_icon) public ImageView mTypeIcon;
    @BindView(R.id.type_txt_name) public TextView mTypeTxtView;
    @BindView(R.id.date_icon) public ImageView mDateIcon;
    @BindView(R.id.ic_on_the_way) public ImageView mOnTheWayIcon;
    @BindView(R.id.gray_filter) public View mGrayFilter;
    @BindView(R.id.status_walk_container) public RelativeLayout mStatusWalkContainer;
    @BindView(R.id.buttons_container) public LinearLayout mButtonsContainer;
    @BindView(R.id.txt_status_walk) public TextView mTxtStatusWalk;
    @BindView(R.id.clock_icon) public ImageView mClockIcon;

    /**
     * Stops rescheduling itself as soon as the walk has no start time or has a finish time.
     * Otherwise it redraws the clock and posts itself again 1000 ms later.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if(mWalking.startedAt == null || mWalking.finishedAt != null) return;
            setClockLabel();
            mHandler.postDelayed(mRunnable, 1000);
        }
    };

    public interface Listener {
        void onStartWalkingClick(DogWalking walking);
        void onOnTheWayClick(DogWalking walking);
        void onStopWalkingClick(DogWalking walking);
        void onWalkingClick(DogWalking walking);
        void onChatClick(DogWalking walking);
        void onReportClick(DogWalking walking);
        void onEditOrCancelClick(DogWalking walking);
    }

    /**
     * The card is inflated with attachToRoot false because RecyclerView adds item views to the
     * parent itself.
     */
    public WalkingViewHolder(ViewGroup parent, Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walker_dashboard_walking, parent, false));
        this.mListener = listener;
        mHandler = new Handler();
        mContext = parent.getContext();
        // Must run before mEditOrCancelButton is read on the next line, since that field stays
        // null until binding.
        ButterKnife.bind(this, this.itemView);
        mEditOrCancelLayoutLabel = mEditOrCancelButton.getText();
    }

    @Override public void onBind(Object object) {
        mWalking = (DogWalking) object;
        setTexts();
        setIcons();
        setVisibility();
        buttonToggle();
        setDogPhoto();
        setBanner();
        // Starts the per-second tick. The setClockLabel call below draws the clock at once, so it
        // is not blank for the first second.
        mHandler.postDelayed(mRunnable, 1000);
        setClockLabel();
    }

    private void setTexts() {
        mPetsNameTxtView.setText(mWalking.petsName(this.mContext));
        mClientNameTxtView.setText(mWalking.clientName());
        mDurationLabel.setText(mWalking.parsedWalkingMinutes(mContext));
        mTypeTxtView.setText(mWalking.getTypeText(this.mContext));
        mTxtStatusWalk.setText(mWalking.getStatusText(mContext));
        mPeriodTxtName.setText(mWalking.getPeriodText(mContext));
        // Late walks get the cherry_500 color and all others get black_66. Both branches set a
        // color because a recycled holder would otherwise keep the previous card's color.
        if(mWalking.walkerIsLate()) {
            mPeriodTxtName.setTextColor(mContext.getResources().getColor(R.color.cherry_500));
        } else {
            mPeriodTxtName.setTextColor(mContext.getResources().getColor(R.color.black_66));
        }
    }

    private void setVisibility() {
        // Each view is set to either VISIBLE or GONE on every bind, so a recycled holder never
        // keeps the state of the walking it showed before.
        mClockContainer.setVisibility(mWalking.isOnGoing() ? View.VISIBLE : View.GONE);
        mOnTheWayButton.setVisibility(mWalking.canMarkOnTheWay() ? View.VISIBLE : View.GONE);
        mStopButton.setVisibility(mWalking.isOnGoing() ? View.VISIBLE : View.GONE);
        mStartButton.setVisibility(mWalking.canStart() ? View.VISIBLE : View.GONE);
        mWalkerReportButton.setVisibility(mWalking.canMakeReport() ? View.VISIBLE : View.GONE);
        mDurationLabel.setVisibility(mWalking.walkingMinutes != null ? View.VISIBLE : View.GONE);
        mOnTheWayIcon.setVisibility(mWalking.canStart() ? View.VISIBLE : View.GONE);
        mDateIcon.setVisibility(mWalking.isOnDemand() ? View.GONE : View.VISIBLE);
        mPeriodTxtName.setVisibility(mWalking.isOnDemand() ? View.GONE : View.VISIBLE);

        // Runs last so that, for a canceled or closed walking, hiding the whole buttons container
        // overrides the per-button visibility set above.
        setGrayCard();
    }

    private void setIcons() {

        if (mWalking.isRecurring()) {
            mTypeIcon.setImageResource(R.drawable.ic_calendar_recurrency);

        }
        if (mWalking.isOnDemand()) {
            mTypeIcon.setImageResource(R.drawable.ic_on_demand_thunder);
            
        }
        // The helper's icon is the one that stays shown, since it is set after the two checks
        // above.
        mTypeIcon.setImageResource(DogWalkingHelper.getTypeIcon(mWalking));
        // The same tint goes on the type, date and clock icons. SRC_IN keeps each icon's shape and
        // replaces its colors with this one.
        int color = ContextCompat.getColor(this.mContext, R.color.black_66);
        mTypeIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mDateIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mClockIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }


    private void setDogPhoto(){
        // The placeholder is set first so a recycled card never shows the previous walking's dog
        // when no pet has an image URL.
        mFirstPetImage.setImageResource(R.drawable.avatardog_placeholder_100);
        if (mWalking.pets != null && mWalking.pets.size() >= 1) {
            // Loads the first pet whose image URL is neither null nor empty, then stops. Pets
            // without a URL are skipped, and a null or empty list leaves the placeholder in place.
            for (Pet pet: mWalking.pets){
                if (pet.getImageUrl() == null || pet.getImageUrl().contentEquals("")){
                    continue;
                }else{
                    ImageLoaderHelper.loadImageToImageView(context, pet.getImageUrl(), mFirstPetImage, R.drawable.avatardog_placeholder_100);
                    break;
                }
            }
        }
    }

    private void setGrayCard() {
        // A card is grayed out, with its status text shown and its buttons hidden, when the
        // walking is canceled or is finished with no report left to make. For example, a finished
        // walking whose canMakeReport is true keeps its buttons so the report can still be sent.
        if (mWalking.isCanceled() || (mWalking.hasFinished() && (!mWalking.canMakeReport()))) {
            mGrayFilter.setVisibility(View.VISIBLE);
            mStatusWalkContainer.setVisibility(View.VISIBLE);
            mButtonsContainer.setVisibility(View.GONE);
        } else {
            mGrayFilter.setVisibility(View.GONE);
            mStatusWalkContainer.setVisibility(View.GONE);
            mButtonsContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setBanner() {
        // Waiting-approval wins over first-walk when both flags are set. With neither flag set,
        // the banner is hidden.
        if (mWalking.isWaitingApproval) {
            mWalkerBannerComponent.setWaitingApproval();
            mWalkerBannerComponent.setVisibility(View.VISIBLE);
        } else if (mWalking.isUserFirstWalk) {
            mWalkerBannerComponent.setFirstWalk();
            mWalkerBannerComponent.setVisibility(View.VISIBLE);
        } else {
            mWalkerBannerComponent.setVisibility(View.GONE);
        }
    }

    private void setClockLabel() {
        // Nothing is drawn before the walk starts, so the label keeps whatever text it already
        // had.
        if (mWalking.startedAt == null) return;
        // Elapsed whole seconds since the start, measured with the device clock.
        long startedAt = mWalking.startedAt.getTime(), now = System.currentTimeMillis(), localDelta = (now - startedAt) / 1000;
        // Minutes and seconds, each zero-padded to two digits. For example, 125 s gives "02:05",
        // and 6000 s gives "100:00" because minutes are never wrapped into hours.
        String clockLabel = String.format("%02d:%02d", localDelta / 60, localDelta % 60);
        mClockLabel.setText(clockLabel);
    }

    private void buttonToggle() {
        // Edit/cancel is offered only before the walk starts and while it is not finished.
        // On-demand walkings get the cancel string, and all others get back the layout text saved
        // in mEditOrCancelLayoutLabel.
        if (mWalking.startedAt == null && !mWalking.hasFinished()) {
            if(mWalking.onDemand) {
                enableButton(mEditOrCancelButton);
                mEditOrCancelButton.setText(R.string.walker_dashboard_action_cancel);
            } else {
                enableButton(mEditOrCancelButton);
                mEditOrCancelButton.setText(mEditOrCancelLayoutLabel);
            }
        } else {
            hideButton(mEditOrCancelButton);
        }
    }

    /**
     * Sets background, text color, enabled state and visibility together, so the button is fully
     * restored whatever a previous bind did to it.
     */
    private void enableButton(Button button) {
        button.setBackgroundResource(R.drawable.selector_action_button_card);
        button.setTextColor(context.getResources().getColor(R.color.dh_primary));
        button.setEnabled(true);
        button.setVisibility(View.VISIBLE);
    }

    private void hideButton(Button button) {
        button.setVisibility(View.GONE);
    }

    /**
     * Each click handler does nothing when no listener was given. Otherwise it hands the listener
     * the walking bound last.
     */
    @OnClick(R.id.btn_start) public void onStartClick() {
        if (mListener == null) return;
        mListener.onStartWalkingClick(mWalking);
    }

    @OnClick(R.id.btn_on_the_way) public void onOnTheWayClick() {
        if (mListener == null) return;
        mListener.onOnTheWayClick(mWalking);
    }

    @OnClick(R.id.btn_stop) public void onStopClick() {
        if (mListener == null) return;
        mListener.onStopWalkingClick(mWalking);
    }

    @OnClick(R.id.card_container) public void onContainerClick() {
        if (mListener == null) return;
        mListener.onWalkingClick(mWalking);
    }

    @OnClick(R.id.btn_chat) public void onChatClick() {
        if (mListener == null) return;
        mListener.onChatClick(mWalking);
    }

    @OnClick(R.id.btn_report) public void onReportClick() {
        if (mListener == null) return;
        mListener.onReportClick(mWalking);
    }

    @OnClick(R.id.btn_edit_or_cancel) public void onEditOrCancel() {
        if (mListener == null) return;
        mListener.onEditOrCancelClick(mWalking);
    }

}
