/*
 * Gates the fragment's two image choosers, plain and with Facebook, behind camera,
 * external-storage and audio runtime permissions, using the PermissionsDispatcher utilities. Each
 * entry point opens its chooser at once when everything is granted. Otherwise it shows the
 * fragment's rationale dialog when the system asks for one, or else requests the permissions under
 * its own request code. The fragment forwards onRequestPermissionsResult here, and the request
 * code decides which chooser to resume or which denial message to show. Rationale requests hold
 * the fragment weakly, so a pending dialog does not keep it alive.
 */
package br.com.quarira.astro.hostintake.fragments;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HostIntakeMyPhotosFragmentPermissionsDispatcher {
  /**
   * Codes 3 and 4 keep the two flows apart when results come back; both flows ask for the same
   * three permissions.
   */
  private static final int REQUEST_OPENCHOOSEIMAGEDIALOG = 3;

  private static final String[] PERMISSION_OPENCHOOSEIMAGEDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

  private static final int REQUEST_OPENCHOOSEIMAGEDIALOGWITHFACEBOOK = 4;

  private static final String[] PERMISSION_OPENCHOOSEIMAGEDIALOGWITHFACEBOOK = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

  private HostIntakeMyPhotosFragmentPermissionsDispatcher() {
  }

  /**
   * Order matters: granted permissions are checked first, then the rationale, and only then a
   * fresh system request, whose answer arrives in onRequestPermissionsResult.
   */
  static void openChooseImageDialogWithCheck(HostIntakeMyPhotosFragment target) {
    FragmentActivity activity = target.getActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
      target.openChooseImageDialog();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
      target.showRationaleForCamera(new OpenChooseImageDialogPermissionRequest(target));
    } else {
      target.requestPermissions(PERMISSION_OPENCHOOSEIMAGEDIALOG, REQUEST_OPENCHOOSEIMAGEDIALOG);
    }
  }

  /**
   * Mirrors openChooseImageDialogWithCheck with the Facebook permission set, code 4 and the
   * Facebook chooser.
   */
  static void openChooseImageDialogWithFacebookWithCheck(HostIntakeMyPhotosFragment target) {
    FragmentActivity activity = target.getActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_OPENCHOOSEIMAGEDIALOGWITHFACEBOOK)) {
      target.openChooseImageDialogWithFacebook();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCHOOSEIMAGEDIALOGWITHFACEBOOK)) {
      target.showRationaleForCamera(new OpenChooseImageDialogWithFacebookPermissionRequest(target));
    } else {
      target.requestPermissions(PERMISSION_OPENCHOOSEIMAGEDIALOGWITHFACEBOOK, REQUEST_OPENCHOOSEIMAGEDIALOGWITHFACEBOOK);
    }
  }

  /**
   * A full grant opens the matching chooser. On a denial where the system no longer wants a
   * rationale, showNeverAskForCamera runs; otherwise showDeniedForCamera runs. Unknown request
   * codes are ignored.
   */
  static void onRequestPermissionsResult(HostIntakeMyPhotosFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCHOOSEIMAGEDIALOG:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openChooseImageDialog();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
          target.showNeverAskForCamera();
        } else {
          target.showDeniedForCamera();
        }
      }
      break;
      case REQUEST_OPENCHOOSEIMAGEDIALOGWITHFACEBOOK:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openChooseImageDialogWithFacebook();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCHOOSEIMAGEDIALOGWITHFACEBOOK)) {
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
   * Given to the rationale dialog: proceed re-requests the permissions with code 3, and cancel
   * reports a denial. Both return without effect if the fragment has already been
   * garbage-collected.
   */
  private static final class OpenChooseImageDialogPermissionRequest implements PermissionRequest {
    private final WeakReference<HostIntakeMyPhotosFragment> weakTarget;

    private OpenChooseImageDialogPermissionRequest(HostIntakeMyPhotosFragment target) {
      this.weakTarget = new WeakReference<HostIntakeMyPhotosFragment>(target);
    }

    @Override
    public void proceed() {
      HostIntakeMyPhotosFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENCHOOSEIMAGEDIALOG, REQUEST_OPENCHOOSEIMAGEDIALOG);
    }

    @Override
    public void cancel() {
      HostIntakeMyPhotosFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }

  /**
   * Same as OpenChooseImageDialogPermissionRequest, but it re-requests with code 4 for the
   * Facebook chooser.
   */
  private static final class OpenChooseImageDialogWithFacebookPermissionRequest implements PermissionRequest {
    private final WeakReference<HostIntakeMyPhotosFragment> weakTarget;

    private OpenChooseImageDialogWithFacebookPermissionRequest(HostIntakeMyPhotosFragment target) {
      this.weakTarget = new WeakReference<HostIntakeMyPhotosFragment>(target);
    }

    @Override
    public void proceed() {
      HostIntakeMyPhotosFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENCHOOSEIMAGEDIALOGWITHFACEBOOK, REQUEST_OPENCHOOSEIMAGEDIALOGWITHFACEBOOK);
    }

    @Override
    public void cancel() {
      HostIntakeMyPhotosFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
