/*
 * Wraps the dialog_unavailability layout: a LinearLayout root holding three LinearLayouts, found
 * by the layout_monthly, layout_unique and layout_weekly IDs, plus one TextView. bind looks them
 * up in that order and hands them to the private constructor. The inflate overloads only create
 * the view tree before delegating to bind. Callers reach the root through getRoot and the children
 * through the public final fields.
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

public final class DialogUnavailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMonthly;

  @NonNull
  public final LinearLayout layoutUnique;

  @NonNull
  public final LinearLayout layoutWeekly;

  @NonNull
  public final TextView textView2;

  private DialogUnavailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMonthly, @NonNull LinearLayout layoutUnique,
      @NonNull LinearLayout layoutWeekly, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.layoutMonthly = layoutMonthly;
    this.layoutUnique = layoutUnique;
    this.layoutWeekly = layoutWeekly;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnavailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller is responsible for
    // placing getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnavailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unavailability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnavailabilityBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out at the first missing view. For example, if layout_monthly is present
    // but layout_unique is not, id still holds layout_unique's ID and the weekly and text lookups
    // never run.
    missingId: {
      id = R.id.layout_monthly;
      LinearLayout layoutMonthly = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthly == null) {
        break missingId;
      }

      id = R.id.layout_unique;
      LinearLayout layoutUnique = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnique == null) {
        break missingId;
      }

      id = R.id.layout_weekly;
      LinearLayout layoutWeekly = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekly == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogUnavailabilityBinding((LinearLayout) rootView, layoutMonthly, layoutUnique,
          layoutWeekly, textView2);
    }
    // Only reached through a break, so id always names a view that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
