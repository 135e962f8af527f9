/*
 * Maps the adapter_know_more_item layout, a ConstraintLayout holding one ImageView and one
 * TextView, to typed fields. inflate builds the tree and calls bind. bind finds both children by
 * id and throws, naming the id, if either is missing.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Only bind constructs instances, and only once both lookups have succeeded.
 */
@SuppressWarnings("ALL")
public final class AdapterKnowMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView knowMoreImageItem;

  @NonNull
  public final TextView knowMoreTextItem;

  private AdapterKnowMoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView knowMoreImageItem, @NonNull TextView knowMoreTextItem) {
    this.rootView = rootView;
    this.knowMoreImageItem = knowMoreImageItem;
    this.knowMoreTextItem = knowMoreTextItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKnowMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKnowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root the parent's layout params but
    // leaves it unattached for the caller to add. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_know_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKnowMoreItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // knowMoreImageItem is checked first, so when both views are absent only its id appears in the
    // error.
    missingId: {
      id = R.id.knowMoreImageItem;
      ImageView knowMoreImageItem = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreImageItem == null) {
        break missingId;
      }

      id = R.id.knowMoreTextItem;
      TextView knowMoreTextItem = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreTextItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AdapterKnowMoreItemBinding((ConstraintLayout) rootView, knowMoreImageItem,
          knowMoreTextItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
