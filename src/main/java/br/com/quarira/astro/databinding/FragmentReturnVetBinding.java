/*
 * Gives typed access to the return vet layout: a NestedScrollView root holding three TextViews for
 * a day button, a period title and a time button. Callers either use inflate, which inflates
 * R.layout.fragment_return_vet and delegates to bind, or call bind on a view they already
 * inflated. bind finds the three views in a fixed order and then either returns a complete binding
 * or throws, so no field is ever left null.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentReturnVetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView returnVetDaySelectionButton;

  @NonNull
  public final TextView returnVetPeriodTitle;

  @NonNull
  public final TextView returnVetTimeSelectionButton;

  private FragmentReturnVetBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView returnVetDaySelectionButton, @NonNull TextView returnVetPeriodTitle,
      @NonNull TextView returnVetTimeSelectionButton) {
    this.rootView = rootView;
    this.returnVetDaySelectionButton = returnVetDaySelectionButton;
    this.returnVetPeriodTitle = returnVetPeriodTitle;
    this.returnVetTimeSelectionButton = returnVetTimeSelectionButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnVetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnVetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_return_vet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnVetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and reaches the error path with id still naming
    // the lookup that failed. For example, if only returnVetPeriodTitle is absent, the first
    // lookup succeeds, the second breaks out, and the time button is never searched for.
    missingId: {
      id = R.id.returnVetDaySelectionButton;
      TextView returnVetDaySelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (returnVetDaySelectionButton == null) {
        break missingId;
      }

      id = R.id.returnVetPeriodTitle;
      TextView returnVetPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnVetPeriodTitle == null) {
        break missingId;
      }

      id = R.id.returnVetTimeSelectionButton;
      TextView returnVetTimeSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (returnVetTimeSelectionButton == null) {
        break missingId;
      }

      return new FragmentReturnVetBinding((NestedScrollView) rootView,
          returnVetDaySelectionButton, returnVetPeriodTitle, returnVetTimeSelectionButton);
    }
    // getResourceName turns the numeric ID back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
