/*
 * Binds the item_chat_image_to_me layout: an attachment ImageView, an EmojiconTextView, a date
 * TextView and a FrameLayout under a RelativeLayout root. The inflate overloads create the view
 * tree and pass it to bind. bind looks up the four children in order and fails on the first one
 * that is absent. The root is also exposed as messageOpponentFirstLayout, so that field and
 * getRoot() return the same view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rockerhieu.emojicon.EmojiconTextView;

public final class ItemChatImageToMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemChatMessageImgAttachment;

  @NonNull
  public final EmojiconTextView itemChatMessageTxt;

  @NonNull
  public final TextView itemChatMessageTxtDate;

  @NonNull
  public final FrameLayout messageFirstLayout;

  /**
   * Refers to the root view itself, not to a child, because bind passes the cast root for this
   * parameter too.
   */
  @NonNull
  public final RelativeLayout messageOpponentFirstLayout;

  private ItemChatImageToMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemChatMessageImgAttachment,
      @NonNull EmojiconTextView itemChatMessageTxt, @NonNull TextView itemChatMessageTxtDate,
      @NonNull FrameLayout messageFirstLayout, @NonNull RelativeLayout messageOpponentFirstLayout) {
    this.rootView = rootView;
    this.itemChatMessageImgAttachment = itemChatMessageImgAttachment;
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
  public static ItemChatImageToMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have nothing to build params from and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root. When attachToParent is true, the view is
    // added only after inflating, and bind still receives that root.
    View root = inflater.inflate(R.layout.item_chat_image_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageToMeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that returned null. If item_chat_message_txt_date is
    // missing, the attachment and text lookups pass, and the error names
    // item_chat_message_txt_date.
    missingId: {
      id = R.id.item_chat_message_img_attachment;
      ImageView itemChatMessageImgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageImgAttachment == null) {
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

      // The outer layout is the view handed to bind, not a descendant of it, so it is cast
      // directly. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout messageOpponentFirstLayout = (RelativeLayout) rootView;

      return new ItemChatImageToMeBinding((RelativeLayout) rootView, itemChatMessageImgAttachment,
          itemChatMessageTxt, itemChatMessageTxtDate, messageFirstLayout, messageOpponentFirstLayout);
    }
    // Only a failed lookup reaches this point. The numeric id is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
