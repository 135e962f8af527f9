/*
 * Binds the view_chat_text_message_opponent_other layout to typed fields: the RelativeLayout root,
 * a frame, an emoji-capable body text, a time text and a round user picture. An inflate call
 * parses the layout and forwards its root to bind. bind resolves each child in a fixed order and
 * passes them to the private constructor. Once built, the fields never change. The first child not
 * found ends binding with a NullPointerException carrying that child's resource name.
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

public final class ViewChatTextMessageOpponentOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout messageOpponentOtherLayout;

  @NonNull
  public final FrameLayout messageOtherLayout;

  @NonNull
  public final EmojiconTextView textMessageBodyOtherTextview;

  @NonNull
  public final TextView textMessageTimeOtherTextview;

  @NonNull
  public final CircleImageView userPicture;

  private ViewChatTextMessageOpponentOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageOpponentOtherLayout, @NonNull FrameLayout messageOtherLayout,
      @NonNull EmojiconTextView textMessageBodyOtherTextview,
      @NonNull TextView textMessageTimeOtherTextview, @NonNull CircleImageView userPicture) {
    this.rootView = rootView;
    this.messageOpponentOtherLayout = messageOpponentOtherLayout;
    this.messageOtherLayout = messageOtherLayout;
    this.textMessageBodyOtherTextview = textMessageBodyOtherTextview;
    this.textMessageTimeOtherTextview = textMessageTimeOtherTextview;
    this.userPicture = userPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatTextMessageOpponentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no container layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatTextMessageOpponentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true, addView
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_text_message_opponent_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatTextMessageOpponentOtherBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error message names the first child that
    // could not be found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked. This field and getRoot return the same
      // object.
      RelativeLayout messageOpponentOtherLayout = (RelativeLayout) rootView;

      id = R.id.message_other_layout;
      // The lookup yields null when this id is absent, and the break then jumps past the return to
      // the error code.
      FrameLayout messageOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageOtherLayout == null) {
        break missingId;
      }

      id = R.id.text_message_body_other_textview;
      EmojiconTextView textMessageBodyOtherTextview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBodyOtherTextview == null) {
        break missingId;
      }

      id = R.id.text_message_time_other_textview;
      TextView textMessageTimeOtherTextview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTimeOtherTextview == null) {
        break missingId;
      }

      id = R.id.user_picture;
      CircleImageView userPicture = ViewBindings.findChildViewById(rootView, id);
      if (userPicture == null) {
        break missingId;
      }

      // Only runs after the four child lookups have all returned non-null views.
      return new ViewChatTextMessageOpponentOtherBinding((RelativeLayout) rootView,
          messageOpponentOtherLayout, messageOtherLayout, textMessageBodyOtherTextview,
          textMessageTimeOtherTextview, userPicture);
    }
    // Reports the missing view by resource name, such as "br.com.quarira.astro:id/user_picture".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
