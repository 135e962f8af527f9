/*
 * Binds the photos-step fragment to its layout. The constructor looks up each view under the given
 * source root, stores it in the fragment's fields, and attaches click listeners that forward to
 * goToDashboard, goToNextStep and addPhotos. The three clickable views are also kept in private
 * fields of this class, so unbind can detach their listeners after it nulls the fragment's fields.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.woxthebox.draglistview.DragListView;

public class HostIntakePhotosFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null value marks this binding
   * as already released.
   */
  private HostIntakePhotosFragment target;

  /**
   * Holds the add-photos button only so unbind can remove its listener, because that view has no
   * matching field on the fragment.
   */
  private View view2131363347;

  private View view2131365133;

  private View view2131364367;

  /**
   * Every lookup is required, so a missing id throws during construction. Fields assigned before
   * that point stay set, and no listener is attached to views that come later.
   */
  public HostIntakePhotosFragment_ViewBinding(final HostIntakePhotosFragment target,
      View source) {
    this.target = target;

    View view;
    target.mLayoutButtons = Utils.findRequiredView(source, R.id.layout_buttons, "field 'mLayoutButtons'");
    // The same view is stored on the fragment and in the private holder before its listener is
    // attached, so unbind can reach it through either.
    view = Utils.findRequiredView(source, R.id.btn_see_steps, "field 'mBtnSeeSteps' and method 'goToDashboard'");
    target.mBtnSeeSteps = view;
    view2131365133 = view;
    // The debouncing listener ignores repeat clicks until its re-enable step has run on the main
    // thread, so a quick double tap does not run goToDashboard twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDashboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'goToNextStep'");
    target.mBtnNextStep = view;
    view2131364367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextStep();
      }
    });
    target.mTxtNextStep = Utils.findRequiredViewAsType(source, R.id.text_next_step, "field 'mTxtNextStep'", TextView.class);
    target.mImgNextStep = Utils.findRequiredViewAsType(source, R.id.img_next_step, "field 'mImgNextStep'", ImageView.class);
    target.mImgSaveStep = Utils.findRequiredViewAsType(source, R.id.img_save_step, "field 'mImgSaveStep'", ImageView.class);
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.my_photos_header, "field 'mImgHeader'", ImageView.class);
    target.mImgHeaderNew = Utils.findRequiredViewAsType(source, R.id.my_photos_header_new, "field 'mImgHeaderNew'", ImageView.class);
    target.mDragListView = Utils.findRequiredViewAsType(source, R.id.drag_list_view, "field 'mDragListView'", DragListView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyViewList = Utils.findRequiredView(source, R.id.empty_view_list, "field 'mEmptyViewList'");
    target.mTxtEmptyViewList = Utils.findRequiredViewAsType(source, R.id.empty_view_list_text, "field 'mTxtEmptyViewList'", TextView.class);
    target.mChoosePictureLayout = Utils.findRequiredView(source, R.id.layout_choose_picture, "field 'mChoosePictureLayout'");
    // Only the click method is bound here, so the view lives solely in view2131363347.
    view = Utils.findRequiredView(source, R.id.host_photos_add_photos_button, "method 'addPhotos'");
    view2131363347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhotos();
      }
    });
  }

  @Override
  public void unbind() {
    HostIntakePhotosFragment target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutButtons = null;
    target.mBtnSeeSteps = null;
    target.mBtnNextStep = null;
    target.mTxtNextStep = null;
    target.mImgNextStep = null;
    target.mImgSaveStep = null;
    target.mImgHeader = null;
    target.mImgHeaderNew = null;
    target.mDragListView = null;
    target.mEmptyView = null;
    target.mEmptyViewList = null;
    target.mTxtEmptyViewList = null;
    target.mChoosePictureLayout = null;

    // Listeners are removed after the fields are nulled. Each anonymous listener captures the
    // fragment, so leaving them on the views would keep it reachable for as long as the views
    // live.
    view2131365133.setOnClickListener(null);
    view2131365133 = null;
    view2131364367.setOnClickListener(null);
    view2131364367 = null;
    view2131363347.setOnClickListener(null);
    view2131363347 = null;
  }
}
