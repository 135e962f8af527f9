/*
 * Binds the view_chat_text_message_own_other layout: a FrameLayout root with an emoji-capable body
 * text, a read-status text and a time text beneath it. An inflate overload parses the layout and
 * passes its root to bind. bind resolves the children one at a time, in a fixed order, and builds
 * an instance whose fields stay fixed from then on. If any child is absent, bind throws a
 * NullPointerException with that child's resource name instead of returning.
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

public final class ViewChatTextMessageOwnOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout messageOtherLayout;

  @NonNull
  public final EmojiconTextView textMessageBodyOtherTextview;

  @NonNull
  public final TextView textMessageReadStatusOtherImageview;

  @NonNull
  public final TextView textMessageTimeOtherTextview;

  private ViewChatTextMessageOwnOtherBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout messageOtherLayout,
      @NonNull EmojiconTextView textMessageBodyOtherTextview,
      @NonNull TextView textMessageReadStatusOtherImageview,
      @NonNull TextView textMessageTimeOtherTextview) {
    this.rootView = rootView;
    this.messageOtherLayout = messageOtherLayout;
    this.textMessageBodyOtherTextview = textMessageBodyOtherTextview;
    this.textMessageReadStatusOtherImageview = textMessageReadStatusOtherImageview;
    this.textMessageTimeOtherTextview = textMessageTimeOtherTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatTextMessageOwnOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching, so the result is a free-standing view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatTextMessageOwnOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; when attachToParent is true, addView
    // attaches the root, and parent must not be null then.
    View root = inflater.inflate(R.layout.view_chat_text_message_own_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatTextMessageOwnOtherBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so a failed lookup leaves the culprit's id here for the error
    // message.
    int id;
    missingId: {
      // Uses the root as this field, so messageOtherLayout and getRoot refer to one object. The
      // cast fails with ClassCastException before any lookup if the root is not a FrameLayout.
      FrameLayout messageOtherLayout = (FrameLayout) rootView;

      id = R.id.text_message_body_other_textview;
      EmojiconTextView textMessageBodyOtherTextview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBodyOtherTextview == null) {
        break missingId;
      }

      // Assigned to a TextView, so the view with this id has to be a TextView.
      id = R.id.text_message_read_status_other_imageview;
      TextView textMessageReadStatusOtherImageview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageReadStatusOtherImageview == null) {
        break missingId;
      }

      id = R.id.text_message_time_other_textview;
      TextView textMessageTimeOtherTextview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTimeOtherTextview == null) {
        break missingId;
      }

      // Reached only when none of the three lookups came back null.
      return new ViewChatTextMessageOwnOtherBinding((FrameLayout) rootView, messageOtherLayout,
          textMessageBodyOtherTextview, textMessageReadStatusOtherImageview,
          textMessageTimeOtherTextview);
    }
    // Builds the error from the full resource name, like
    // "br.com.quarira.astro:id/text_message_body_other_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
