/*
 * Binds the include_floating_action_button layout into typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up the action menu and its button by
 * id, then builds the object through the private constructor. Instances are fixed holders of those
 * references, and getRoot hands back the RelativeLayout root so the caller can place it on screen.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class IncludeFloatingActionButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton chatInputBtnPetcheckin;

  @NonNull
  public final FloatingActionMenu chatInputButtonsContainer;

  private IncludeFloatingActionButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton chatInputBtnPetcheckin,
      @NonNull FloatingActionMenu chatInputButtonsContainer) {
    this.rootView = rootView;
    this.chatInputBtnPetcheckin = chatInputBtnPetcheckin;
    this.chatInputButtonsContainer = chatInputButtonsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes of the root get no layout params from a
    // container and the root is left unattached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so inflate returns the inflated root rather than the
    // parent; parent only supplies layout params, and the addView below does the attaching. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_floating_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFloatingActionButtonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first required
    // view not found; when several are missing, the order of lookups decides which one is
    // reported.
    missingId: {
      id = R.id.chat_input_btn_petcheckin;
      FloatingActionButton chatInputBtnPetcheckin = ViewBindings.findChildViewById(rootView, id);
      if (chatInputBtnPetcheckin == null) {
        break missingId;
      }

      id = R.id.chat_input_buttons_container;
      FloatingActionMenu chatInputButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatInputButtonsContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of another type throws
      // ClassCastException even when both children are present.
      return new IncludeFloatingActionButtonBinding((RelativeLayout) rootView,
          chatInputBtnPetcheckin, chatInputButtonsContainer);
    }
    // Turns the numeric id into its resource name for the message, e.g. a missing button gives a
    // name ending in id/chat_input_btn_petcheckin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
