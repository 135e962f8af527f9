/*
 * Binds the day care checkout fragment layout: a ConstraintLayout root with three
 * AppCompatTextViews and one plain View, exposed as final fields for direct access. inflate
 * creates the tree and hands it to bind. bind looks up textView14, txt_dates, txt_times and view6
 * in that order and throws a NullPointerException naming the first missing id. bind also works on
 * a tree inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentDayCareCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView txtDates;

  @NonNull
  public final AppCompatTextView txtTimes;

  /**
   * Typed as a plain View, so whatever widget carries this id is accepted without a narrower cast.
   */
  @NonNull
  public final View view6;

  private FragmentDayCareCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView14, @NonNull AppCompatTextView txtDates,
      @NonNull AppCompatTextView txtTimes, @NonNull View view6) {
    this.rootView = rootView;
    this.textView14 = textView14;
    this.txtDates = txtDates;
    this.txtTimes = txtTimes;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayCareCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayCareCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached manually, so bind receives the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_day_care_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayCareCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.textView14;
      AppCompatTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.txt_dates;
      AppCompatTextView txtDates = ViewBindings.findChildViewById(rootView, id);
      if (txtDates == null) {
        break missingId;
      }

      id = R.id.txt_times;
      AppCompatTextView txtTimes = ViewBindings.findChildViewById(rootView, id);
      if (txtTimes == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDayCareCheckoutBinding((ConstraintLayout) rootView, textView14, txtDates,
          txtTimes, view6);
    }
    // Only reached by a break. The message carries the resource name of the id left in id, for
    // example txt_times when that view is missing and the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
