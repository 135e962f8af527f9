/*
 * Holds typed references to the views of the my-availabilities layout, so callers read public
 * fields instead of looking views up again. Both inflate overloads build the layout and hand its
 * root to bind. bind looks up each required child in a fixed order and throws if one is absent.
 * getRoot then returns that same root, and the binding keeps no other state.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentMyAvailabilitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAvailabilityExplanation;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMyAvailabilitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAvailabilityExplanation, @NonNull RelativeLayout empty,
      @NonNull ListView list, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonAvailabilityExplanation = buttonAvailabilityExplanation;
    this.empty = empty;
    this.list = list;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAvailabilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAvailabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it while still returning the inflated view rather than the parent. Attaching happens
    // separately below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_availabilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAvailabilitiesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.button_availability_explanation;
      Button buttonAvailabilityExplanation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAvailabilityExplanation == null) {
        break missingId;
      }

      // These are framework ids rather than app ids, so the layout must declare these views with
      // the android namespace ids for the lookup to match.
      id = android.R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; binding any other root type
      // throws ClassCastException here, even after every child was found.
      return new FragmentMyAvailabilitiesBinding((RelativeLayout) rootView,
          buttonAvailabilityExplanation, empty, list, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
