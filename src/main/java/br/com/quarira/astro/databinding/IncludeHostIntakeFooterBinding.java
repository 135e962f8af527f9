/*
 * Wraps the include_host_intake_footer layout, whose root is a LinearLayout; no child views are
 * looked up, so the binding holds only the root.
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

public final class IncludeHostIntakeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeHostIntakeFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHostIntakeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHostIntakeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view itself, so the inflater returns the
    // footer root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_host_intake_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHostIntakeFooterBinding bind(@NonNull View rootView) {
    // An explicit null check, since there are no lookups that would otherwise fail first; any
    // non-null view that is not a LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeHostIntakeFooterBinding((LinearLayout) rootView);
  }
}
