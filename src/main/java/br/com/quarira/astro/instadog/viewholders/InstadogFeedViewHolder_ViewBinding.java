/*
 * Connects a holder's view fields to the views of its row and releases them again. The constructor
 * looks up each of sixteen ids in the given row view and stores each result in the matching holder
 * field, so the row must contain all of them. unbind clears the same fields.
 */
package br.com.quarira.astro.instadog.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.LikeButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InstadogFeedViewHolder_ViewBinding implements Unbinder {
  private InstadogFeedViewHolder target;

  /**
   * findRequiredView throws IllegalStateException naming the field when an id is absent from
   * source, so a layout lacking one of these views fails here rather than at first use.
   */
  public InstadogFeedViewHolder_ViewBinding(InstadogFeedViewHolder target, View source) {
    this.target = target;

    // pictureLayout, woofsCountLayout, btnWoof, btnComment and btnReport are stored as plain View,
    // so no cast is done for them.
    target.pictureLayout = Utils.findRequiredView(source, R.id.picture_layout, "field 'pictureLayout'");
    // The AsType variant also casts the found view to the given class and fails with the same
    // field description when the view is of another type.
    target.pictureView = Utils.findRequiredViewAsType(source, R.id.picture_imageview, "field 'pictureView'", ImageView.class);
    target.pictureProgressBar = Utils.findRequiredViewAsType(source, R.id.picture_progressbar, "field 'pictureProgressBar'", ProgressBar.class);
    target.woofsCountLayout = Utils.findRequiredView(source, R.id.woofs_count_layout, "field 'woofsCountLayout'");
    target.txtWoofsCount = Utils.findRequiredViewAsType(source, R.id.picture_woofs_count_textview, "field 'txtWoofsCount'", TextView.class);
    target.btnWoof = Utils.findRequiredView(source, R.id.woof_button, "field 'btnWoof'");
    target.mLikedBtnWoofed = Utils.findRequiredViewAsType(source, R.id.woofed_view, "field 'mLikedBtnWoofed'", LikeButton.class);
    target.mLikedBtnNotWoofed = Utils.findRequiredViewAsType(source, R.id.not_woofed_view, "field 'mLikedBtnNotWoofed'", LikeButton.class);
    target.mLikedBtnBigWoof = Utils.findRequiredViewAsType(source, R.id.big_woof_view, "field 'mLikedBtnBigWoof'", LikeButton.class);
    target.btnComment = Utils.findRequiredView(source, R.id.comment_button, "field 'btnComment'");
    target.btnReport = Utils.findRequiredView(source, R.id.report_button, "field 'btnReport'");
    target.imgSubmitter = Utils.findRequiredViewAsType(source, R.id.submitter_avatar_imageview, "field 'imgSubmitter'", ImageView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.submitter_description_textview, "field 'txtDescription'", TextView.class);
    target.txtDescriptionComment1 = Utils.findRequiredViewAsType(source, R.id.comment1_description_textview, "field 'txtDescriptionComment1'", TextView.class);
    target.txtDescriptionComment2 = Utils.findRequiredViewAsType(source, R.id.comment2_description_textview, "field 'txtDescriptionComment2'", TextView.class);
    target.btnMoreComments = Utils.findRequiredViewAsType(source, R.id.more_comments_textview, "field 'btnMoreComments'", TextView.class);
  }

  @Override
  public void unbind() {
    InstadogFeedViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target and each field drops this object's references to the row's views.
    this.target = null;

    target.pictureLayout = null;
    target.pictureView = null;
    target.pictureProgressBar = null;
    target.woofsCountLayout = null;
    target.txtWoofsCount = null;
    target.btnWoof = null;
    target.mLikedBtnWoofed = null;
    target.mLikedBtnNotWoofed = null;
    target.mLikedBtnBigWoof = null;
    target.btnComment = null;
    target.btnReport = null;
    target.imgSubmitter = null;
    target.txtDescription = null;
    target.txtDescriptionComment1 = null;
    target.txtDescriptionComment2 = null;
    target.btnMoreComments = null;
  }
}
