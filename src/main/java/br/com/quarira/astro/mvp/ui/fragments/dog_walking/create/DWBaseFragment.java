/*
 * Base class for each step of the dog-walking creation flow, sharing one CreateInfo from
 * CreateInfo.getInstance and a host that implements OnFragmentContinueListener. The lifecycle
 * drives it: onCreate fetches CreateInfo, onActivityCreated calls setData to fill the views, and
 * nextScreen calls updateData, then isValid, then the host's onContinue. The base setData and
 * updateData do nothing and isValid accepts.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.view.dog_walking.OnFragmentContinueListener;
import br.com.quarira.astro.new_structure.extension.AnalyticsExtKt;

public class DWBaseFragment extends Fragment {

	protected OnFragmentContinueListener mListener;
	protected CreateInfo mCreateInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fetched before onCreateView, so subclasses can read it while building views.
		mCreateInfo = CreateInfo.getInstance();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so bound views exist when setData fills them.
		setData();
	}

	@Override
	public void onResume() {
		super.onResume();
        // Uses the runtime class, so each step is logged under its own subclass.
        AnalyticsExtKt.logScreenName(requireContext(), this.getClass());

	}

	public void updateCreateInfo() {
		// Re-reads the shared instance in case it was replaced, then refills the views.
		mCreateInfo = CreateInfo.getInstance();
		setData();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof OnFragmentContinueListener) {
			mListener = (OnFragmentContinueListener) context;
		} else {
			// Fails at attach when the host cannot receive onContinue.
			throw new RuntimeException(context.toString() + " must implement OnFragmentContinueListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	public void nextScreen() {
		mCreateInfo = CreateInfo.getInstance();
		// Values are stored before validating, so isValid checks what the user entered; with no
		// listener neither validation nor navigation happens.
		updateData();

		if (mListener != null && isValid()) {
			mListener.onContinue();
		}
	}

	public void alert(int message) {
		// The OK button has no handler and only dismisses the dialog.
		new AlertDialog.Builder(getContext())
				.setMessage(message)
				.setPositiveButton(R.string.ok, null)
				.show();
	}

	public boolean isValid() {
		return true;
	}

	// Overridden by subclasses to set data
	public void setData() {}

	// Overridden by subclasses to persist data
	public void updateData() {}
}
