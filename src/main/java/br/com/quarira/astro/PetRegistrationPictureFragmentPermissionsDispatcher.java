/*
 * Gates the fragment's gallery and camera actions behind a runtime check of camera, external
 * storage and audio permissions, using the PermissionsDispatcher helpers. Each `*WithCheck` method
 * runs the action at once if every permission is held. Otherwise it shows a rationale through a
 * `PermissionRequest` object when the platform says one is due, or it asks directly. The fragment
 * must pass its permission results to `onRequestPermissionsResult`, where the request code (0 for
 * gallery, 1 for camera) sends the outcome to the matching action or to the never-ask or denied
 * message. Both flows request the same permissions and share the rationale and denial callbacks.
 */
package br.com.quarira.astro;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PetRegistrationPictureFragmentPermissionsDispatcher {
  /**
   * The same three permissions as the camera set, kept as its own array so each request code is
   * paired with its own list when the result is checked.
   */
  private static final String[] PERMISSION_OPENGALLERY =
      new String[]{
        "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"
      };

  /**
   * The two request codes must differ, because they are the only way `onRequestPermissionsResult`
   * can tell which flow a result belongs to.
   */
  private static final int REQUEST_OPENGALLERY = 0;

  private static final String[] PERMISSION_OPENCAMERA =
      new String[]{
        "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"
      };

  private static final int REQUEST_OPENCAMERA = 1;

  private PetRegistrationPictureFragmentPermissionsDispatcher() {
  }

  static void openGalleryWithCheck(@NonNull PetRegistrationPictureFragment target) {
    FragmentActivity activity = target.getActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_OPENGALLERY)) {
      target.openGallery();
    } else {
      // True when the user has denied before without choosing not to be asked again, so the
      // fragment gets a chance to explain before the system dialog appears.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENGALLERY)) {
        target.showRationaleForCamera(new OpenGalleryPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
      }
    }
  }

  static void openCameraWithCheck(@NonNull PetRegistrationPictureFragment target) {
    FragmentActivity activity = target.getActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
        target.showRationaleForCamera(new OpenCameraPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
      }
    }
  }

  /**
   * A grant only counts when `verifyPermissions` finds every result granted; one denial out of
   * three sends the flow to a denial message.
   */
  static void onRequestPermissionsResult(@NonNull PetRegistrationPictureFragment target,
      int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENGALLERY:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openGallery();
        } else {
          // After a denial, a false rationale flag means the system will no longer show the
          // dialog, so the never-ask message is used; a true flag means a plain denial that can be
          // retried.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENGALLERY)) {
            target.showNeverAskForCamera();
          } else {
            target.showDeniedForCamera();
          }
        }
        break;
      case REQUEST_OPENCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openCamera();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
            target.showNeverAskForCamera();
          } else {
            target.showDeniedForCamera();
          }
        }
        break;
      // Unknown request codes are ignored, so the fragment can pass on every permission result it
      // receives.
      default:
        break;
    }
  }

  /**
   * Holds the fragment weakly so a pending rationale does not keep a destroyed fragment alive;
   * both `proceed` and `cancel` do nothing once it is gone.
   */
  private static final class OpenGalleryPermissionRequest implements PermissionRequest {
    private final WeakReference<PetRegistrationPictureFragment> weakTarget;

    private OpenGalleryPermissionRequest(PetRegistrationPictureFragment target) {
      this.weakTarget = new WeakReference<PetRegistrationPictureFragment>(target);
    }

    @Override
    public void proceed() {
      PetRegistrationPictureFragment target = weakTarget.get();
      if (target == null) return;
      // Asks again with the gallery code, so the answer comes back through the gallery case of
      // `onRequestPermissionsResult`.
      target.requestPermissions(PERMISSION_OPENGALLERY, REQUEST_OPENGALLERY);
    }

    @Override
    public void cancel() {
      PetRegistrationPictureFragment target = weakTarget.get();
      if (target == null) return;
      // Dismissing the rationale is handled the same way as a denial.
      target.showDeniedForCamera();
    }
  }

  private static final class OpenCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<PetRegistrationPictureFragment> weakTarget;

    private OpenCameraPermissionRequest(PetRegistrationPictureFragment target) {
      this.weakTarget = new WeakReference<PetRegistrationPictureFragment>(target);
    }

    @Override
    public void proceed() {
      PetRegistrationPictureFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }

    @Override
    public void cancel() {
      PetRegistrationPictureFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }
}
