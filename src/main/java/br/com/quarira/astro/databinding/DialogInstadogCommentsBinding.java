/*
 * Wraps the comments dialog layout so callers reach its RelativeLayout root and seven child views
 * as typed final fields instead of repeating lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each required child by id in a fixed order and constructs
 * the object only when every one is present. bind can also be called directly on a tree inflated
 * elsewhere. A missing child stops the process with a NullPointerException that names the id that
 * failed.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogInstadogCommentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commentBarLayout;

  /**
   * Looked up with the platform id android.R.id.list rather than an app id, so the layout's
   * ListView must carry that id.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final EditText newCommentEdittext;

  @NonNull
  public final ImageView newCommentSendButton;

  @NonNull
  public final RelativeLayout pictureHighlightLayout;

  @NonNull
  public final CircleImageView submitterAvatarImageview;

  @NonNull
  public final TextView submitterDescriptionTextview;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogInstadogCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commentBarLayout, @NonNull ListView list,
      @NonNull EditText newCommentEdittext, @NonNull ImageView newCommentSendButton,
      @NonNull RelativeLayout pictureHighlightLayout,
      @NonNull CircleImageView submitterAvatarImageview,
      @NonNull TextView submitterDescriptionTextview) {
    this.rootView = rootView;
    this.commentBarLayout = commentBarLayout;
    this.list = list;
    this.newCommentEdittext = newCommentEdittext;
    this.newCommentSendButton = newCommentSendButton;
    this.pictureHighlightLayout = pictureHighlightLayout;
    this.submitterAvatarImageview = submitterAvatarImageview;
    this.submitterDescriptionTextview = submitterDescriptionTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstadogCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstadogCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually afterwards, so the
    // returned View is the layout root rather than the parent, and bind receives the correct view.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_instadog_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstadogCommentsBinding bind(@NonNull View rootView) {
    // id holds the id currently being searched. A failed lookup breaks out of the labelled block
    // with id still set, and the code after the block reports it. For example, if
    // new_comment_edittext is absent, the first two lookups succeed, the later four never run, and
    // the message names new_comment_edittext.
    int id;
    missingId: {
      id = R.id.comment_bar_layout;
      LinearLayout commentBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBarLayout == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.new_comment_edittext;
      EditText newCommentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (newCommentEdittext == null) {
        break missingId;
      }

      id = R.id.new_comment_send_button;
      ImageView newCommentSendButton = ViewBindings.findChildViewById(rootView, id);
      if (newCommentSendButton == null) {
        break missingId;
      }

      id = R.id.picture_highlight_layout;
      RelativeLayout pictureHighlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureHighlightLayout == null) {
        break missingId;
      }

      id = R.id.submitter_avatar_imageview;
      CircleImageView submitterAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (submitterAvatarImageview == null) {
        break missingId;
      }

      id = R.id.submitter_description_textview;
      TextView submitterDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (submitterDescriptionTextview == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogInstadogCommentsBinding((RelativeLayout) rootView, commentBarLayout, list,
          newCommentEdittext, newCommentSendButton, pictureHighlightLayout,
          submitterAvatarImageview, submitterDescriptionTextview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
