/*
 * Binds the item_chat_message_from_me layout: an action-layer View, an EmojiconTextView, a date
 * TextView, a FrameLayout and a TextView under a RelativeLayout root. The inflate overloads build
 * the tree and pass it to bind. bind resolves the five children in a fixed order and fails on the
 * first missing one. Unlike the to-me message layout, it has no field aliasing the root and adds
 * the text_message_read_status_imageview view instead.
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

public final class ItemChatMessageFromMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any widget under this id.
   */
  @NonNull
  public final View itemChatMessageActionLayer;

  @NonNull
  public final EmojiconTextView itemChatMessageTxt;

  @NonNull
  public final TextView itemChatMessageTxtDate;

  @NonNull
  public final FrameLayout messageFirstLayout;

  @NonNull
  public final TextView textMessageReadStatusImageview;

  private ItemChatMessageFromMeBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemChatMessageActionLayer, @NonNull EmojiconTextView itemChatMessageTxt,
      @NonNull TextView itemChatMessageTxtDate, @NonNull FrameLayout messageFirstLayout,
      @NonNull TextView textMessageReadStatusImageview) {
    this.rootView = rootView;
    this.itemChatMessageActionLayer = itemChatMessageActionLayer;
    this.itemChatMessageTxt = itemChatMessageTxt;
    this.itemChatMessageTxtDate = itemChatMessageTxtDate;
    this.messageFirstLayout = messageFirstLayout;
    this.textMessageReadStatusImageview = textMessageReadStatusImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageFromMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent. Attaching, if requested, is
    // done separately, so bind always sees the item's own root.
    View root = inflater.inflate(R.layout.item_chat_message_from_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageFromMeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves it pointing at the missing view. If
    // item_chat_message_action_layer is absent, the very first lookup breaks, and the message
    // names it without checking the rest.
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

      // Bound as a TextView, so the view declared under this id must be a TextView or a subclass,
      // or the assignment throws ClassCastException.
      id = R.id.text_message_read_status_imageview;
      TextView textMessageReadStatusImageview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageReadStatusImageview == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks beneath
      // the view it is given.
      return new ItemChatMessageFromMeBinding((RelativeLayout) rootView, itemChatMessageActionLayer,
          itemChatMessageTxt, itemChatMessageTxtDate, messageFirstLayout,
          textMessageReadStatusImageview);
    }
    // Reached only through a break. The failing id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
