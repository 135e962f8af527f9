/*
 * Binds a layout whose root is itself the location Button, so bind only checks for null and wraps
 * that one view, with no lookup that can miss.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

/**
 * View binding for the layout
 * {@code R.layout.include_create_activity_location_button}.
 * <p>
 * This class will return a root element of {@link Button} when
 * {@link #getRoot()} is called.
 */
public final class IncludeCreateActivityLocationButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * Holds the same object as rootView: both refer to the root Button.
   */
  @NonNull
  public final Button myLocation;

  private IncludeCreateActivityLocationButtonBinding(@NonNull Button rootView,
      @NonNull Button myLocation) {
    this.rootView = rootView;
    this.myLocation = myLocation;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCreateActivityLocationButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCreateActivityLocationButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.include_create_activity_location_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCreateActivityLocationButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument; a root that is not a Button fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button myLocation = (Button) rootView;

    return new IncludeCreateActivityLocationButtonBinding((Button) rootView, myLocation);
  }
}
