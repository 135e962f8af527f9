/*
 * Wraps the include_client_cancel_contract layout, exposing a cancel button, a linear container
 * and a SelectReasonsComponent under a RelativeLayout root. The inflate overloads create the tree
 * and hand it to bind. bind resolves cancel_button, confirm_button_container and
 * select_reasons_component in that order, then either builds the binding or throws for the first
 * one absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.base.SelectReasonsComponent;

public final class IncludeClientCancelContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout confirmButtonContainer;

  @NonNull
  public final SelectReasonsComponent selectReasonsComponent;

  /**
   * The constructor is private, so every instance comes from bind with non-null views.
   */
  private IncludeClientCancelContractBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull LinearLayout confirmButtonContainer,
      @NonNull SelectReasonsComponent selectReasonsComponent) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButtonContainer = confirmButtonContainer;
    this.selectReasonsComponent = selectReasonsComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeClientCancelContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeClientCancelContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent only provides layout params. A requested
    // attach happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_client_cancel_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeClientCancelContractBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button_container;
      LinearLayout confirmButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonContainer == null) {
        break missingId;
      }

      id = R.id.select_reasons_component;
      // The found view is cast to SelectReasonsComponent on assignment, so a different view type
      // with this id throws ClassCastException.
      SelectReasonsComponent selectReasonsComponent = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonsComponent == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all three children are found; a root of
      // another type throws ClassCastException.
      return new IncludeClientCancelContractBinding((RelativeLayout) rootView, cancelButton,
          confirmButtonContainer, selectReasonsComponent);
    }
    // Example: if cancel_button is absent, the first lookup breaks at once, so the message names
    // cancel_button and the other two are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
