/*
 * Binds the layout item_chat_first_image_to_me to typed fields. The fields cover a RelativeLayout
 * root, a CircleImageView, an ImageView, an EmojiconTextView, a TextView and a FrameLayout. Both
 * inflate overloads end in bind. bind resolves five children by id and throws a
 * NullPointerException naming the first missing one. The sixth field, messageOpponentFirstLayout,
 * is not looked up. It is set to the root view, so it and getRoot return the same object.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatFirstImageToMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CircleImageView from the circleimageview library; the view with id item_chat_message_img
   * must be of that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView itemChatMessageImg;

  @NonNull
  public final ImageView itemChatMessageImgAttachment;

  @NonNull
  public final EmojiconTextView itemChatMessageTxt;

  @NonNull
  public final TextView itemChatMessageTxtDate;

  @NonNull
  public final FrameLayout messageFirstLayout;

  /**
   * Always the same object as rootView, so changing its visibility, padding or listeners affects
   * the whole row returned by getRoot.
   */
  @NonNull
  public final RelativeLayout messageOpponentFirstLayout;

  private ItemChatFirstImageToMeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView itemChatMessageImg,
      @NonNull ImageView itemChatMessageImgAttachment,
      @NonNull EmojiconTextView itemChatMessageTxt, @NonNull TextView itemChatMessageTxtDate,
      @NonNull FrameLayout messageFirstLayout,
      @NonNull RelativeLayout messageOpponentFirstLayout) {
    this.rootView = rootView;
    this.itemChatMessageImg = itemChatMessageImg;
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
  public static ItemChatFirstImageToMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFirstImageToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the RelativeLayout root, which it needs for both its root
    // and opponent-layout fields; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_first_image_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFirstImageToMeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, attachment, text, date, first layout. On a break, id still holds the id
    // just searched, so the message names the earliest child that is absent.
    missingId: {
      id = R.id.item_chat_message_img;
      // The generic lookup result is cast to CircleImageView on assignment, so a plain ImageView
      // with this id fails here with ClassCastException.
      CircleImageView itemChatMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageImg == null) {
        break missingId;
      }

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

      // The root layout itself is the opponent message container.
      RelativeLayout messageOpponentFirstLayout = (RelativeLayout) rootView;

      // Only the five looked-up children can cause the missing-id path. The opponent layout cannot
      // fail because it comes from the root cast, which itself throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemChatFirstImageToMeBinding((RelativeLayout) rootView, itemChatMessageImg,
          itemChatMessageImgAttachment, itemChatMessageTxt, itemChatMessageTxtDate,
          messageFirstLayout, messageOpponentFirstLayout);
    }
    // Resource names are resolved only on failure, turning the stored numeric id into a readable
    // package:type/entry string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
