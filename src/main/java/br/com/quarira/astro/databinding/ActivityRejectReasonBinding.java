/*
 * Gives typed access to the activity_reject_reason layout: a ConstraintLayout root holding a
 * reasons list, a send button, a title, an inner ConstraintLayout and an app bar with an included
 * white toolbar. inflate creates the tree and passes it to bind. bind looks up six required
 * children in a fixed order and stops at the first one that is absent, reporting it by resource
 * name. On success every public field refers to a view inside the tree returned by getRoot().
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityRejectReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final RecyclerView rvRejectReasons;

  @NonNull
  public final Button sendRejectReasonButton;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Wraps the included toolbar's view in its own binding; the other public fields are the widgets
   * themselves.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final TextView txtRejectReasonTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private ActivityRejectReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull RecyclerView rvRejectReasons,
      @NonNull Button sendRejectReasonButton, @NonNull AppBarLayout toolbarContainer,
      @NonNull ToolbarWhiteBinding toolbarLayout, @NonNull TextView txtRejectReasonTitle) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.rvRejectReasons = rvRejectReasons;
    this.sendRejectReasonButton = sendRejectReasonButton;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    this.txtRejectReasonTitle = txtRejectReasonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root even when a parent is given.
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup jump past the return to the shared error path. id
    // is reassigned before every lookup, so after a break it names the view that was just tried.
    missingId: {
      id = R.id.constraintLayout7;
      // findChildViewById searches below rootView. The typed local also relies on the view with
      // this id being a ConstraintLayout; a different class fails with ClassCastException at the
      // assignment.
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.rvRejectReasons;
      RecyclerView rvRejectReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvRejectReasons == null) {
        break missingId;
      }

      id = R.id.sendRejectReasonButton;
      Button sendRejectReasonButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRejectReasonButton == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is built before the title lookup, so it is created even when a later
      // check fails.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      id = R.id.txtRejectReasonTitle;
      TextView txtRejectReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRejectReasonTitle == null) {
        break missingId;
      }

      return new ActivityRejectReasonBinding((ConstraintLayout) rootView, constraintLayout7,
          rvRejectReasons, sendRejectReasonButton, toolbarContainer, binding_toolbarLayout,
          txtRejectReasonTitle);
    }
    // Example: if the list is absent, the block exits with id equal to R.id.rvRejectReasons. The
    // exception then reads "Missing required view with ID: <package>:id/rvRejectReasons", and the
    // button, app bar, toolbar and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
