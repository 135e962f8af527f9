/*
 * Binds the item_chat_message_to_me layout: an action-layer View, an EmojiconTextView, a date
 * TextView and a FrameLayout under a RelativeLayout root. inflate builds the tree and calls bind.
 * bind finds the four children in order and fails on the first absent one. The root is stored both
 * as rootView and as messageOpponentFirstLayout, so the two fields share one view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rockerhieu.emojicon.EmojiconTextView;

public final class ItemChatMessageToMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemChatMessageActionLayer;

  @NonNull
  public final EmojiconTextView itemChatMessageTxt;

  @NonNull
  public final TextView itemChatMessageTxtDate;

  @NonNull
  public final FrameLayout messageFirstLayout;

  /**
   * Not a child view: bind passes the cast root for this parameter, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout messageOpponentFirstLayout;

  private ItemChatMessageToMeBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemChatMessageActionLayer, @NonNull EmojiconTextView itemChatMessageTxt,
      @NonNull TextView itemChatMessageTxtDate, @NonNull FrameLayout messageFirstLayout,
      @NonNull RelativeLayout messageOpponentFirstLayout) {
    this.rootView = rootView;
    this.itemChatMessageActionLayer = itemChatMessageActionLayer;
    this.itemChatMessageTxt = itemChatMessageTxt;
    this.itemChatMessageTxtDate = itemChatMessageTxtDate;
    this.messageFirstLayout = messageFirstLayout;
    this.messageOpponentFirstLayout = messageOpponentFirstLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root. Attaching happens only afterwards and
    // only on request, so bind always gets the item's root.
    View root = inflater.inflate(R.layout.item_chat_message_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageToMeBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the lookup that failed. If only message_first_layout is missing,
    // three lookups pass and the error names message_first_layout.
    missingId: {
      id = R.id.item_chat_message_action_layer;
      View itemChatMessageActionLayer = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageActionLayer == null) {
        break missingId;
      }

      id = R.id.item_chat_message_txt;
      EmojiconTextView itemChatMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageTxt == null) {
        break missingId;
      }

      id = R.id.item_chat_message_txt_date;
      TextView itemChatMessageTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageTxtDate == null) {
        break missingId;
      }

      id = R.id.message_first_layout;
      FrameLayout messageFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageFirstLayout == null) {
        break missingId;
      }

      // Taken from rootView by a cast, because findChildViewById does not search the view it is
      // given. A root of another class throws ClassCastException.
      RelativeLayout messageOpponentFirstLayout = (RelativeLayout) rootView;

      return new ItemChatMessageToMeBinding((RelativeLayout) rootView, itemChatMessageActionLayer,
          itemChatMessageTxt, itemChatMessageTxtDate, messageFirstLayout,
          messageOpponentFirstLayout);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
