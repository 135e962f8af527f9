/*
 * Wraps the root LinearLayout of the ds_calendar_header layout; no child views are bound by id.
 * inflate creates the layout as a standalone view and adds it to parent only when attachToParent
 * is true.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.designsystem.R;

public final class DsCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DsCalendarHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout parameters. Attaching is
    // done by the explicit addView below.
    View root = inflater.inflate(R.layout.ds_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsCalendarHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A rootView that is not a LinearLayout makes this cast throw ClassCastException.
    return new DsCalendarHeaderBinding((LinearLayout) rootView);
  }
}
