/*
 * Connects WalkingViewHolder to the views of its item layout. The constructor finds each view by
 * id in source, casts it and stores it in the holder's public fields. It also wires click
 * listeners on the five action buttons, the card container and the chat button to the holder's
 * matching methods. ButterKnife.bind, called in the holder's constructor, finds this class by the
 * holder's class name plus "_ViewBinding". unbind reverses the work: it clears the holder's fields
 * and removes every listener it set, and it can succeed only once.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.DogWalkingWalkerBannerComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkingViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private WalkingViewHolder target;

    /**
     * Clickable views are kept only so unbind can remove their listeners. The card container and
     * the chat button have no holder field, so these are the only references to them.
     */
    private View startButtonView;
    private View onTheWayButtonView;
    private View editOrCancelButtonView;
    private View reportButtonView;
    private View stopButtonView;
    private View cardContainerView;
    private View chatButtonView;

    /**
     * Every lookup is required: a missing id or a wrong view type makes ButterKnife throw, and the
     * quoted description names the field or method in the error.
     */
    public WalkingViewHolder_ViewBinding(final WalkingViewHolder target, View source) {
        this.target = target;

        target.mClientNameTxtView = Utils.findRequiredViewAsType(source, R.id.client_txt_name, "field 'mClientNameTxtView'", TextView.class);
        target.mFirstPetImage = Utils.findRequiredViewAsType(source, R.id.first_pet_image, "field 'mFirstPetImage'", ImageView.class);
        target.mPetsNameTxtView = Utils.findRequiredViewAsType(source, R.id.pets_txt_name, "field 'mPetsNameTxtView'", TextView.class);
        target.mTypeTxtView = Utils.findRequiredViewAsType(source, R.id.type_txt_name, "field 'mTypeTxtView'", TextView.class);
        target.mPeriodTxtName = Utils.findRequiredViewAsType(source, R.id.period_txt_name, "field 'mPeriodTxtName'", TextView.class);
        target.mClockContainer = Utils.findRequiredViewAsType(source, R.id.clock_container, "field 'mClockContainer'", RelativeLayout.class);
        target.mClockLabel = Utils.findRequiredViewAsType(source, R.id.clock_label, "field 'mClockLabel'", TextView.class);
        target.mDurationLabel = Utils.findRequiredViewAsType(source, R.id.duration_label, "field 'mDurationLabel'", TextView.class);

        // A view that is both a field and a click target is found once as a View and then cast.
        // The same object therefore gets the listener and fills the field.
        View btn_start = Utils.findRequiredView(source, R.id.btn_start, "field 'mStartButton' and method 'onStartClick'");
        target.mStartButton = Utils.castView(btn_start, R.id.btn_start, "field 'mStartButton'", Button.class);
        startButtonView = btn_start;
        // DebouncingOnClickListener drops a click that comes right after another debounced click,
        // so a quick double tap calls onStartClick once. The same holds for each listener below.
        btn_start.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartClick();
            }
        });

        View btn_on_the_way = Utils.findRequiredView(source, R.id.btn_on_the_way, "field 'mOnTheWayButton' and method 'onOnTheWayClick'");
        target.mOnTheWayButton = Utils.castView(btn_on_the_way, R.id.btn_on_the_way, "field 'mOnTheWayButton'", Button.class);
        onTheWayButtonView = btn_on_the_way;
        btn_on_the_way.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOnTheWayClick();
            }
        });

        View btn_edit_or_cancel = Utils.findRequiredView(source, R.id.btn_edit_or_cancel, "field 'mEditOrCancelButton' and method 'onEditOrCancel'");
        target.mEditOrCancelButton = Utils.castView(btn_edit_or_cancel, R.id.btn_edit_or_cancel, "field 'mEditOrCancelButton'", Button.class);
        editOrCancelButtonView = btn_edit_or_cancel;
        btn_edit_or_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditOrCancel();
            }
        });

        View btn_report = Utils.findRequiredView(source, R.id.btn_report, "field 'mWalkerReportButton' and method 'onReportClick'");
        target.mWalkerReportButton = Utils.castView(btn_report, R.id.btn_report, "field 'mWalkerReportButton'", Button.class);
        reportButtonView = btn_report;
        btn_report.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReportClick();
            }
        });

        View btn_stop = Utils.findRequiredView(source, R.id.btn_stop, "field 'mStopButton' and method 'onStopClick'");
        target.mStopButton = Utils.castView(btn_stop, R.id.btn_stop, "field 'mStopButton'", Button.class);
        stopButtonView = btn_stop;
        btn_stop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStopClick();
            }
        });

        // Fields with no click method are looked up and cast in one step.
        target.mTypeIcon = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'mTypeIcon'", ImageView.class);
        target.mDateIcon = Utils.findRequiredViewAsType(source, R.id.date_icon, "field 'mDateIcon'", ImageView.class);
        target.mOnTheWayIcon = Utils.findRequiredViewAsType(source, R.id.ic_on_the_way, "field 'mOnTheWayIcon'", ImageView.class);
        // mGrayFilter is declared as a plain View, so it needs no cast.
        target.mGrayFilter = Utils.findRequiredView(source, R.id.gray_filter, "field 'mGrayFilter'");
        target.mStatusWalkContainer = Utils.findRequiredViewAsType(source, R.id.status_walk_container, "field 'mStatusWalkContainer'", RelativeLayout.class);
        target.mButtonsContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'mButtonsContainer'", LinearLayout.class);
        target.mTxtStatusWalk = Utils.findRequiredViewAsType(source, R.id.txt_status_walk, "field 'mTxtStatusWalk'", TextView.class);
        target.mClockIcon = Utils.findRequiredViewAsType(source, R.id.clock_icon, "field 'mClockIcon'", ImageView.class);
        target.mWalkerBannerComponent = Utils.findRequiredViewAsType(source, R.id.walker_banner_component, "field 'mWalkerBannerComponent'", DogWalkingWalkerBannerComponent.class);

        // The card container and the chat button only forward clicks; the holder has no field for
        // either of them.
        View card_container = Utils.findRequiredView(source, R.id.card_container, "method 'onContainerClick'");
        cardContainerView = card_container;
        card_container.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContainerClick();
            }
        });

        View btn_chat = Utils.findRequiredView(source, R.id.btn_chat, "method 'onChatClick'");
        chatButtonView = btn_chat;
        btn_chat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChatClick();
            }
        });
    }

    /**
     * Throws IllegalStateException when called a second time.
     */
    @Override
    public void unbind() {
        WalkingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the check above fails on any later call.
        this.target = null;

        target.mClientNameTxtView = null;
        target.mFirstPetImage = null;
        target.mPetsNameTxtView = null;
        target.mTypeTxtView = null;
        target.mPeriodTxtName = null;
        target.mClockContainer = null;
        target.mClockLabel = null;
        target.mDurationLabel = null;
        target.mStartButton = null;
        target.mOnTheWayButton = null;
        target.mEditOrCancelButton = null;
        target.mWalkerReportButton = null;
        target.mStopButton = null;
        target.mTypeIcon = null;
        target.mDateIcon = null;
        target.mOnTheWayIcon = null;
        target.mGrayFilter = null;
        target.mStatusWalkContainer = null;
        target.mButtonsContainer = null;
        target.mTxtStatusWalk = null;
        target.mClockIcon = null;
        target.mWalkerBannerComponent = null;

        // The listeners capture the final constructor parameter, not this.target. They would keep
        // calling into the holder until they are removed here.
        startButtonView.setOnClickListener(null);
        startButtonView = null;
        onTheWayButtonView.setOnClickListener(null);
        onTheWayButtonView = null;
        editOrCancelButtonView.setOnClickListener(null);
        editOrCancelButtonView = null;
        reportButtonView.setOnClickListener(null);
        reportButtonView = null;
        stopButtonView.setOnClickListener(null);
        stopButtonView = null;
        cardContainerView.setOnClickListener(null);
        cardContainerView = null;
        chatButtonView.setOnClickListener(null);
        chatButtonView = null;
    }
}
