/*
 * Binds the layout item_chat_first_message_from_me to final typed fields. The fields cover a
 * RelativeLayout root, a plain View, an EmojiconTextView, two TextViews and a FrameLayout. The
 * inflate overloads inflate without attaching and add the root to a parent only when asked. They
 * then hand it to bind, which finds the five children in a fixed order. bind either builds the
 * instance or throws a NullPointerException naming the first id it could not resolve.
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

public final class ItemChatFirstMessageFromMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so a view of any widget type with id item_chat_message_action_layer
   * satisfies bind.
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

  private ItemChatFirstMessageFromMeBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemChatMessageActionLayer,
      @NonNull EmojiconTextView itemChatMessageTxt, @NonNull TextView itemChatMessageTxtDate,
      @NonNull FrameLayout messageFirstLayout, @NonNull TextView textMessageReadStatusImageview) {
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
  public static ItemChatFirstMessageFromMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFirstMessageFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the call returns the RelativeLayout root itself rather than
    // parent, which bind then casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_first_message_from_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFirstMessageFromMeBinding bind(@NonNull View rootView) {
    int id;
    // The order is action layer, text, date, first layout, read status. id is set before each
    // search, so after a break it identifies the child that was missing. For example, if only the
    // date view is absent, the message names item_chat_message_txt_date.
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

      // The found view is assigned to a TextView, so the layout view with this id must be a
      // TextView or the assignment throws ClassCastException.
      id = R.id.text_message_read_status_imageview;
      TextView textMessageReadStatusImageview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageReadStatusImageview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ItemChatFirstMessageFromMeBinding((RelativeLayout) rootView,
          itemChatMessageActionLayer, itemChatMessageTxt, itemChatMessageTxtDate,
          messageFirstLayout, textMessageReadStatusImageview);
    }
    // getResourceName converts the numeric id to its package:type/entry name and is called only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
