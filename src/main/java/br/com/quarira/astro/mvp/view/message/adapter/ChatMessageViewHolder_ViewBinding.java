/*
 * Connects the base chat holder's view fields to the views of whichever item layout was inflated,
 * and clears them on unbind. Every lookup is optional, so a field is set to null when the layout
 * lacks its id instead of failing, which lets one holder type serve several layouts.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMessageViewHolder_ViewBinding implements Unbinder {
  private ChatMessageViewHolder target;

  public ChatMessageViewHolder_ViewBinding(ChatMessageViewHolder target, View source) {
    this.target = target;

    target.messageTextView = Utils.findOptionalViewAsType(source, R.id.item_chat_message_txt, "field 'messageTextView'", TextView.class);
    target.dateTextView = Utils.findOptionalViewAsType(source, R.id.item_chat_message_txt_date, "field 'dateTextView'", TextView.class);
    target.container = Utils.findOptionalViewAsType(source, R.id.message_first_layout, "field 'container'", ViewGroup.class);
    target.profileImageView = Utils.findOptionalViewAsType(source, R.id.item_chat_message_img, "field 'profileImageView'", CircleImageView.class);
    target.readStatusTextView = Utils.findOptionalViewAsType(source, R.id.text_message_read_status_imageview, "field 'readStatusTextView'", TextView.class);
    target.attachmentImageView = Utils.findOptionalViewAsType(source, R.id.item_chat_message_img_attachment, "field 'attachmentImageView'", ImageView.class);
    // actionLayer is a plain View, so no type check or cast is needed; findViewById yields null
    // when the id is absent.
    target.actionLayer = source.findViewById(R.id.item_chat_message_action_layer);
  }

  @Override
  public void unbind() {
    ChatMessageViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
    target.dateTextView = null;
    target.container = null;
    target.profileImageView = null;
    target.readStatusTextView = null;
    target.attachmentImageView = null;
    target.actionLayer = null;
  }
}
