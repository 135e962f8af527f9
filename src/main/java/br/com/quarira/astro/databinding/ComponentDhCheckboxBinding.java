/*
 * Wraps a layout whose RelativeLayout root has no child views to bind, so the binding holds only
 * that root.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

public final class ComponentDhCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ComponentDhCheckboxBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDhCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDhCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off; when attachToParent is true the root is added to parent
    // afterward, which then must not be null.
    View root = inflater.inflate(R.layout.component_dh_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDhCheckboxBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case checked, and the cast below
    // fails with ClassCastException if the root is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentDhCheckboxBinding((RelativeLayout) rootView);
  }
}
