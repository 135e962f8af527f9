/*
 * Binds the reservations list layout, with a RelativeLayout root, into an immutable object of
 * typed views. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each required id in order and either builds the binding or throws a NullPointerException naming
 * the first missing one.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentReservationsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound through the platform id android.R.id.empty, not an id from the app's R, so the layout
   * must use that platform id on a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final Button findHeroButton;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ListView reservationsList;

  @NonNull
  public final TextView reservationsListEmptyTextview;

  /**
   * Both RelativeLayout parameters come before the Button, and a swap between them in bind would
   * still compile.
   */
  private FragmentReservationsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout empty, @NonNull Button findHeroButton,
      @NonNull RelativeLayout loadingView, @NonNull ListView reservationsList,
      @NonNull TextView reservationsListEmptyTextview) {
    this.rootView = rootView;
    this.empty = empty;
    this.findHeroButton = findHeroButton;
    this.loadingView = loadingView;
    this.reservationsList = reservationsList;
    this.reservationsListEmptyTextview = reservationsListEmptyTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_reservations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed view must be a descendant of rootView, and rootView must be a RelativeLayout.
   */
  @NonNull
  public static FragmentReservationsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Uses android.R rather than the app's R. Changing this to an app id would look up a
      // different view and break the link to the layout's empty view.
      id = android.R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.find_hero_button;
      Button findHeroButton = ViewBindings.findChildViewById(rootView, id);
      if (findHeroButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.reservations_list;
      ListView reservationsList = ViewBindings.findChildViewById(rootView, id);
      if (reservationsList == null) {
        break missingId;
      }

      id = R.id.reservations_list_empty_textview;
      TextView reservationsListEmptyTextview = ViewBindings.findChildViewById(rootView, id);
      if (reservationsListEmptyTextview == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups succeed.
      return new FragmentReservationsListBinding((RelativeLayout) rootView, empty, findHeroButton,
          loadingView, reservationsList, reservationsListEmptyTextview);
    }
    // Builds the full resource name of the missing id for the exception message. An unknown id
    // raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
