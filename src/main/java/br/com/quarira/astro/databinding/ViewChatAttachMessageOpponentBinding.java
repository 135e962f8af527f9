/*
 * Holds typed references to the views of the view_chat_attach_message_opponent layout, so callers
 * need no lookups of their own. Both inflate overloads build the view tree and end in bind. bind
 * looks up each required child by ID in a fixed order, stops at the first one absent and throws,
 * and otherwise hands all references to the private constructor. The root RelativeLayout serves
 * twice, as getRoot() and as attachmentOpponentFirstLayout.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.MaskedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, and each public field is final and
 * set once there.
 */
public final class ViewChatAttachMessageOpponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaskedImageView attachImageview;

  @NonNull
  public final TextView attachMessageReadStatusTextview;

  @NonNull
  public final TextView attachMessageTimeTextview;

  @NonNull
  public final RelativeLayout attachmentLayout;

  /**
   * The same object as rootView, because bind takes it from the root itself instead of looking it
   * up by ID.
   */
  @NonNull
  public final RelativeLayout attachmentOpponentFirstLayout;

  @NonNull
  public final ProgressBar attachmentProgressbar;

  /**
   * Declared as CircleImageView, so a view of another class under this ID fails bind with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView attachmentUserPicture;

  private ViewChatAttachMessageOpponentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaskedImageView attachImageview, @NonNull TextView attachMessageReadStatusTextview,
      @NonNull TextView attachMessageTimeTextview, @NonNull RelativeLayout attachmentLayout,
      @NonNull RelativeLayout attachmentOpponentFirstLayout,
      @NonNull ProgressBar attachmentProgressbar,
      @NonNull CircleImageView attachmentUserPicture) {
    this.rootView = rootView;
    this.attachImageview = attachImageview;
    this.attachMessageReadStatusTextview = attachMessageReadStatusTextview;
    this.attachMessageTimeTextview = attachMessageTimeTextview;
    this.attachmentLayout = attachmentLayout;
    this.attachmentOpponentFirstLayout = attachmentOpponentFirstLayout;
    this.attachmentProgressbar = attachmentProgressbar;
    this.attachmentUserPicture = attachmentUserPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatAttachMessageOpponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatAttachMessageOpponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params here. The
    // add happens below, so bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.view_chat_attach_message_opponent, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatAttachMessageOpponentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // id holds the last ID tried, so after a break it names the absent view. For example, if
    // attach_imageview is found but attach_message_read_status_textview is not, the error names
    // the latter.
    missingId: {
      id = R.id.attach_imageview;
      MaskedImageView attachImageview = ViewBindings.findChildViewById(rootView, id);
      if (attachImageview == null) {
        break missingId;
      }

      id = R.id.attach_message_read_status_textview;
      TextView attachMessageReadStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (attachMessageReadStatusTextview == null) {
        break missingId;
      }

      id = R.id.attach_message_time_textview;
      TextView attachMessageTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (attachMessageTimeTextview == null) {
        break missingId;
      }

      id = R.id.attachment_layout;
      RelativeLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      // This step does no lookup, so it can't break out, but a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout attachmentOpponentFirstLayout = (RelativeLayout) rootView;

      id = R.id.attachment_progressbar;
      ProgressBar attachmentProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgressbar == null) {
        break missingId;
      }

      id = R.id.attachment_user_picture;
      CircleImageView attachmentUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (attachmentUserPicture == null) {
        break missingId;
      }

      return new ViewChatAttachMessageOpponentBinding((RelativeLayout) rootView, attachImageview,
          attachMessageReadStatusTextview, attachMessageTimeTextview, attachmentLayout,
          attachmentOpponentFirstLayout, attachmentProgressbar, attachmentUserPicture);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
