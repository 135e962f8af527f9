/*
 * Step where the user chooses the walk days, the period and the walk length through three selector
 * components. setData loads the selectors from the contract and gives the time selector the pet
 * count as a multiplier. updateData copies the choices back and stores the price per walk from
 * CalculatePlan. isValid checks the fields in a fixed order and alerts on the first one that is
 * missing.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.contracts.create.components.SelectPeriodComponent;
import br.com.quarira.astro.dog_walking.contracts.create.components.SelectWalkingTimeComponent;
import br.com.quarira.astro.dog_walking.contracts.create.components.SelectWeekDaysComponent;
import br.com.quarira.astro.dog_walking.contracts.create.helpers.CalculatePlan;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.helpers.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ConfigPlanFragment extends BaseFragment {

	public static ConfigPlanFragment newInstance(DogWalkingContract contract) {
		final ConfigPlanFragment fragment = new ConfigPlanFragment();

		final Bundle args = new Bundle();
		args.putSerializable(CONTRACT_KEY, contract);
		fragment.setArguments(args);
		return fragment;
	}

	@BindView(R.id.selectDays)
	SelectWeekDaysComponent selectWeekDaysComponent;

	@BindView(R.id.selectPeriod)
	SelectPeriodComponent selectPeriodComponent;

	@BindView(R.id.walkingMinutes)
	SelectWalkingTimeComponent selectWalkingTimeComponent;

	public ConfigPlanFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		final View view = inflater.inflate(
						R.layout.dog_walking_contracts_config_plan_fragment, container,
						false);
		ButterKnife.bind(this, view);

		AnalyticsHelper.trackDwViewFilter();

		return view;
	}

	@OnClick(R.id.continue_button)
	public void onContinueClicked() {
		AnalyticsHelper.trackDwClickFilterContinue();
		nextScreen();
	}

	@Override
	public void setData() {
		selectWeekDaysComponent.setValue(contract.weekdays);
		selectPeriodComponent.setValue(contract.period);
		selectWalkingTimeComponent.setValue(contract.walkingMinutes);
		// contract.pets must be non-null here, otherwise this line throws.
		selectWalkingTimeComponent.setMultiplier(contract.pets.size());
	}

	@Override
	public void updateData() {
		contract.weekdays = selectWeekDaysComponent.getValue();
		contract.period = selectPeriodComponent.getValue();
		contract.walkingMinutes = selectWalkingTimeComponent.getValue();
        // If no walk length is chosen, the previous pricePerUnit is kept.
        if (contract.walkingMinutes != null) {
            contract.pricePerUnit = getPricePerUnit(contract.walkingMinutes).doubleValue();
        }
	}

	@Override
	public boolean isValid() {
		boolean isValid = false;

		// A weekdays value of 0, a period below 0 or walkingMinutes of 0 counts as not chosen. A
		// period of 0 passes, and only the first failing check shows an alert.
		if (contract.weekdays == null || contract.weekdays == 0) {
			alert(R.string.dog_walking_contract_days_validate_weekdays_blank);
		} else if (contract.period == null || contract.period < 0) {
			alert(R.string.dog_walking_contract_days_validate_period_blank);
		} else if (contract.walkingMinutes == null || contract.walkingMinutes == 0) {
			alert(R.string.dog_walking_contract_days_validate_walking_minutes);
		} else {
			isValid = true;
		}

		return isValid;
	}

	public Integer getPricePerUnit(Integer walkingMinutes) {
		Integer pricePerUnit;

		// A null walkingMinutes would throw on unboxing here; updateData checks for null before
		// calling.
		switch (walkingMinutes) {
			case 30:
				pricePerUnit = CalculatePlan.getPlan30Value(contract.pets.size());
				break;
			case 60:
				pricePerUnit = CalculatePlan.getPlan60Value(contract.pets.size());
				break;
			// Any length other than 30 or 60 uses the 30 minute rate. For example, 45 minutes with
			// 2 pets gives 25 + 15 = 40.
			default:
				pricePerUnit = CalculatePlan.getPlan30Value(contract.pets.size());
				break;
		}

		return pricePerUnit;
	}
}
