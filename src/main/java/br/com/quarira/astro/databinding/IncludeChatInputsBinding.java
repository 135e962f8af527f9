/*
 * Wraps the include_chat_inputs layout, giving typed access to a message bar, a send image and a
 * text field under a LinearLayout root. Both inflate overloads end in bind, which looks each child
 * up once. It returns a binding holding those references, or throws for the first child it cannot
 * find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeChatInputsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newMessageBar;

  @NonNull
  public final ImageView newMessageSendButton;

  @NonNull
  public final EditText newMessageText;

  /**
   * The constructor is private; bind supplies every argument after a null check.
   */
  private IncludeChatInputsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newMessageBar, @NonNull ImageView newMessageSendButton,
      @NonNull EditText newMessageText) {
    this.rootView = rootView;
    this.newMessageBar = newMessageBar;
    this.newMessageSendButton = newMessageSendButton;
    this.newMessageText = newMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatInputsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and the parent, when present, only provides
    // layout params. A true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_chat_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatInputsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.new_message_bar;
      LinearLayout newMessageBar = ViewBindings.findChildViewById(rootView, id);
      if (newMessageBar == null) {
        break missingId;
      }

      id = R.id.new_message_send_button;
      ImageView newMessageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (newMessageSendButton == null) {
        break missingId;
      }

      id = R.id.new_message_text;
      // The view with this id is cast to EditText on assignment. A view of another type here gives
      // ClassCastException instead of the missing-view error.
      EditText newMessageText = ViewBindings.findChildViewById(rootView, id);
      if (newMessageText == null) {
        break missingId;
      }

      return new IncludeChatInputsBinding((LinearLayout) rootView, newMessageBar,
          newMessageSendButton, newMessageText);
    }
    // Reached only through break, with id left at the failed lookup. For example, an absent send
    // button is reported as new_message_send_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
