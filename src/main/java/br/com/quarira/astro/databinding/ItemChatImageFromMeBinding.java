/*
 * Binds the item_chat_image_from_me layout: an attachment ImageView, an EmojiconTextView, a date
 * TextView, a FrameLayout and a second TextView, all held under one RelativeLayout root. inflate
 * creates the view tree and then defers to bind. bind resolves each child in a fixed order and
 * builds the object only when all five are present. Unlike the to-me image layout, there is no
 * field that aliases the root.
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

public final class ItemChatImageFromMeBinding implements ViewBinding {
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

  @NonNull
  public final TextView textMessageReadStatusImageview;

  private ItemChatImageFromMeBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChatImageFromMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageFromMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root instead of parent. Attaching is a
    // separate step, so bind always gets the item's own root.
    View root = inflater.inflate(R.layout.item_chat_image_from_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageFromMeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found. If
    // only message_first_layout is missing, the first three lookups succeed and the exception
    // names message_first_layout.
    missingId: {
      id = R.id.item_chat_message_img_attachment;
      // The lookup's generic return type takes the declared type of the variable, so a view of a
      // different class under this id fails at the assignment with ClassCastException rather than
      // returning null.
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

      // Despite the id, this view is bound as a TextView, so the layout must declare a TextView or
      // a subclass under it.
      id = R.id.text_message_read_status_imageview;
      TextView textMessageReadStatusImageview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageReadStatusImageview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById does not search the view
      // it is given.
      return new ItemChatImageFromMeBinding((RelativeLayout) rootView, itemChatMessageImgAttachment,
          itemChatMessageTxt, itemChatMessageTxtDate, messageFirstLayout,
          textMessageReadStatusImageview);
    }
    // Converts the failing id into its resource name so the error shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
