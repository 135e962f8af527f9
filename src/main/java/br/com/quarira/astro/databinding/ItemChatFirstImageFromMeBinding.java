/*
 * Binds the layout item_chat_first_image_from_me to final typed fields. The fields cover a
 * RelativeLayout root, an ImageView, an EmojiconTextView, two TextViews and a FrameLayout. The
 * inflate overloads inflate without attaching and optionally add the root to a parent. They then
 * delegate to bind, which resolves the five children in order. bind throws a NullPointerException
 * naming the first one that is absent.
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

public final class ItemChatFirstImageFromMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemChatMessageImgAttachment;

  /**
   * findChildViewById is generic, so the view found for item_chat_message_txt is cast to
   * EmojiconTextView on assignment in bind. A plain TextView with that id would throw
   * ClassCastException.
   */
  @NonNull
  public final EmojiconTextView itemChatMessageTxt;

  @NonNull
  public final TextView itemChatMessageTxtDate;

  @NonNull
  public final FrameLayout messageFirstLayout;

  /**
   * Held as a TextView, so the layout view with id text_message_read_status_imageview must be a
   * TextView for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView textMessageReadStatusImageview;

  private ItemChatFirstImageFromMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemChatMessageImgAttachment,
      @NonNull EmojiconTextView itemChatMessageTxt, @NonNull TextView itemChatMessageTxtDate,
      @NonNull FrameLayout messageFirstLayout, @NonNull TextView textMessageReadStatusImageview) {
    this.rootView = rootView;
    this.itemChatMessageImgAttachment = itemChatMessageImgAttachment;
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
  public static ItemChatFirstImageFromMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFirstImageFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the RelativeLayout root rather than parent because attachToRoot is false; attaching
    // is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_first_image_from_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFirstImageFromMeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is attachment, text, date, first layout, read status. A break stops at the
    // first gap, so id names the earliest missing child and later ones go unreported.
    missingId: {
      id = R.id.item_chat_message_img_attachment;
      ImageView itemChatMessageImgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageImgAttachment == null) {
        break missingId;
      }

      id = R.id.item_chat_message_txt;
      // The assignment casts the found view to EmojiconTextView, so a wrong view type with this id
      // fails here rather than at a later use.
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

      id = R.id.text_message_read_status_imageview;
      TextView textMessageReadStatusImageview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageReadStatusImageview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the getRoot return type, or this cast throws
      // ClassCastException.
      return new ItemChatFirstImageFromMeBinding((RelativeLayout) rootView,
          itemChatMessageImgAttachment, itemChatMessageTxt, itemChatMessageTxtDate,
          messageFirstLayout, textMessageReadStatusImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
