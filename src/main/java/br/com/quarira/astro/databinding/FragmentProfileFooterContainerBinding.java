/*
 * Binds the fragment_profile_footer_container layout: a LinearLayout root holding two buttons and
 * two LinearLayouts. The inflate methods create the tree and pass it to bind. bind finds the four
 * views by id in a fixed order, and then either builds the binding or throws an exception naming
 * the first missing id. Unlike the other two bindings here, every field besides rootView comes
 * from an id lookup and none is the root itself.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentProfileFooterContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContact;

  @NonNull
  public final Button buttonCreateReservation;

  @NonNull
  public final LinearLayout profileFooterButtonsContainer;

  @NonNull
  public final LinearLayout profileFooterButtonsMainLayout;

  /**
   * Only stores its arguments. The two Button parameters and the two LinearLayout parameters have
   * the same types, so swapping them in bind's call would compile but misassign the views.
   */
  private FragmentProfileFooterContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContact, @NonNull Button buttonCreateReservation,
      @NonNull LinearLayout profileFooterButtonsContainer,
      @NonNull LinearLayout profileFooterButtonsMainLayout) {
    this.rootView = rootView;
    this.buttonContact = buttonContact;
    this.buttonCreateReservation = buttonCreateReservation;
    this.profileFooterButtonsContainer = profileFooterButtonsContainer;
    this.profileFooterButtonsMainLayout = profileFooterButtonsMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFooterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFooterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; attaching is done by the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_footer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFooterContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_contact;
      Button buttonContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonContact == null) {
        break missingId;
      }

      id = R.id.button_create_reservation;
      Button buttonCreateReservation = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateReservation == null) {
        break missingId;
      }

      id = R.id.profile_footer_buttons_container;
      // Both container layouts are searched only among rootView's descendants, so neither can be
      // the root view itself, because findChildViewById does not match rootView.
      LinearLayout profileFooterButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileFooterButtonsContainer == null) {
        break missingId;
      }

      id = R.id.profile_footer_buttons_main_layout;
      LinearLayout profileFooterButtonsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileFooterButtonsMainLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new FragmentProfileFooterContainerBinding((LinearLayout) rootView, buttonContact,
          buttonCreateReservation, profileFooterButtonsContainer, profileFooterButtonsMainLayout);
    }
    // Reached only through a break; the message carries the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
