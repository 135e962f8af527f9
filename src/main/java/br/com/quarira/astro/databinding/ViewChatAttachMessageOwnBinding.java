/*
 * Wraps the view_chat_attach_message_own layout with typed references to its views. inflate
 * creates the tree and passes it to bind. bind finds three children by ID, reuses the root
 * RelativeLayout as attachmentLayout, then finds the progress bar. A missing child ends in an
 * exception; otherwise the private constructor stores the five views and the root.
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
 * Built only by bind, since the constructor is private and every field is final.
 */
public final class ViewChatAttachMessageOwnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaskedImageView attachImageview;

  @NonNull
  public final TextView attachMessageReadStatusTextview;

  @NonNull
  public final TextView attachMessageTimeTextview;

  /**
   * The same object as rootView; bind assigns the root to it instead of searching by ID.
   */
  @NonNull
  public final RelativeLayout attachmentLayout;

  @NonNull
  public final ProgressBar attachmentProgressbar;

  private ViewChatAttachMessageOwnBinding(@NonNull RelativeLayout rootView,
      @NonNull MaskedImageView attachImageview, @NonNull TextView attachMessageReadStatusTextview,
      @NonNull TextView attachMessageTimeTextview, @NonNull RelativeLayout attachmentLayout,
      @NonNull ProgressBar attachmentProgressbar) {
    this.rootView = rootView;
    this.attachImageview = attachImageview;
    this.attachMessageReadStatusTextview = attachMessageReadStatusTextview;
    this.attachMessageTimeTextview = attachMessageTimeTextview;
    this.attachmentLayout = attachmentLayout;
    this.attachmentProgressbar = attachmentProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatAttachMessageOwnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatAttachMessageOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the inflated root. Attaching, when asked
    // for, is done by addView below.
    View root = inflater.inflate(R.layout.view_chat_attach_message_own, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatAttachMessageOwnBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    // id tracks the ID being looked up. For example, if attach_message_time_textview is absent, id
    // still holds it at the break and the error names it.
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

      // It can't be missing, since it is the root; a root that is not a RelativeLayout throws
      // ClassCastException instead.
      RelativeLayout attachmentLayout = (RelativeLayout) rootView;

      id = R.id.attachment_progressbar;
      ProgressBar attachmentProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgressbar == null) {
        break missingId;
      }

      return new ViewChatAttachMessageOwnBinding((RelativeLayout) rootView, attachImageview,
          attachMessageReadStatusTextview, attachMessageTimeTextview, attachmentLayout,
          attachmentProgressbar);
    }
    // Resolves the absent ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
