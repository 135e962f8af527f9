/*
 * Binds the list_upload_center_item layout, a FrameLayout root with eight descendants: two
 * ClickableImage views, their LinearLayout and RelativeLayout containers, a file image, name and
 * status text, and a ProgressBar. inflate creates the tree and passes the root to bind, which
 * finds each child by id and builds the binding only after all eight lookups succeed. The first id
 * not found ends bind with a NullPointerException that names it.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.ClickableImage;

public final class ListUploadCenterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnCancel and btnRetry are ClickableImage views; layoutCancel and layoutRetry are separate
   * LinearLayout and RelativeLayout views, and all four ids must be present for bind to succeed.
   */
  @NonNull
  public final ClickableImage btnCancel;

  @NonNull
  public final ClickableImage btnRetry;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final RelativeLayout layoutRetry;

  @NonNull
  public final ImageView uploadFileImage;

  @NonNull
  public final TextView uploadFileName;

  @NonNull
  public final ProgressBar uploadFileProgress;

  @NonNull
  public final TextView uploadFileStatus;

  /**
   * Private; instances exist only through bind, which passes every argument non-null.
   */
  private ListUploadCenterItemBinding(@NonNull FrameLayout rootView,
      @NonNull ClickableImage btnCancel, @NonNull ClickableImage btnRetry,
      @NonNull LinearLayout layoutCancel, @NonNull RelativeLayout layoutRetry,
      @NonNull ImageView uploadFileImage, @NonNull TextView uploadFileName,
      @NonNull ProgressBar uploadFileProgress, @NonNull TextView uploadFileStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.layoutCancel = layoutCancel;
    this.layoutRetry = layoutRetry;
    this.uploadFileImage = uploadFileImage;
    this.uploadFileName = uploadFileName;
    this.uploadFileProgress = uploadFileProgress;
    this.uploadFileStatus = uploadFileStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root, equal to calling the three-argument overload with a null parent and
   * false.
   */
  @NonNull
  public static ListUploadCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUploadCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields LayoutParams suited to the parent
    // while leaving the root unattached until the optional addView.
    View root = inflater.inflate(R.layout.list_upload_center_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUploadCenterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Eight lookups run in constructor order, and the first null result breaks out with id
    // pointing at it. Example: if btn_cancel, btn_retry and layout_cancel resolve but layout_retry
    // does not, id equals R.id.layout_retry and the four upload_file lookups are skipped.
    missingId: {
      id = R.id.btn_cancel;
      ClickableImage btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      ClickableImage btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      LinearLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      RelativeLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.upload_file_image;
      ImageView uploadFileImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileImage == null) {
        break missingId;
      }

      id = R.id.upload_file_name;
      TextView uploadFileName = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileName == null) {
        break missingId;
      }

      id = R.id.upload_file_progress;
      ProgressBar uploadFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileProgress == null) {
        break missingId;
      }

      id = R.id.upload_file_status;
      TextView uploadFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new ListUploadCenterItemBinding((FrameLayout) rootView, btnCancel, btnRetry,
          layoutCancel, layoutRetry, uploadFileImage, uploadFileName, uploadFileProgress,
          uploadFileStatus);
    }
    // Builds the message from the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
