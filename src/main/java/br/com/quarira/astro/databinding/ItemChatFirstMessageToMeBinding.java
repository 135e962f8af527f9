/*
 * Gives typed access to the views of the item_chat_first_message_to_me layout, so callers skip
 * their own lookups. Both inflate overloads end in bind. bind finds five child views by id and
 * stops at the first one that is missing, with an error naming it. It then passes everything to
 * the private constructor. The root RelativeLayout ends up in two fields, rootView and
 * messageOpponentFirstLayout, so both refer to one view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatFirstMessageToMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemChatMessageActionLayer;

  @NonNull
  public final CircleImageView itemChatMessageImg;

  @NonNull
  public final EmojiconTextView itemChatMessageTxt;

  @NonNull
  public final TextView itemChatMessageTxtDate;

  @NonNull
  public final FrameLayout messageFirstLayout;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters, so
   * changes made through this field show up on getRoot().
   */
  @NonNull
  public final RelativeLayout messageOpponentFirstLayout;

  private ItemChatFirstMessageToMeBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemChatMessageActionLayer, @NonNull CircleImageView itemChatMessageImg,
      @NonNull EmojiconTextView itemChatMessageTxt, @NonNull TextView itemChatMessageTxtDate,
      @NonNull FrameLayout messageFirstLayout, @NonNull RelativeLayout messageOpponentFirstLayout) {
    this.rootView = rootView;
    this.itemChatMessageActionLayer = itemChatMessageActionLayer;
    this.itemChatMessageImg = itemChatMessageImg;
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
  public static ItemChatFirstMessageToMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so
    // layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFirstMessageToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // which is what bind needs. parent still supplies the layout params, and the attach, if asked
    // for, is done separately just below.
    View root = inflater.inflate(R.layout.item_chat_first_message_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFirstMessageToMeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the error path with id still holding the id
    // that failed. For example, if item_chat_message_img is absent, the first lookup succeeds, the
    // second breaks out, and the message names item_chat_message_img.
    missingId: {
      id = R.id.item_chat_message_action_layer;
      // findChildViewById searches beneath rootView, not rootView itself, so the outer layout
      // cannot be found this way and is taken from rootView below.
      View itemChatMessageActionLayer = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageActionLayer == null) {
        break missingId;
      }

      id = R.id.item_chat_message_img;
      CircleImageView itemChatMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageImg == null) {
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

      // This one needs no lookup. The cast throws ClassCastException if the view passed to bind is
      // not a RelativeLayout.
      RelativeLayout messageOpponentFirstLayout = (RelativeLayout) rootView;

      return new ItemChatFirstMessageToMeBinding((RelativeLayout) rootView,
          itemChatMessageActionLayer, itemChatMessageImg, itemChatMessageTxt, itemChatMessageTxtDate,
          messageFirstLayout, messageOpponentFirstLayout);
    }
    // Only a break reaches this point. getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
