/*
 * Binds a list item layout: a LinearLayout root with a circular avatar, name, date, archived and
 * unread-count TextViews, a badges FrameLayout and an emoji-capable last message view. inflate
 * creates R.layout.item_dialog, attaches it only on request, and returns the result of bind. bind
 * resolves the seven children in declaration order and throws, naming the first id it does not
 * find, so a partial layout never produces a binding.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rockerhieu.emojicon.EmojiconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView archivedDialogTextview;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library, so the view with this id
   * must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView avatarImageview;

  @NonNull
  public final FrameLayout badgesLayout;

  @NonNull
  public final TextView dateSent;

  /**
   * Typed as the emojicon library's EmojiconTextView; a plain TextView with this id would fail
   * with ClassCastException in bind.
   */
  @NonNull
  public final EmojiconTextView lastMessageTextview;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView unreadMessagesTextview;

  private ItemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView archivedDialogTextview, @NonNull CircleImageView avatarImageview,
      @NonNull FrameLayout badgesLayout, @NonNull TextView dateSent,
      @NonNull EmojiconTextView lastMessageTextview, @NonNull TextView nameTextview,
      @NonNull TextView unreadMessagesTextview) {
    this.rootView = rootView;
    this.archivedDialogTextview = archivedDialogTextview;
    this.avatarImageview = avatarImageview;
    this.badgesLayout = badgesLayout;
    this.dateSent = dateSent;
    this.lastMessageTextview = lastMessageTextview;
    this.nameTextview = nameTextview;
    this.unreadMessagesTextview = unreadMessagesTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root, which bind requires; the addView
    // that follows performs the optional attach.
    View root = inflater.inflate(R.layout.item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it identifies the failed view. For
    // example, a missing badges_layout leaves id at R.id.badges_layout after two successful
    // lookups.
    missingId: {
      id = R.id.archived_dialog_textview;
      TextView archivedDialogTextview = ViewBindings.findChildViewById(rootView, id);
      if (archivedDialogTextview == null) {
        break missingId;
      }

      id = R.id.avatar_imageview;
      CircleImageView avatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageview == null) {
        break missingId;
      }

      id = R.id.badges_layout;
      FrameLayout badgesLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgesLayout == null) {
        break missingId;
      }

      id = R.id.date_sent;
      TextView dateSent = ViewBindings.findChildViewById(rootView, id);
      if (dateSent == null) {
        break missingId;
      }

      id = R.id.last_message_textview;
      EmojiconTextView lastMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTextview == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.unread_messages_textview;
      TextView unreadMessagesTextview = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesTextview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ItemDialogBinding((LinearLayout) rootView, archivedDialogTextview, avatarImageview,
          badgesLayout, dateSent, lastMessageTextview, nameTextview, unreadMessagesTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
