/*
 * Gives typed access to the layout for an opponent's text message: a RelativeLayout root holding a
 * frame, a round picture, an emoji-capable body text and a time text. Both inflate overloads read
 * the layout and pass the root to bind, which looks up each required child by id and builds the
 * instance. You can also call bind directly on a view that is already inflated. Fields are set
 * once in the private constructor. A missing child stops binding with a NullPointerException that
 * names its id.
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

public final class ViewChatTextMessageOpponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout messageFirstLayout;

  @NonNull
  public final RelativeLayout messageOpponentFirstLayout;

  @NonNull
  public final CircleImageView messageUserPicture;

  @NonNull
  public final EmojiconTextView textMessageBodyTextview;

  @NonNull
  public final TextView textMessageTimeTextview;

  /**
   * Only bind calls this, and only after every child lookup has returned a non-null view.
   */
  private ViewChatTextMessageOpponentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout messageFirstLayout,
      @NonNull RelativeLayout messageOpponentFirstLayout,
      @NonNull CircleImageView messageUserPicture,
      @NonNull EmojiconTextView textMessageBodyTextview,
      @NonNull TextView textMessageTimeTextview) {
    this.rootView = rootView;
    this.messageFirstLayout = messageFirstLayout;
    this.messageOpponentFirstLayout = messageOpponentFirstLayout;
    this.messageUserPicture = messageUserPicture;
    this.textMessageBodyTextview = textMessageBodyTextview;
    this.textMessageTimeTextview = textMessageTimeTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatTextMessageOpponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params that suit parent
   * without adding the view. It is added below only when attachToParent is true, and then parent
   * must be non-null.
   */
  @NonNull
  public static ViewChatTextMessageOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_text_message_opponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatTextMessageOpponentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on failure it still holds the id that was not found and the
    // error below names that view.
    int id;
    missingId: {
      id = R.id.message_first_layout;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // sends control to the error path.
      FrameLayout messageFirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageFirstLayout == null) {
        break missingId;
      }

      // The root itself serves as this field, so getRoot and messageOpponentFirstLayout give the
      // same object. The cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout messageOpponentFirstLayout = (RelativeLayout) rootView;

      id = R.id.message_user_picture;
      CircleImageView messageUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (messageUserPicture == null) {
        break missingId;
      }

      id = R.id.text_message_body_textview;
      EmojiconTextView textMessageBodyTextview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBodyTextview == null) {
        break missingId;
      }

      id = R.id.text_message_time_textview;
      TextView textMessageTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTimeTextview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; every break skips this return and goes to
      // the error path.
      return new ViewChatTextMessageOpponentBinding((RelativeLayout) rootView, messageFirstLayout,
          messageOpponentFirstLayout, messageUserPicture, textMessageBodyTextview,
          textMessageTimeTextview);
    }
    // getResourceName yields the full name, e.g. "br.com.quarira.astro:id/message_user_picture",
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
