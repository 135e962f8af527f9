/*
 * Binds a fragment layout with a LinearLayout root, two buttons and two text views, exposing each
 * as a typed final field. Either inflate overload creates the tree and passes it to bind. bind
 * looks up cancel, got_it, textView16 and textView17 in that order, stops at the first one
 * missing, and throws a NullPointerException that names its id. bind alone can wrap a view tree
 * inflated elsewhere.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DogWalkingContractSearchingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button gotIt;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  private DogWalkingContractSearchingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull Button gotIt, @NonNull TextView textView16,
      @NonNull TextView textView17) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gotIt = gotIt;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogWalkingContractSearchingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingContractSearchingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is the layout root. Attaching happens
    // manually afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dog_walking_contract_searching_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingContractSearchingFragmentBinding bind(@NonNull View rootView) {
    // id tracks the id under lookup and still holds the failed one after a break. For instance, if
    // got_it is absent, cancel was found, the two textView lookups never run, and the message
    // names got_it.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.got_it;
      Button gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DogWalkingContractSearchingFragmentBinding((LinearLayout) rootView, cancel, gotIt,
          textView16, textView17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
