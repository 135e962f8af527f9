/*
 * Binds the activity_chat layout. inflate builds the view tree and passes it to bind, which finds
 * the included toolbar by id, wraps it in a ToolbarWhiteBinding and stores it with the
 * LinearLayout root.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the parent only supplies layout params; the
    // root is added by hand below when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id holds the id looked up last, so after a break it names the view that was not found.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityChatBinding((LinearLayout) rootView, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
