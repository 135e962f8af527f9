/*
 * Binds a layout that exposes only its LinearLayout root; no child views are looked up. inflate
 * builds the root detached from any parent and adds it to parent when asked. bind then checks the
 * root for null and wraps it.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

public final class IncludeSearchResultMapNoHostsFoundElementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeSearchResultMapNoHostsFoundElementsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchResultMapNoHostsFoundElementsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchResultMapNoHostsFoundElementsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is a separate addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_search_result_map_no_hosts_found_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchResultMapNoHostsFoundElementsBinding bind(@NonNull View rootView) {
    // Checks at runtime despite the @NonNull annotation, so a null argument fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new IncludeSearchResultMapNoHostsFoundElementsBinding((LinearLayout) rootView);
  }
}
