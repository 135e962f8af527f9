/*
 * Connects ConfigPlanFragment's eleven annotated fields to views of the inflated layout and routes
 * the continue button to onContinueClicked; unbind reverses both. Each lookup uses a findRequired
 * helper, which throws with the quoted field or method name when the layout lacks the id or the
 * view has another type, so any id or field type change in the fragment or layout must match the
 * lookups here.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectDateTimeComponent;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectRequestConfigComponent;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectWalkDatesComponent;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectWeekdaysComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfigPlanFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the binding as cleared.
     */
    private ConfigPlanFragment target;

    /**
     * The continue button has no field in the fragment, so it is kept here only for unbind to
     * detach its listener.
     */
    private View view7f0a0316;

    /**
     * Receives the fragment and the root view passed to ButterKnife.bind in onCreateView, before
     * setData runs.
     */
    public ConfigPlanFragment_ViewBinding(final ConfigPlanFragment target, View source) {
        this.target = target;

        // The quoted name appears in the exception when the view is missing or of the wrong class.
        View view;   target.selectWeekDaysComponent = Utils.findRequiredViewAsType(source, R.id.selectDays, "field 'selectWeekDaysComponent'", SelectWeekdaysComponent.class);
        target.mContractTimeComponent = Utils.findRequiredViewAsType(source, R.id.contract_time_component, "field 'mContractTimeComponent'", SelectDateTimeComponent.class);
        target.selectWalkDatesComponent = Utils.findRequiredViewAsType(source, R.id.walk_dates_component, "field 'selectWalkDatesComponent'", SelectWalkDatesComponent.class);
        target.mPreMeetingComponent = Utils.findRequiredViewAsType(source, R.id.pre_meeting_component, "field 'mPreMeetingComponent'", SelectDateTimeComponent.class);
        target.recurrencyDetails = Utils.findRequiredViewAsType(source, R.id.recurrency_details, "field 'recurrencyDetails'", LinearLayout.class);
        target.mWalkingMinutesComponent = Utils.findRequiredViewAsType(source, R.id.walking_minutes_component, "field 'mWalkingMinutesComponent'", SelectRequestConfigComponent.class);
        target.mTopInfoContainer = Utils.findRequiredViewAsType(source, R.id.top_info_container, "field 'mTopInfoContainer'", LinearLayout.class);
        target.mTopInfoTitle = Utils.findRequiredViewAsType(source, R.id.top_info_title, "field 'mTopInfoTitle'", TextView.class);
        target.mTopInfoSubTitle = Utils.findRequiredViewAsType(source, R.id.top_info_subtitle, "field 'mTopInfoSubTitle'", TextView.class);
        target.mWalkingDateTitle = Utils.findRequiredViewAsType(source, R.id.walking_date_title, "field 'mWalkingDateTitle'", TextView.class);
        target.mWalkingMinutesContainer = Utils.findRequiredViewAsType(source, R.id.walking_minutes_container, "field 'mWalkingMinutesContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
        view7f0a0316 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables them,
        // so a double tap does not run nextScreen and the analytics twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ConfigPlanFragment target = this.target;
        // A second unbind throws, so each binding is released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the fragment's references to the destroyed view
        // hierarchy.
        target.selectWeekDaysComponent = null;
        target.mContractTimeComponent = null;
        target.selectWalkDatesComponent = null;
        target.mPreMeetingComponent = null;
        target.recurrencyDetails = null;
        target.mWalkingMinutesComponent = null;
        target.mTopInfoContainer = null;
        target.mTopInfoTitle = null;
        target.mTopInfoSubTitle = null;
        target.mWalkingDateTitle = null;
        target.mWalkingMinutesContainer = null;

        view7f0a0316.setOnClickListener(null);
        view7f0a0316 = null;
    }
}
