/*
 * Binds the layout for the user's own text message, whose root is a FrameLayout containing an
 * emoji-capable body text, a read-status text and a time text. inflate loads the layout and hands
 * it to bind. bind checks the three children in order and builds an instance that keeps them in
 * final fields. The first missing child causes a NullPointerException naming its id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rockerhieu.emojicon.EmojiconTextView;

public final class ViewChatTextMessageOwnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout messageFirstLayout;

  @NonNull
  public final EmojiconTextView textMessageBodyTextview;

  @NonNull
  public final TextView textMessageReadStatusImageview;

  @NonNull
  public final TextView textMessageTimeTextview;

  private ViewChatTextMessageOwnBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout messageFirstLayout, @NonNull EmojiconTextView textMessageBodyTextview,
      @NonNull TextView textMessageReadStatusImageview, @NonNull TextView textMessageTimeTextview) {
    this.rootView = rootView;
    this.messageFirstLayout = messageFirstLayout;
    this.textMessageBodyTextview = textMessageBodyTextview;
    this.textMessageReadStatusImageview = textMessageReadStatusImageview;
    this.textMessageTimeTextview = textMessageTimeTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatTextMessageOwnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatTextMessageOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; addView below
    // attaches the root, and only if asked to.
    View root = inflater.inflate(R.layout.view_chat_text_message_own, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatTextMessageOwnBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path reports the id that failed.
    int id;
    missingId: {
      // The root view is this field, so messageFirstLayout and getRoot are the same object. A root
      // that is not a FrameLayout throws ClassCastException here, before any child is looked up.
      FrameLayout messageFirstLayout = (FrameLayout) rootView;

      id = R.id.text_message_body_textview;
      EmojiconTextView textMessageBodyTextview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBodyTextview == null) {
        break missingId;
      }

      // The found view is assigned as a TextView, so a view under this id must be a TextView.
      id = R.id.text_message_read_status_imageview;
      TextView textMessageReadStatusImageview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageReadStatusImageview == null) {
        break missingId;
      }

      id = R.id.text_message_time_textview;
      TextView textMessageTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTimeTextview == null) {
        break missingId;
      }

      // Reachable only once the three children were all found.
      return new ViewChatTextMessageOwnBinding((FrameLayout) rootView, messageFirstLayout,
          textMessageBodyTextview, textMessageReadStatusImageview, textMessageTimeTextview);
    }
    // Names the absent view, e.g. "br.com.quarira.astro:id/text_message_time_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
