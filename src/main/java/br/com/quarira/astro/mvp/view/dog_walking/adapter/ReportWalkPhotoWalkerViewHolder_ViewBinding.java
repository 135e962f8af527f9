/*
 * Connects ReportWalkPhotoWalkerViewHolder to its layout. The constructor looks up the three view
 * fields and the take-photo button by id and routes the button's clicks to openCamera; unbind
 * reverses all of it. Every lookup uses the required-view helpers, so a missing id or a view of
 * the wrong class fails as soon as the binding is built rather than on first use.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportWalkPhotoWalkerViewHolder_ViewBinding implements Unbinder {
  private ReportWalkPhotoWalkerViewHolder target;

  /**
   * Held only so that unbind can remove the click listener from the button again.
   */
  private View view2131364921;

  public ReportWalkPhotoWalkerViewHolder_ViewBinding(final ReportWalkPhotoWalkerViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mUploadPhotoContainer = Utils.findRequiredViewAsType(source, R.id.upload_photo_container, "field 'mUploadPhotoContainer'", RelativeLayout.class);
    target.mPhotoContainer = Utils.findRequiredViewAsType(source, R.id.photo_container, "field 'mPhotoContainer'", ConstraintLayout.class);
    target.mUploadedPhoto = Utils.findRequiredViewAsType(source, R.id.uploaded_photo, "field 'mUploadedPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.take_photo_action_button, "method 'openCamera'");
    view2131364921 = view;
    // Clicks reach openCamera only through doClick of ButterKnife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCamera();
      }
    });
  }

  @Override
  public void unbind() {
    ReportWalkPhotoWalkerViewHolder target = this.target;
    // A second unbind is rejected with IllegalStateException, because the first call has already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUploadPhotoContainer = null;
    target.mPhotoContainer = null;
    target.mUploadedPhoto = null;

    // Clearing the listener drops the anonymous class's reference to target, so the button no
    // longer keeps the view holder reachable.
    view2131364921.setOnClickListener(null);
    view2131364921 = null;
  }
}
