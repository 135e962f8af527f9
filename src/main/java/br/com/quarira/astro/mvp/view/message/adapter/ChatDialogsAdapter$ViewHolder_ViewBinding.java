/*
 * Connects each view field of the dialog-list row holder to its view in the inflated row, and
 * clears them on unbind. The constructor runs when ButterKnife.bind is called from the holder;
 * after unbind the fields are null.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatDialogsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatDialogsAdapter.ViewHolder target;

  public ChatDialogsAdapter$ViewHolder_ViewBinding(ChatDialogsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id or the view has another type, the
    // lookup throws rather than leaving the field null, so the adapter can use these fields
    // without null checks.
    target.unreadMessagesTextView = Utils.findRequiredViewAsType(source, R.id.unread_messages_textview, "field 'unreadMessagesTextView'", TextView.class);
    target.archivedDialogTextView = Utils.findRequiredViewAsType(source, R.id.archived_dialog_textview, "field 'archivedDialogTextView'", TextView.class);
    target.sentDateTextView = Utils.findRequiredViewAsType(source, R.id.date_sent, "field 'sentDateTextView'", TextView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar_imageview, "field 'avatarImageView'", CircleImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    target.lastMessageTextView = Utils.findRequiredViewAsType(source, R.id.last_message_textview, "field 'lastMessageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatDialogsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unreadMessagesTextView = null;
    target.archivedDialogTextView = null;
    target.sentDateTextView = null;
    target.avatarImageView = null;
    target.nameTextView = null;
    target.lastMessageTextView = null;
  }
}
