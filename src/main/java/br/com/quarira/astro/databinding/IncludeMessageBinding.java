/*
 * Binds a FrameLayout-rooted message screen with a footer row and a RecyclerView. The inflate
 * overloads create the tree and attach it only when asked, then call bind. bind finds the footer
 * and then the list by id, and either builds the holder or throws a NullPointerException naming
 * the first absent id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout messageFooter;

  /**
   * Only the view is exposed; its adapter and layout manager are supplied by whoever holds this
   * binding.
   */
  @NonNull
  public final RecyclerView messageRecyclerView;

  private IncludeMessageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout messageFooter, @NonNull RecyclerView messageRecyclerView) {
    this.rootView = rootView;
    this.messageFooter = messageFooter;
    this.messageRecyclerView = messageRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the root element are not applied until a caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the inflated root, not the parent, reaches bind. The parent only supplies
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The footer is checked first. If it and the list are both absent, only message_footer
      // appears in the error.
      id = R.id.message_footer;
      LinearLayout messageFooter = ViewBindings.findChildViewById(rootView, id);
      if (messageFooter == null) {
        break missingId;
      }

      id = R.id.message_recycler_view;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException.
      return new IncludeMessageBinding((FrameLayout) rootView, messageFooter, messageRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
