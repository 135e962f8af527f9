/*
 * Binds the service-selector layout, whose LinearLayout root is exposed twice: as the root and as
 * componentServiceSelector. bind takes that field straight from the root rather than searching for
 * it, and looks up only the title view. The title is therefore the sole view whose absence raises
 * a NullPointerException.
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

public final class ComponentServiceSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; either reference gives the same LinearLayout.
   */
  @NonNull
  public final LinearLayout componentServiceSelector;

  @NonNull
  public final TextView heroRequestServiceSelectionTitle;

  private ComponentServiceSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout componentServiceSelector,
      @NonNull TextView heroRequestServiceSelectionTitle) {
    this.rootView = rootView;
    this.componentServiceSelector = componentServiceSelector;
    this.heroRequestServiceSelectionTitle = heroRequestServiceSelectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentServiceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentServiceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.component_service_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentServiceSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast directly rather than searched for, since findChildViewById looks only among the
      // root's children; a root that is not a LinearLayout throws ClassCastException here, before
      // any lookup.
      LinearLayout componentServiceSelector = (LinearLayout) rootView;

      id = R.id.heroRequestServiceSelectionTitle;
      TextView heroRequestServiceSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroRequestServiceSelectionTitle == null) {
        break missingId;
      }

      return new ComponentServiceSelectorBinding((LinearLayout) rootView, componentServiceSelector,
          heroRequestServiceSelectionTitle);
    }
    // Only the title lookup can break out, so the message always names
    // heroRequestServiceSelectionTitle's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
