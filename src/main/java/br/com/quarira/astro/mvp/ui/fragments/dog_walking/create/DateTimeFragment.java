/*
 * Runs the pre-meeting step: it shows CreateInfo.preMeetingScheduledAt in a
 * SelectDateTimeComponent, writes it back on continue, and requires a valid component value before
 * the host moves on.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectDateTimeComponent;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

public class DateTimeFragment extends DWBaseFragment {
	@BindView(R.id.date_time_component)
	SelectDateTimeComponent selectDateTimeComponent;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_dog_walking_date_time, container, false);
		ButterKnife.bind(this, rootView);
		AnalyticsHelper.trackDwViewGift();
		selectDateTimeComponent.setFragmentManager(getFragmentManager());
		// mCreateInfo is already set by DWBaseFragment.onCreate; setData sets the same value again
		// after onCreateView.
		selectDateTimeComponent.setValue(mCreateInfo.preMeetingScheduledAt);
		return rootView;
	}

	@OnClick(R.id.continue_button)
	public void onContinueClicked() {
		nextScreen();
		// Sent after nextScreen, so it reports the value updateData just stored, even when
		// validation failed.
		AnalyticsHelper.trackDwClickGiftContinue(trackingProperties());

	}

	@Override
	public void setData() {
		selectDateTimeComponent.setValue(mCreateInfo.preMeetingScheduledAt);
	}

	@Override
	public void updateData() {
		mCreateInfo.preMeetingScheduledAt = selectDateTimeComponent.getValue();
	}

	@Override
	public boolean isValid() {
		// Validity comes from the component, not from the stored string.
		if (!selectDateTimeComponent.isValid()) {
			alert(R.string.dog_walking_contract_pre_meeting_validate_blank);
			return false;
		}

		return true;
	}

	private Map<String, String> trackingProperties() {
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("pre_meeting_scheduled_at", mCreateInfo.preMeetingScheduledAt);
		return properties;
	}
}
