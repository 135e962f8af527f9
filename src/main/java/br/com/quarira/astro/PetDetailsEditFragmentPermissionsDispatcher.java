/*
 * Gates the fragment's choose-image dialog behind camera, storage-write and audio-record
 * permissions. openChooseImageDialogWithCheck opens the dialog at once when all three are held.
 * Otherwise it asks the fragment to show a rationale or requests the permissions directly. The
 * fragment must then pass its permission results to onRequestPermissionsResult, which matches them
 * by request code 5.
 */
package br.com.quarira.astro;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PetDetailsEditFragmentPermissionsDispatcher {
  private static final int REQUEST_OPENCHOOSEIMAGEDIALOG = 5;

  private static final String[] PERMISSION_OPENCHOOSEIMAGEDIALOG = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

  private PetDetailsEditFragmentPermissionsDispatcher() {
  }

  static void openChooseImageDialogWithCheck(PetDetailsEditFragment target) {
    FragmentActivity activity = target.getActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
      target.openChooseImageDialog();
    } else {
      // When a rationale is due, the fragment gets a PermissionRequest whose proceed repeats the
      // request and whose cancel reports denial.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
        target.showRationaleForCamera(new OpenChooseImageDialogPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_OPENCHOOSEIMAGEDIALOG, REQUEST_OPENCHOOSEIMAGEDIALOG);
      }
    }
  }

  static void onRequestPermissionsResult(PetDetailsEditFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENCHOOSEIMAGEDIALOG:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openChooseImageDialog();
        } else {
          // After a refusal, no rationale being due any longer means the user chose never to be
          // asked again, so showNeverAskForCamera runs instead of showDeniedForCamera.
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

  private static final class OpenChooseImageDialogPermissionRequest implements PermissionRequest {
    /**
     * The weak reference keeps a pending rationale from holding the fragment alive. Once the
     * fragment is collected, proceed and cancel do nothing.
     */
    private final WeakReference<PetDetailsEditFragment> weakTarget;

    private OpenChooseImageDialogPermissionRequest(PetDetailsEditFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      PetDetailsEditFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENCHOOSEIMAGEDIALOG, REQUEST_OPENCHOOSEIMAGEDIALOG);
    }

    @Override
    public void cancel() {
      PetDetailsEditFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
