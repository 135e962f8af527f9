/*
 * Binds the dh_account_auto_refill_component layout, a RelativeLayout that holds one Switch for
 * auto refill. inflate builds the view and calls bind, which requires that single Switch child and
 * throws if it is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DhAccountAutoRefillComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup in bind is assigned to a Switch. A view of another class under that id fails at the
   * assignment with ClassCastException.
   */
  @NonNull
  public final Switch autoRefillSwitchButton;

  private DhAccountAutoRefillComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch autoRefillSwitchButton) {
    this.rootView = rootView;
    this.autoRefillSwitchButton = autoRefillSwitchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DhAccountAutoRefillComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhAccountAutoRefillComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root from parent while still
    // returning the root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dh_account_auto_refill_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhAccountAutoRefillComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.auto_refill_switch_button;
      Switch autoRefillSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (autoRefillSwitchButton == null) {
        break missingId;
      }

      return new DhAccountAutoRefillComponentBinding((RelativeLayout) rootView,
          autoRefillSwitchButton);
    }
    // auto_refill_switch_button is the only view that can be missing, so the message always names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
