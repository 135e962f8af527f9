/*
 * Binds the view_chat_attach_message_own_other layout to typed fields. inflate builds the tree and
 * calls bind. bind searches for the read status, time and image views by ID, takes the root
 * RelativeLayout as attachmentOtherLayout, then searches for the progress bar. The first absent
 * child aborts with an exception; on success, the five views and the root go to the private
 * constructor.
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

/**
 * Instances come only from bind, so each final field is non-null once constructed.
 */
public final class ViewChatAttachMessageOwnOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attachMessageReadStatusOtherTextview;

  @NonNull
  public final TextView attachMessageTimeOtherTextview;

  /**
   * Typed as MaskedImageView, so a view of another class with this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaskedImageView attachOtherImageview;

  /**
   * The same object as rootView and getRoot(); it comes from the root, not from a search by ID.
   */
  @NonNull
  public final RelativeLayout attachmentOtherLayout;

  @NonNull
  public final ProgressBar attachmentOtherProgressbar;

  private ViewChatAttachMessageOwnOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attachMessageReadStatusOtherTextview,
      @NonNull TextView attachMessageTimeOtherTextview,
      @NonNull MaskedImageView attachOtherImageview,
      @NonNull RelativeLayout attachmentOtherLayout,
      @NonNull ProgressBar attachmentOtherProgressbar) {
    this.rootView = rootView;
    this.attachMessageReadStatusOtherTextview = attachMessageReadStatusOtherTextview;
    this.attachMessageTimeOtherTextview = attachMessageTimeOtherTextview;
    this.attachOtherImageview = attachOtherImageview;
    this.attachmentOtherLayout = attachmentOtherLayout;
    this.attachmentOtherProgressbar = attachmentOtherProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatAttachMessageOwnOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatAttachMessageOwnOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent only supplies layout params, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.view_chat_attach_message_own_other, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatAttachMessageOwnOtherBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so on a break it names the absent view. For example, if
    // attach_other_imageview is absent, the message names it and not the two TextViews found
    // before it.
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

      // The root itself, so this step never triggers a break; a root of another class throws
      // ClassCastException.
      RelativeLayout attachmentOtherLayout = (RelativeLayout) rootView;

      id = R.id.attachment_other_progressbar;
      ProgressBar attachmentOtherProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentOtherProgressbar == null) {
        break missingId;
      }

      return new ViewChatAttachMessageOwnOtherBinding((RelativeLayout) rootView,
          attachMessageReadStatusOtherTextview, attachMessageTimeOtherTextview, attachOtherImageview,
          attachmentOtherLayout, attachmentOtherProgressbar);
    }
    // Converts the numeric ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
