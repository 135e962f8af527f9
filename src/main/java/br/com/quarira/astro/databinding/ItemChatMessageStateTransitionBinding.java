/*
 * Binds the item_chat_message_state_transition layout, which has one text view under a
 * RelativeLayout root. Both inflate overloads end in bind, which finds that single child and
 * builds the binding, or throws with the child's resource name if it is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemChatMessageStateTransitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemChatMessageTxt;

  private ItemChatMessageStateTransitionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemChatMessageTxt) {
    this.rootView = rootView;
    this.itemChatMessageTxt = itemChatMessageTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageStateTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageStateTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message_state_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageStateTransitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_chat_message_txt;
      // A plain TextView here, whereas the from-me and to-me message layouts bind the same id as
      // EmojiconTextView. Each layout's own view class must match the type declared in its
      // binding.
      TextView itemChatMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outer view is not a
      // RelativeLayout.
      return new ItemChatMessageStateTransitionBinding((RelativeLayout) rootView,
          itemChatMessageTxt);
    }
    // With one lookup, this can only report item_chat_message_txt, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
