/*
 * Holds direct references to the views of the include_walker_walking_details layout, so callers
 * can reach them without repeated lookups. Both inflate overloads create the view tree and pass it
 * to bind. bind finds each required child by id and stops at the first one that is absent. It
 * builds the holder through the private constructor only once all four children are present.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeWalkerWalkingDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnRequested;

  @NonNull
  public final RecyclerView walkingRecyclerView;

  /**
   * Private, so every instance comes from bind after each view has been checked for null.
   */
  private IncludeWalkerWalkingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull Button btnAction,
      @NonNull Button btnRequested, @NonNull RecyclerView walkingRecyclerView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnAction = btnAction;
    this.btnRequested = btnRequested;
    this.walkingRecyclerView = walkingRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWalkerWalkingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWalkerWalkingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params suited to that
    // parent without attaching it. When attachToParent is true, the parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.include_walker_walking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWalkerWalkingDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_requested;
      Button btnRequested = ViewBindings.findChildViewById(rootView, id);
      if (btnRequested == null) {
        break missingId;
      }

      id = R.id.walking_recycler_view;
      RecyclerView walkingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkingRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new IncludeWalkerWalkingDetailsBinding((RelativeLayout) rootView, bottomContainer,
          btnAction, btnRequested, walkingRecyclerView);
    }
    // Reached only by a break. If walking_recycler_view alone is missing, id still holds
    // R.id.walking_recycler_view and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
