/*
 * A step of the contract flow that takes no input. It inflates the walkers layout, logs that the
 * walker list was viewed, and on continue logs the tap and moves to the next screen. It keeps no
 * data, and newInstance attaches the contract as a serializable argument under "contract_key".
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.helpers.AnalyticsHelper;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class WalkersPickerFragment extends BaseFragment {
  // Class methods
  public static WalkersPickerFragment newInstance(DogWalkingContract dwContract) {
    WalkersPickerFragment fragment = new WalkersPickerFragment();

    Bundle args = new Bundle();
    args.putSerializable("contract_key", dwContract);
    fragment.setArguments(args);

    return fragment;
  }

  // Instance methods
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view;

    view = inflater.inflate(R.layout.fragment_dog_walking_walkers_picker, container, false);
    // Binding is still needed so the continue button's click reaches onContinueClicked.
    ButterKnife.bind(this, view);

    AnalyticsHelper.trackDwViewListWalkers();
    return view;
  }

  @OnClick(R.id.continue_button) public void onContinueClicked() {
    AnalyticsHelper.trackDwClickListWalkersContinue();
    nextScreen();
  }
}
