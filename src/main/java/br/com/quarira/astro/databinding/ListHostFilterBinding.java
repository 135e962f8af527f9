/*
 * Binds the list_host_filter layout, whose LinearLayout root is also exposed as the filters
 * layout. It holds a date filter layout with start and end date texts, and a "more filters" layout
 * with an image view. bind resolves five children by id, takes the sixth field straight from the
 * root, and throws a NullPointerException naming the first missing id. Because the root doubles as
 * a field, listHostFiltersLayout and getRoot() return the same view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ListHostFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listHostDateFiltersLayout;

  @NonNull
  public final TextView listHostFilterEndDate;

  @NonNull
  public final TextView listHostFilterStartDate;

  /**
   * This is the root itself, not a child; it is filled in by a cast rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout listHostFiltersLayout;

  @NonNull
  public final ImageView listHostMoreFiltersImageview;

  @NonNull
  public final LinearLayout listHostMoreFiltersLayout;

  private ListHostFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listHostDateFiltersLayout, @NonNull TextView listHostFilterEndDate,
      @NonNull TextView listHostFilterStartDate, @NonNull LinearLayout listHostFiltersLayout,
      @NonNull ImageView listHostMoreFiltersImageview,
      @NonNull LinearLayout listHostMoreFiltersLayout) {
    this.rootView = rootView;
    this.listHostDateFiltersLayout = listHostDateFiltersLayout;
    this.listHostFilterEndDate = listHostFilterEndDate;
    this.listHostFilterStartDate = listHostFilterStartDate;
    this.listHostFiltersLayout = listHostFiltersLayout;
    this.listHostMoreFiltersImageview = listHostMoreFiltersImageview;
    this.listHostMoreFiltersLayout = listHostMoreFiltersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHostFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHostFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added after inflation, so parent must be non-null;
    // with false, the parent only provides layout params.
    View root = inflater.inflate(R.layout.list_host_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHostFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null jumps to the failure path. For example, a
    // missing end date stops the checks before the start date is searched.
    missingId: {
      id = R.id.list_host_date_filters_layout;
      LinearLayout listHostDateFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (listHostDateFiltersLayout == null) {
        break missingId;
      }

      id = R.id.list_host_filter_end_date;
      TextView listHostFilterEndDate = ViewBindings.findChildViewById(rootView, id);
      if (listHostFilterEndDate == null) {
        break missingId;
      }

      id = R.id.list_host_filter_start_date;
      TextView listHostFilterStartDate = ViewBindings.findChildViewById(rootView, id);
      if (listHostFilterStartDate == null) {
        break missingId;
      }

      // The root view doubles as the filters layout.
      LinearLayout listHostFiltersLayout = (LinearLayout) rootView;

      // id is reassigned before the next check, so the root cast above never appears as the
      // reported id; only the five looked-up views can be named.
      id = R.id.list_host_more_filters_imageview;
      ImageView listHostMoreFiltersImageview = ViewBindings.findChildViewById(rootView, id);
      if (listHostMoreFiltersImageview == null) {
        break missingId;
      }

      id = R.id.list_host_more_filters_layout;
      LinearLayout listHostMoreFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (listHostMoreFiltersLayout == null) {
        break missingId;
      }

      // rootView and listHostFiltersLayout are the same object passed twice. Both casts require
      // the root to be a LinearLayout.
      return new ListHostFilterBinding((LinearLayout) rootView, listHostDateFiltersLayout,
          listHostFilterEndDate, listHostFilterStartDate, listHostFiltersLayout,
          listHostMoreFiltersImageview, listHostMoreFiltersLayout);
    }
    // Reached only after a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
