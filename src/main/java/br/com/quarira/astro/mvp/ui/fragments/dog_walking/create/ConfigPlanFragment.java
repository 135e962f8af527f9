/*
 * Runs the plan configuration step of dog-walking creation. It loads walk length, walk dates or
 * weekdays, contract time and pre-meeting time from the shared CreateInfo into components, writes
 * them back and recalculates the plan on continue, then validates. Which controls show depends on
 * the request kind: one-off uses a list of walk dates, recurring uses weekdays, a daily time and a
 * pre-meeting, and on-demand hides the walk-length picker. A config picked in the walk-length
 * component is forwarded to the weekdays component, and components can ask the fragment to show or
 * hide a loading dialog.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestConfig;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectConfigListener;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectDateTimeComponent;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectRequestConfigComponent;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectWalkDatesComponent;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectWeekdaysComponent;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.analytics.manager.AnalyticsManager;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigPlanFragment extends DWBaseFragment implements SelectConfigListener, SelectWeekdaysComponent.Listener {

	@BindView(R.id.contract_time_component)
	SelectDateTimeComponent mContractTimeComponent;

	@BindView(R.id.pre_meeting_component)
	SelectDateTimeComponent mPreMeetingComponent;

	@BindView(R.id.recurrency_details)
	LinearLayout recurrencyDetails;

	@BindView(R.id.walk_dates_component)
	SelectWalkDatesComponent selectWalkDatesComponent;

	@BindView(R.id.selectDays)
	SelectWeekdaysComponent selectWeekDaysComponent;

	@BindView(R.id.top_info_container)
	LinearLayout mTopInfoContainer;

	@BindView(R.id.top_info_title)
	TextView mTopInfoTitle;

	@BindView(R.id.top_info_subtitle)
	TextView mTopInfoSubTitle;

	@BindView(R.id.walking_date_title)
	TextView mWalkingDateTitle;

	@BindView(R.id.walking_minutes_component)
	SelectRequestConfigComponent mWalkingMinutesComponent;

	@BindView(R.id.walking_minutes_container)
	LinearLayout mWalkingMinutesContainer;

	/**
	 * Created lazily by showLoading and dropped by hideLoading, so at most one dialog is held at a
	 * time.
	 */
	private LoadingView mDialogLoading;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dog_walking_contracts_config_plan_fragment, container, false);
		ButterKnife.bind(this, rootView);
		// Only the contract time picker is set to TIME; the pre-meeting picker keeps the
		// component's default type.
		mContractTimeComponent.setPickerType(SelectDateTimeComponent.PickerType.TIME);
		AnalyticsHelper.trackDwViewFilter();
		AnalyticsManager.INSTANCE.trackViewItem();
		return rootView;
	}

	@OnClick(R.id.continue_button)
	public void onContinueClicked() {
		// nextScreen stores and validates first; both analytics events fire afterwards whether or
		// not validation passed.
		nextScreen();
		AnalyticsHelper.trackDwClickFilterContinue(trackingProperties());
		AnalyticsManager.INSTANCE.trackAddToCart();

	}

	@Override
	public void setData() {
		// Runs from onActivityCreated after the views are bound, and again from updateCreateInfo,
		// so every component is refilled from the current CreateInfo.
		selectWalkDatesComponent.setValue(mCreateInfo.scheduledAts, getFragmentManager());
		selectWeekDaysComponent.setValue(mCreateInfo.weekdays);
		mWalkingMinutesComponent.setValue(
				mCreateInfo.requestConfig,
				mCreateInfo.getNumberOfPets(),
				mCreateInfo.getConfigs(),
				mCreateInfo.getRequestType());
		mContractTimeComponent.setValue(mCreateInfo.scheduledAt);
		mPreMeetingComponent.setValue(mCreateInfo.preMeetingScheduledAt);
		selectWeekDaysComponent.setConfig(mCreateInfo.requestConfig);
		// Listeners are attached after the stored values are loaded; the stored config reaches the
		// weekdays component directly through setConfig above, and later picks arrive through
		// onConfigSelected.
		setComponentListeners();
		setTopInfo();
        showSpecificDetails();
	}

	@Override
	public void updateData() {
		mCreateInfo.weekdays = selectWeekDaysComponent.getValue();
		mCreateInfo.discount = selectWeekDaysComponent.getActiveDiscount();
		// Payment type and active custom plan are cleared on every save of this step, so earlier
		// choices of them do not carry past it.
		mCreateInfo.paymentType = null;
		mCreateInfo.activeCustomPlan = null;
		mCreateInfo.scheduledAts = selectWalkDatesComponent.getWalkingDates();
		mCreateInfo.scheduledAt = mContractTimeComponent.getValue();
		mCreateInfo.scheduledAts = selectWalkDatesComponent.getWalkingDates();
		mCreateInfo.preMeetingScheduledAt = mPreMeetingComponent.getValue();
		mCreateInfo.requestConfig = mWalkingMinutesComponent.getSelectedConfig();
		mCreateInfo.setDogWalkingRequest(mWalkingMinutesComponent.getSelectedConfig());
		// Runs last so the plan is recalculated from all the values just stored.
		mCreateInfo.recalculatePlan();
	}

	@Override
	public boolean isValid() {
		// The config is required for every request kind; the remaining checks depend on the
		// recurrency flag.
		if (mCreateInfo.requestConfig == null) {
			alert(R.string.dog_walking_contract_config_plan_config_blank);
			return false;
		}

		if (mCreateInfo.recurrency) {
			// The null test must come first: comparing a null Integer with 0 would unbox it and
			// throw a NullPointerException.
			if (mCreateInfo.weekdays == null || mCreateInfo.weekdays == 0) {
				alert(R.string.dog_walking_contract_days_validate_weekdays_blank);
				return false;
			}

			if (mCreateInfo.scheduledAt == null) {
				alert(R.string.dog_walking_contract_days_validate_period_blank);
				return false;
			}

			if (mCreateInfo.preMeetingScheduledAt == null) {
				alert(R.string.dog_walking_create_validate_scheduled_at_blank);
				return false;
			}
		} else {
			// Non-recurring requests are checked by the walk dates component itself, not by the
			// stored scheduledAts.
			if (!selectWalkDatesComponent.isValid()) {
				alert(R.string.dog_walking_create_validate_scheduled_at_blank);
				return false;
			}
		}

		return true;
	}

	private void setComponentListeners() {
		FragmentManager fragmentManager = getFragmentManager();
		mContractTimeComponent.setFragmentManager(fragmentManager);
		mPreMeetingComponent.setFragmentManager(fragmentManager);
		mWalkingMinutesComponent.setListener(this);
		selectWeekDaysComponent.setListener(this);
	}

	private void setTopInfo() {
		// If none of the three kinds matches, the top info keeps the visibility and text given by
		// the layout.
		if (mCreateInfo.isOneOff()) {
			mTopInfoTitle.setText(R.string.dog_walking_create_config_plan_top_info_title_one_off);
			// The first pet's name fills the subtitle format; it is null when neither CreateInfo
			// nor the session user has pets.
			mTopInfoSubTitle.setText(String.format(getString(R.string.dog_walking_create_config_plan_top_info_subtitle_one_off), getFirstPetName()));
			mTopInfoContainer.setVisibility(View.VISIBLE);
		} else if (mCreateInfo.isRecurrence()) {
			mTopInfoTitle.setText(R.string.dog_walking_create_config_plan_top_info_title_recurrence);
			mTopInfoSubTitle.setText(getString(R.string.dog_walking_create_config_plan_top_info_subtitle_recurrence));
			mTopInfoContainer.setVisibility(View.VISIBLE);
		} else if (mCreateInfo.isOnDemand()) {
            mTopInfoContainer.setVisibility(View.GONE);
		}
	}

	private String getFirstPetName() {
		// Pets chosen for this request come first; otherwise the logged-in user's first pet is
		// used.
		if (!ListHelper.isEmpty(mCreateInfo.pets)) {
			return mCreateInfo.pets.get(0).getName();
		} else {
			List<Pet> userPets = Session.getUserInstance().getPets();
			if (!ListHelper.isEmpty(userPets)) {
				return userPets.get(0).getName();
			}
		}

		return null;
	}

	private void showSpecificDetails() {
		if (mCreateInfo.isOneOff()) {
            recurrencyDetails.setVisibility(View.GONE);
            mPreMeetingComponent.setVisibility(View.GONE);
            selectWalkDatesComponent.setVisibility(View.VISIBLE);
            mWalkingDateTitle.setText(R.string.dog_walking_create_config_plan_scheduled_at_title_one_off);
        } else if (mCreateInfo.isRecurrence()) {
            recurrencyDetails.setVisibility(View.VISIBLE);
            mPreMeetingComponent.setVisibility(View.VISIBLE);
            selectWalkDatesComponent.setVisibility(View.GONE);
            mWalkingDateTitle.setText(R.string.dog_walking_create_config_plan_scheduled_at_title_recurrence);
        } else if (mCreateInfo.isOnDemand()) {
            mWalkingMinutesContainer.setVisibility(View.GONE);
        }
	}

	private Map<String, String> trackingProperties() {
		// Example: recurring, price 30, weekdays 5 gives is_recurrent "true", price_per_unit "30",
		// weekdays "5"; null price, weekdays or period become empty strings, and valid walking
		// dates are joined with commas.
		String selectedWalkingDates = TextUtils.join(",", mCreateInfo.validWalkingDates().toArray());
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("is_recurrent", mCreateInfo.recurrency ? "true" : "false");
		properties.put("price_per_unit", mCreateInfo.price != null ? mCreateInfo.price.toString() : "");
		properties.put("selected_walking_date", selectedWalkingDates);
		properties.put("weekdays", mCreateInfo.weekdays != null ? mCreateInfo.weekdays.toString() : "");
		properties.put("period", mCreateInfo.period != null ? mCreateInfo.period.toString() : "");

		return properties;
	}

	@Override
	public void onConfigSelected(DogWalkingRequestConfig config) {
		// Keeps the weekdays component in step with the config just picked in the walk-length
		// component.
		selectWeekDaysComponent.setConfig(config);
	}

	@Override
	public void showLoading() {
		// Repeated show calls reuse the same dialog instead of stacking new ones.
		if (mDialogLoading == null) {
			mDialogLoading = new LoadingView(getActivity());
		}

		mDialogLoading.show();
	}

	@Override
	public void hideLoading() {
		if (mDialogLoading != null) {
			mDialogLoading.dismiss();
		}

		// Cleared even when already null, so the next showLoading builds a fresh dialog.
		mDialogLoading = null;
	}
}
