/*
 * Base class for the contract creation screens. Each screen reads the shared DogWalkingContract
 * from its arguments and fills its views from it in setData once the activity exists. On continue
 * it writes its input back through updateData, checks isValid, and hands the contract to the host
 * activity's OnFragmentContinueListener. Subclasses override these three hooks.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.contracts.create.OnFragmentContinueListener;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;

public class BaseFragment extends Fragment {

	protected static final String CONTRACT_KEY = "contract_key";
	protected DogWalkingContract contract;
	protected OnFragmentContinueListener mListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			contract = (DogWalkingContract) getArguments().getSerializable(CONTRACT_KEY);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setData();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity must implement the listener; any other host fails as soon as the
		// fragment attaches.
		if (context instanceof OnFragmentContinueListener) {
			mListener = (OnFragmentContinueListener) context;
		} else {
			throw new RuntimeException(context.toString()
							+ " must implement OnFragmentContinueListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	/**
	 * Core Hooks
	 */
	public void nextScreen() {
		updateData();
		// updateData runs first so that validation sees the latest input. A detached fragment,
		// whose listener is null, skips validation and its alerts.
		if (mListener != null && isValid()) {
			mListener.onContinue(contract);
		}
	}

	// Overridable Hooks
	public void setData() {
	}

	public void updateData() {
	}

	public boolean isValid() {
		return true;
	}

	public void alert(int message) {
		// Uses getContext, so the fragment must be attached when an alert is shown.
		final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setMessage(message)
						.setPositiveButton(R.string.ok, null)
						.show();
	}
}
