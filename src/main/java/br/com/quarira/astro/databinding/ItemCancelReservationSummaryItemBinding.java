/*
 * Binds the layout item_cancel_reservation_summary_item to final typed fields. The fields cover a
 * LinearLayout root, three TextViews, an inner LinearLayout and a separator View. Both inflate
 * overloads end in bind. bind looks up the five children in a fixed order. It then either returns
 * a fully populated instance or throws a NullPointerException naming the first child it could not
 * find. The instance keeps no other state, so each field refers to the same view for the life of
 * the binding.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemCancelReservationSummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSummaryItemDescriptionTextview;

  @NonNull
  public final LinearLayout cancelSummaryItemLayout;

  @NonNull
  public final TextView cancelSummaryItemTitleTextview;

  @NonNull
  public final TextView cancelSummaryItemValueTextview;

  /**
   * Declared as a plain View, so a view of any widget type with id separator_view satisfies bind.
   */
  @NonNull
  public final View separatorView;

  private ItemCancelReservationSummaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSummaryItemDescriptionTextview,
      @NonNull LinearLayout cancelSummaryItemLayout,
      @NonNull TextView cancelSummaryItemTitleTextview,
      @NonNull TextView cancelSummaryItemValueTextview, @NonNull View separatorView) {
    this.rootView = rootView;
    this.cancelSummaryItemDescriptionTextview = cancelSummaryItemDescriptionTextview;
    this.cancelSummaryItemLayout = cancelSummaryItemLayout;
    this.cancelSummaryItemTitleTextview = cancelSummaryItemTitleTextview;
    this.cancelSummaryItemValueTextview = cancelSummaryItemValueTextview;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReservationSummaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReservationSummaryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row root rather than parent; attaching, when
    // requested, happens in the next step instead.
    View root = inflater.inflate(R.layout.item_cancel_reservation_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReservationSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order description, layout, title, value, separator. A break skips every
    // later lookup, so when two views are missing only the earlier one is reported. For example,
    // if both title and separator are absent, the message names
    // cancel_summary_item_title_textview.
    missingId: {
      id = R.id.cancel_summary_item_description_textview;
      TextView cancelSummaryItemDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (cancelSummaryItemDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.cancel_summary_item_layout;
      LinearLayout cancelSummaryItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelSummaryItemLayout == null) {
        break missingId;
      }

      id = R.id.cancel_summary_item_title_textview;
      TextView cancelSummaryItemTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (cancelSummaryItemTitleTextview == null) {
        break missingId;
      }

      id = R.id.cancel_summary_item_value_textview;
      TextView cancelSummaryItemValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (cancelSummaryItemValueTextview == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new ItemCancelReservationSummaryItemBinding((LinearLayout) rootView,
          cancelSummaryItemDescriptionTextview, cancelSummaryItemLayout,
          cancelSummaryItemTitleTextview, cancelSummaryItemValueTextview, separatorView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // runs only after a failed lookup, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
