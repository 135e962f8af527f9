/*
 * Wraps the two image-chooser actions of HostIntakePhotosFragment in a runtime check for camera,
 * storage and audio permissions. Each WithCheck method opens its chooser at once when all are
 * granted. When Android says a rationale is due, it shows the fragment's rationale with a request
 * object; otherwise it asks for the permissions under its own request code. The fragment must
 * forward onRequestPermissionsResult with that code, and this then opens the chooser or reports
 * the denial.
 */
package br.com.quarira.astro.hostintake.fragments;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HostIntakePhotosFragmentPermissionsDispatcher {

  /**
   * Codes 5 and 6 tell the two flows apart in onRequestPermissionsResult.
   */
  private static final int REQUEST_OPENCHOOSEIMAGEDIALOG = 5;

  private static final int REQUEST_OPENCHOOSEMULTIPLEIMAGEDIALOG = 6;

  /**
   * Both flows ask for the same three permissions.
   */
  private static final String[] PERMISSION_OPENCHOOSEIMAGEDIALOG = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

  private static final String[] PERMISSION_OPENCHOOSEMULTIPLEIMAGEDIALOG = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

  /**
   * Only static helpers, so no instances are made.
   */
  private HostIntakePhotosFragmentPermissionsDispatcher() {
  }

  static void openChooseImageDialogWithCheck(HostIntakePhotosFragment target) {
    FragmentActivity activity = target.getActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
      target.openChooseImageDialog();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
      target.showRationaleForCamera(new OpenChooseImageDialogPermissionRequest(target));
    } else {
      target.requestPermissions(PERMISSION_OPENCHOOSEIMAGEDIALOG, REQUEST_OPENCHOOSEIMAGEDIALOG);
    }
  }

  static void openChooseMultipleImageDialogWithCheck(HostIntakePhotosFragment target) {
    FragmentActivity activity = target.getActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_OPENCHOOSEMULTIPLEIMAGEDIALOG)) {
      target.openChooseMultipleImageDialog();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCHOOSEMULTIPLEIMAGEDIALOG)) {
      target.showRationaleForCamera(new OpenChooseMultipleImageDialogPermissionRequest(target));
    } else {
      target.requestPermissions(PERMISSION_OPENCHOOSEMULTIPLEIMAGEDIALOG, REQUEST_OPENCHOOSEMULTIPLEIMAGEDIALOG);
    }
  }

  /**
   * Unknown request codes are ignored. After a denial with no rationale due any more, the user has
   * chosen not to be asked again, so showNeverAskForCamera runs; otherwise showDeniedForCamera
   * does.
   */
  static void onRequestPermissionsResult(HostIntakePhotosFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCHOOSEIMAGEDIALOG:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openChooseImageDialog();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
        target.showNeverAskForCamera();
      } else {
        target.showDeniedForCamera();
      }
      break;
      case REQUEST_OPENCHOOSEMULTIPLEIMAGEDIALOG:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openChooseMultipleImageDialog();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCHOOSEMULTIPLEIMAGEDIALOG)) {
        target.showNeverAskForCamera();
      } else {
        target.showDeniedForCamera();
      }
      break;
      default:
      break;
    }
  }

  /**
   * Given to showRationaleForCamera. proceed asks again under code 6 and cancel reports a denial;
   * the fragment is held weakly, so once it is collected neither does anything.
   */
  private final static class OpenChooseMultipleImageDialogPermissionRequest implements PermissionRequest {
    private final WeakReference<HostIntakePhotosFragment> weakTarget;

    private OpenChooseMultipleImageDialogPermissionRequest(HostIntakePhotosFragment target) {
      this.weakTarget = new WeakReference<HostIntakePhotosFragment>(target);
    }

    @Override
    public void proceed() {
      HostIntakePhotosFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENCHOOSEMULTIPLEIMAGEDIALOG, REQUEST_OPENCHOOSEMULTIPLEIMAGEDIALOG);
    }

    @Override
    public void cancel() {
      HostIntakePhotosFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }

  /**
   * Same as the multiple-image request, but for the single-image flow under code 5.
   */
  private final static class OpenChooseImageDialogPermissionRequest implements PermissionRequest {
    private final WeakReference<HostIntakePhotosFragment> weakTarget;

    private OpenChooseImageDialogPermissionRequest(HostIntakePhotosFragment target) {
      this.weakTarget = new WeakReference<HostIntakePhotosFragment>(target);
    }

    @Override
    public void proceed() {
      HostIntakePhotosFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENCHOOSEIMAGEDIALOG, REQUEST_OPENCHOOSEIMAGEDIALOG);
    }

    @Override
    public void cancel() {
      HostIntakePhotosFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
