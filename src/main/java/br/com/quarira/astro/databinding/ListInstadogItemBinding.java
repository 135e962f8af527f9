/*
 * Gives typed access to the seventeen required views of the list_instadog_item layout, held beside
 * its LinearLayout root. inflate builds the view tree and passes its root to bind. bind searches
 * for the views one at a time in a fixed order. It either returns a binding with every field set
 * or throws, naming the first id it could not find. Three of the views share the LikeButton type
 * and differ only by id, so the id lookups alone decide which view lands in which field.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.LikeButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListInstadogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LikeButton bigWoofView;

  @NonNull
  public final TextView comment1DescriptionTextview;

  @NonNull
  public final TextView comment2DescriptionTextview;

  @NonNull
  public final ImageView commentButton;

  @NonNull
  public final TextView moreCommentsTextview;

  @NonNull
  public final LikeButton notWoofedView;

  @NonNull
  public final ImageView pictureImageview;

  @NonNull
  public final FrameLayout pictureLayout;

  @NonNull
  public final ProgressBar pictureProgressbar;

  @NonNull
  public final TextView pictureWoofsCountTextview;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final CircleImageView submitterAvatarImageview;

  @NonNull
  public final TextView submitterDescriptionTextview;

  @NonNull
  public final FrameLayout woofButton;

  @NonNull
  public final LikeButton woofedView;

  @NonNull
  public final LinearLayout woofsCountLayout;

  /**
   * Arguments are positional, and several share a type: three LikeButtons, six TextViews, two
   * ImageViews and two FrameLayouts. Swapping two of the same type compiles, yet puts a view in
   * the wrong field, so the order must match the call in bind.
   */
  private ListInstadogItemBinding(@NonNull LinearLayout rootView,
      @NonNull LikeButton bigWoofView, @NonNull TextView comment1DescriptionTextview,
      @NonNull TextView comment2DescriptionTextview, @NonNull ImageView commentButton,
      @NonNull TextView moreCommentsTextview, @NonNull LikeButton notWoofedView,
      @NonNull ImageView pictureImageview, @NonNull FrameLayout pictureLayout,
      @NonNull ProgressBar pictureProgressbar, @NonNull TextView pictureWoofsCountTextview,
      @NonNull TextView reportButton, @NonNull CircleImageView submitterAvatarImageview,
      @NonNull TextView submitterDescriptionTextview, @NonNull FrameLayout woofButton,
      @NonNull LikeButton woofedView, @NonNull LinearLayout woofsCountLayout) {
    this.rootView = rootView;
    this.bigWoofView = bigWoofView;
    this.comment1DescriptionTextview = comment1DescriptionTextview;
    this.comment2DescriptionTextview = comment2DescriptionTextview;
    this.commentButton = commentButton;
    this.moreCommentsTextview = moreCommentsTextview;
    this.notWoofedView = notWoofedView;
    this.pictureImageview = pictureImageview;
    this.pictureLayout = pictureLayout;
    this.pictureProgressbar = pictureProgressbar;
    this.pictureWoofsCountTextview = pictureWoofsCountTextview;
    this.reportButton = reportButton;
    this.submitterAvatarImageview = submitterAvatarImageview;
    this.submitterDescriptionTextview = submitterDescriptionTextview;
    this.woofButton = woofButton;
    this.woofedView = woofedView;
    this.woofsCountLayout = woofsCountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListInstadogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListInstadogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's own LinearLayout root rather than the
    // parent, so bind can cast it; a given parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.list_instadog_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListInstadogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If comment_button and woof_button
      // are both absent, the exception names comment_button, and woof_button is never searched.
      id = R.id.big_woof_view;
      // big_woof_view, not_woofed_view and woofed_view are each looked up as a LikeButton; only
      // their ids tell them apart.
      LikeButton bigWoofView = ViewBindings.findChildViewById(rootView, id);
      if (bigWoofView == null) {
        break missingId;
      }

      id = R.id.comment1_description_textview;
      TextView comment1DescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (comment1DescriptionTextview == null) {
        break missingId;
      }

      id = R.id.comment2_description_textview;
      TextView comment2DescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (comment2DescriptionTextview == null) {
        break missingId;
      }

      id = R.id.comment_button;
      ImageView commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.more_comments_textview;
      TextView moreCommentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentsTextview == null) {
        break missingId;
      }

      id = R.id.not_woofed_view;
      LikeButton notWoofedView = ViewBindings.findChildViewById(rootView, id);
      if (notWoofedView == null) {
        break missingId;
      }

      id = R.id.picture_imageview;
      ImageView pictureImageview = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageview == null) {
        break missingId;
      }

      id = R.id.picture_layout;
      FrameLayout pictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayout == null) {
        break missingId;
      }

      id = R.id.picture_progressbar;
      ProgressBar pictureProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pictureProgressbar == null) {
        break missingId;
      }

      id = R.id.picture_woofs_count_textview;
      TextView pictureWoofsCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (pictureWoofsCountTextview == null) {
        break missingId;
      }

      id = R.id.report_button;
      TextView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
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

      id = R.id.woof_button;
      FrameLayout woofButton = ViewBindings.findChildViewById(rootView, id);
      if (woofButton == null) {
        break missingId;
      }

      id = R.id.woofed_view;
      LikeButton woofedView = ViewBindings.findChildViewById(rootView, id);
      if (woofedView == null) {
        break missingId;
      }

      id = R.id.woofs_count_layout;
      LinearLayout woofsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (woofsCountLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast then requires the layout root
      // to be a LinearLayout, or a ClassCastException follows.
      return new ListInstadogItemBinding((LinearLayout) rootView, bigWoofView,
          comment1DescriptionTextview, comment2DescriptionTextview, commentButton,
          moreCommentsTextview, notWoofedView, pictureImageview, pictureLayout, pictureProgressbar,
          pictureWoofsCountTextview, reportButton, submitterAvatarImageview,
          submitterDescriptionTextview, woofButton, woofedView, woofsCountLayout);
    }
    // id still holds the id whose lookup broke out of the block, and getResourceName turns it into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
