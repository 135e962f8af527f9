/*
 * Binds R.layout.item_select_dh_credits_plan, whose RelativeLayout root wraps a single
 * SelectDhCreditsPlanComponent. inflate builds the layout and passes its root to bind, which finds
 * that component and wraps both views in the holder; the holder only stores references.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.SelectDhCreditsPlanComponent;

public final class ItemSelectDhCreditsPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectDhCreditsPlanComponent selectDhCreditsPlanComponent;

  private ItemSelectDhCreditsPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectDhCreditsPlanComponent selectDhCreditsPlanComponent) {
    this.rootView = rootView;
    this.selectDhCreditsPlanComponent = selectDhCreditsPlanComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDhCreditsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDhCreditsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below, so bind receives the layout root, never the parent.
    View root = inflater.inflate(R.layout.item_select_dh_credits_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDhCreditsPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.select_dh_credits_plan_component;
      // The layout must declare SelectDhCreditsPlanComponent or a subclass here; another view
      // class at this ID throws ClassCastException instead of breaking.
      SelectDhCreditsPlanComponent selectDhCreditsPlanComponent = ViewBindings.findChildViewById(rootView, id);
      if (selectDhCreditsPlanComponent == null) {
        break missingId;
      }

      return new ItemSelectDhCreditsPlanBinding((RelativeLayout) rootView,
          selectDhCreditsPlanComponent);
    }
    // This is reached only when the component's lookup returns null. id is still
    // R.id.select_dh_credits_plan_component, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
