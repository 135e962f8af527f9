/*
 * Binds the walk-dates component layout, a RelativeLayout root with an add-date button and a
 * RecyclerView of dates, to typed fields. inflate builds the tree from
 * R.layout.dog_walking_select_walk_dates_component and calls bind, which resolves both children
 * before building the binding.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DogWalkingSelectWalkDatesComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addWalkDateBtn;

  @NonNull
  public final RecyclerView walksDatesList;

  /**
   * Private; only bind builds instances, after both lookups succeed.
   */
  private DogWalkingSelectWalkDatesComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addWalkDateBtn, @NonNull RecyclerView walksDatesList) {
    this.rootView = rootView;
    this.addWalkDateBtn = addWalkDateBtn;
    this.walksDatesList = walksDatesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogWalkingSelectWalkDatesComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingSelectWalkDatesComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dog_walking_select_walk_dates_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingSelectWalkDatesComponentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Two lookups in order; if both are missing, the error names add_walk_date_btn because it is
    // checked first.
    missingId: {
      id = R.id.add_walk_date_btn;
      Button addWalkDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (addWalkDateBtn == null) {
        break missingId;
      }

      id = R.id.walks_dates_list;
      RecyclerView walksDatesList = ViewBindings.findChildViewById(rootView, id);
      if (walksDatesList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new DogWalkingSelectWalkDatesComponentBinding((RelativeLayout) rootView,
          addWalkDateBtn, walksDatesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
