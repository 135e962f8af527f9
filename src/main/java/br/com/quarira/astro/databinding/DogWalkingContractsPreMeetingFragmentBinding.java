/*
 * Binds a layout whose LinearLayout root has no required children, so the object carries only that
 * root. inflate produces the tree and bind wraps it once it has confirmed the view is non-null.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

public final class DogWalkingContractsPreMeetingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DogWalkingContractsPreMeetingFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogWalkingContractsPreMeetingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingContractsPreMeetingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root itself. Adding it to parent
    // afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dog_walking_contracts_pre_meeting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingContractsPreMeetingFragmentBinding bind(@NonNull View rootView) {
    // Without child lookups, this is the only check that rejects a null root before construction.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a LinearLayout.
    return new DogWalkingContractsPreMeetingFragmentBinding((LinearLayout) rootView);
  }
}
