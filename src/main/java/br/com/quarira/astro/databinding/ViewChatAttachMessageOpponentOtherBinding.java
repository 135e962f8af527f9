/*
 * Gives typed access to the views of the view_chat_attach_message_opponent_other layout. inflate
 * builds the tree and calls bind. bind fetches three children by ID, takes the root RelativeLayout
 * itself as attachmentOpponentOtherLayout, then fetches three more. The first child not found
 * aborts with an exception; otherwise the private constructor stores all of them.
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
 * Only bind calls the private constructor, so any instance holds a non-null reference in every
 * field.
 */
public final class ViewChatAttachMessageOpponentOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attachMessageReadStatusOtherTextview;

  @NonNull
  public final TextView attachMessageTimeOtherTextview;

  @NonNull
  public final MaskedImageView attachOtherImageview;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout attachmentOpponentOtherLayout;

  @NonNull
  public final RelativeLayout attachmentOtherLayout;

  @NonNull
  public final ProgressBar attachmentOtherProgressbar;

  /**
   * bind casts the found view to CircleImageView, so a view of a different class with this ID
   * fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView userPicture;

  private ViewChatAttachMessageOpponentOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attachMessageReadStatusOtherTextview,
      @NonNull TextView attachMessageTimeOtherTextview,
      @NonNull MaskedImageView attachOtherImageview,
      @NonNull RelativeLayout attachmentOpponentOtherLayout,
      @NonNull RelativeLayout attachmentOtherLayout,
      @NonNull ProgressBar attachmentOtherProgressbar, @NonNull CircleImageView userPicture) {
    this.rootView = rootView;
    this.attachMessageReadStatusOtherTextview = attachMessageReadStatusOtherTextview;
    this.attachMessageTimeOtherTextview = attachMessageTimeOtherTextview;
    this.attachOtherImageview = attachOtherImageview;
    this.attachmentOpponentOtherLayout = attachmentOpponentOtherLayout;
    this.attachmentOtherLayout = attachmentOtherLayout;
    this.attachmentOtherProgressbar = attachmentOtherProgressbar;
    this.userPicture = userPicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatAttachMessageOpponentOtherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatAttachMessageOpponentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so parent only supplies layout
    // params and the explicit addView below does the attaching. bind then gets the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.view_chat_attach_message_opponent_other, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatAttachMessageOpponentOtherBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the absent view. For example,
    // if both TextViews are found and attach_other_imageview is not, id stays at
    // R.id.attach_other_imageview and the error names it.
    missingId: {
      id = R.id.attach_message_read_status_other_textview;
      TextView attachMessageReadStatusOtherTextview = ViewBindings.findChildViewById(rootView, id);
      if (attachMessageReadStatusOtherTextview == null) {
        break missingId;
      }

      id = R.id.attach_message_time_other_textview;
      TextView attachMessageTimeOtherTextview = ViewBindings.findChildViewById(rootView, id);
      if (attachMessageTimeOtherTextview == null) {
        break missingId;
      }

      id = R.id.attach_other_imageview;
      MaskedImageView attachOtherImageview = ViewBindings.findChildViewById(rootView, id);
      if (attachOtherImageview == null) {
        break missingId;
      }

      // Taken from rootView rather than found by ID, so this step can't break out; a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout attachmentOpponentOtherLayout = (RelativeLayout) rootView;

      id = R.id.attachment_other_layout;
      RelativeLayout attachmentOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentOtherLayout == null) {
        break missingId;
      }

      id = R.id.attachment_other_progressbar;
      ProgressBar attachmentOtherProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentOtherProgressbar == null) {
        break missingId;
      }

      id = R.id.user_picture;
      CircleImageView userPicture = ViewBindings.findChildViewById(rootView, id);
      if (userPicture == null) {
        break missingId;
      }

      return new ViewChatAttachMessageOpponentOtherBinding((RelativeLayout) rootView,
          attachMessageReadStatusOtherTextview, attachMessageTimeOtherTextview, attachOtherImageview,
          attachmentOpponentOtherLayout, attachmentOtherLayout, attachmentOtherProgressbar,
          userPicture);
    }
    // Builds the message from the resource name of the absent ID, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
