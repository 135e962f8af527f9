/*
 * Runs the camera and storage permission check before InstadogFeedFragment opens its image
 * chooser. openChooseImageDialogWithCheck opens the chooser at once when both permissions are
 * held. Otherwise it shows the fragment's rationale dialog when Android asks for one, or requests
 * both permissions directly. onRequestPermissionsResult then opens the chooser on a full grant, or
 * calls the fragment's denied or never-ask handler.
 */
package br.com.quarira.astro.instadog.fragments;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class InstadogFeedFragmentPermissionsDispatcher {
  /**
   * The same code is sent with every request and matched in onRequestPermissionsResult; any other
   * code falls to the default branch and is ignored.
   */
  private static final int REQUEST_OPENCHOOSEIMAGEDIALOG = 7;

  private static final String[] PERMISSION_OPENCHOOSEIMAGEDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private InstadogFeedFragmentPermissionsDispatcher() {
  }

  static void openChooseImageDialogWithCheck(InstadogFeedFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
      target.openChooseImageDialog();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
        target.showRationaleForCamera(new OpenChooseImageDialogPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_OPENCHOOSEIMAGEDIALOG, REQUEST_OPENCHOOSEIMAGEDIALOG);
      }
    }
  }

  static void onRequestPermissionsResult(InstadogFeedFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCHOOSEIMAGEDIALOG:
      // Opens the chooser only when every requested permission was granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openChooseImageDialog();
      } else {
        // After a denial, no rationale means the user chose not to be asked again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
          target.showNeverAskForCamera();
        } else {
          target.showDeniedForCamera();
        }
      }
      break;
      default:
      break;
    }
  }

  /**
   * Holds the fragment weakly so a pending rationale dialog does not keep it alive; once it is
   * gone, proceed and cancel do nothing.
   */
  private static final class OpenChooseImageDialogPermissionRequest implements PermissionRequest {
    private final WeakReference<InstadogFeedFragment> weakTarget;

    private OpenChooseImageDialogPermissionRequest(InstadogFeedFragment target) {
      this.weakTarget = new WeakReference<InstadogFeedFragment>(target);
    }

    @Override
    public void proceed() {
      InstadogFeedFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENCHOOSEIMAGEDIALOG, REQUEST_OPENCHOOSEIMAGEDIALOG);
    }

    @Override
    public void cancel() {
      InstadogFeedFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
