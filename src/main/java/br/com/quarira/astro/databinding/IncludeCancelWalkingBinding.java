/*
 * Wraps the include_cancel_walking layout, exposing a cancel button, a linear container and a
 * SelectReasonsComponent under a RelativeLayout root. The inflate overloads create the tree and
 * delegate to bind. bind resolves the three children in order and builds the binding, or throws
 * naming the first child it could not find.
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

public final class IncludeCancelWalkingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout confirmButtonContainer;

  @NonNull
  public final SelectReasonsComponent selectReasonsComponent;

  /**
   * Only bind constructs instances, and it does so after checking every argument for null.
   */
  private IncludeCancelWalkingBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull LinearLayout confirmButtonContainer,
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
  public static IncludeCancelWalkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout_ attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCancelWalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater. A true value needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_cancel_walking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCancelWalkingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = com.facebook.R.id.cancel_button;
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
      SelectReasonsComponent selectReasonsComponent = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonsComponent == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed. Any other root type
      // throws ClassCastException.
      return new IncludeCancelWalkingBinding((RelativeLayout) rootView, cancelButton,
          confirmButtonContainer, selectReasonsComponent);
    }
    // For example, if the cancel button is present but the confirm container is absent, id is
    // confirm_button_container here and the reasons component is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
