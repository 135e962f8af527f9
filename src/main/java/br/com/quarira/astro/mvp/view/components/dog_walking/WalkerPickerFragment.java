/*
 * Shows one walker's name and photo as a single page. newInstance puts the profile in the fragment
 * arguments. onCreateView binds the views with ButterKnife and reads the profile back, and
 * onActivityCreated then fills the views, so the profile is loaded before it is displayed.
 * onResume logs the screen for analytics.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;
import br.com.quarira.astro.new_structure.extension.AnalyticsExtKt;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkerPickerFragment extends Fragment {

  /**
   * Key used both to store the profile in newInstance and to read it in onCreateView.
   */
  private static final String ARGUMENT_KEY_PROFILE = "dog_walking_profile";

  private DogWalkingProfile mWalkingProfile;

  @BindView(R.id.walker_image)
  ImageView mWalkerImageView;

  @BindView(R.id.walker_name)
  TextView mWalkerNameTxt;

  public static WalkerPickerFragment newInstance(DogWalkingProfile dogWalkingProfile) {
    Bundle args = new Bundle();
    // The profile travels as a Serializable in the arguments Bundle, which Android keeps when it
    // recreates the fragment.
    args.putSerializable(ARGUMENT_KEY_PROFILE, dogWalkingProfile);

    WalkerPickerFragment fragment = new WalkerPickerFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onResume() {
    super.onResume();
    AnalyticsExtKt.logScreenName(requireContext(), getClass());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(
        R.layout.fragment_walker_picker,
        container,
        false);
    ButterKnife.bind(this, view);

    // Needs the arguments that newInstance sets; a fragment built any other way has no arguments
    // Bundle to read from.
    mWalkingProfile = (DogWalkingProfile) getArguments().getSerializable(ARGUMENT_KEY_PROFILE);

    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    setupWalkerDetails();
  }

  private void setupWalkerDetails() {
    // Without a profile, the views keep their inflated content.
    if (mWalkingProfile == null) return;

    mWalkerNameTxt.setText(mWalkingProfile.getWalkerName());

    String imageUrl = mWalkingProfile.imageUrl;
    // A null or empty URL skips image loading and leaves the layout's image in place.
    if (imageUrl == null || imageUrl.contentEquals("")) {
      return;
    }

    ImageLoaderHelper.loadImageToImageView(getActivity(),
        imageUrl,
        mWalkerImageView,
        null,
        R.drawable.avatar_placeholder_100);
  }
}
