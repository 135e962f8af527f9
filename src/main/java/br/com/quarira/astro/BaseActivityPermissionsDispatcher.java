/*
 * Runs three actions of BaseActivity, opening the camera, opening the gallery and placing a phone
 * call, only after their runtime permissions are granted. Each *WithCheck method acts at once if
 * the permissions are held; otherwise it either hands a request object to the activity's rationale
 * UI or asks the system directly. The system's answer returns through onRequestPermissionsResult,
 * matched by request code. Only the camera path keeps state across that round trip: the File to
 * open, held in the static PENDING_FORCEOPENCAMERA until the result arrives.
 */
package br.com.quarira.astro;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class BaseActivityPermissionsDispatcher {
  /**
   * These request codes tell the three flows apart in onRequestPermissionsResult, so they must
   * stay distinct.
   */
  private static final int REQUEST_FORCEOPENCAMERA = 2;

  private static final int REQUEST_FORCEOPENGALLERY = 3;

  private static final int REQUEST_CALLTOPHONE = 4;

  /**
   * Camera and gallery ask for the same three permissions, so a grant in one flow also satisfies
   * the other's check.
   */
  private static final String[] PERMISSION_FORCEOPENCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

  private static final String[] PERMISSION_FORCEOPENGALLERY = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

  private static final String[] PERMISSION_CALLTOPHONE = new String[] {"android.permission.CALL_PHONE"};

  /**
   * Holds the file of a pending camera request between asking and the result. Because it is
   * static, only one camera request can be pending, and a new call replaces an older one.
   */
  private static GrantableRequest PENDING_FORCEOPENCAMERA;

  private BaseActivityPermissionsDispatcher() {
  }

  static void forceOpenCameraWithCheck(BaseActivity target, File file) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_FORCEOPENCAMERA)) {
      target.forceOpenCamera(file);
    } else {
      // Stored before either branch, so the result handler can grant it whether the rationale or
      // the system dialog comes next.
      PENDING_FORCEOPENCAMERA = new ForceOpenCameraPermissionRequest(target, file);
      // The rationale path hands the request to the activity, which later calls proceed or cancel
      // on it.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_FORCEOPENCAMERA)) {
        target.showRationaleForCamera(PENDING_FORCEOPENCAMERA);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_FORCEOPENCAMERA, REQUEST_FORCEOPENCAMERA);
      }
    }
  }

  static void forceOpenGalleryWithCheck(BaseActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_FORCEOPENGALLERY)) {
      target.forceOpenGallery();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_FORCEOPENGALLERY)) {
        target.showRationaleForCamera(new ForceOpenGalleryPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_FORCEOPENGALLERY, REQUEST_FORCEOPENGALLERY);
      }
    }
  }

  static void callToPhoneWithCheck(BaseActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLTOPHONE)) {
      target.callToPhone();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLTOPHONE)) {
        target.showRationaleForPhone(new CallToPhonePermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CALLTOPHONE, REQUEST_CALLTOPHONE);
      }
    }
  }

  /**
   * The activity calls this with the system's answer; unknown request codes are ignored.
   */
  static void onRequestPermissionsResult(BaseActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_FORCEOPENCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        // If no camera request is pending, a grant opens nothing.
        if (PENDING_FORCEOPENCAMERA != null) {
          PENDING_FORCEOPENCAMERA.grant();
        }
      } else {
        // A denial with no rationale available leads to the never-ask message instead of the plain
        // denial message.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_FORCEOPENCAMERA)) {
          target.showNeverAskForCamera();
        } else {
          target.showDeniedForCamera();
        }
      }
      // Cleared after both grant and denial, so a later result cannot reuse the file.
      PENDING_FORCEOPENCAMERA = null;
      break;
      case REQUEST_FORCEOPENGALLERY:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        // The gallery needs no stored state, so a grant opens it directly.
        target.forceOpenGallery();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_FORCEOPENGALLERY)) {
          target.showNeverAskForCamera();
        } else {
          target.showDeniedForCamera();
        }
      }
      break;
      case REQUEST_CALLTOPHONE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.callToPhone();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLTOPHONE)) {
          target.showNeverAskForPhone();
        } else {
          target.showDeniedForPhone();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class ForceOpenCameraPermissionRequest implements GrantableRequest {
    /**
     * A weak reference keeps a pending request from holding on to the activity; every method does
     * nothing once the reference is cleared.
     */
    private final WeakReference<BaseActivity> weakTarget;

    private final File file;

    private ForceOpenCameraPermissionRequest(BaseActivity target, File file) {
      this.weakTarget = new WeakReference<BaseActivity>(target);
      this.file = file;
    }

    @Override
    public void proceed() {
      BaseActivity target = weakTarget.get();
      if (target == null) return;
      // Asks the system again with the same code, so the answer still lands in the camera case of
      // onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_FORCEOPENCAMERA, REQUEST_FORCEOPENCAMERA);
    }

    @Override
    public void cancel() {
      BaseActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }

    @Override
    public void grant() {
      // Called from onRequestPermissionsResult; opens the camera with the file captured when the
      // request was made.
      BaseActivity target = weakTarget.get();
      if (target == null) return;
      target.forceOpenCamera(file);
    }
  }

  /**
   * Unlike the camera request, this one stores no file and has no grant method, because the result
   * handler opens the gallery itself.
   */
  private static final class ForceOpenGalleryPermissionRequest implements PermissionRequest {
    private final WeakReference<BaseActivity> weakTarget;

    private ForceOpenGalleryPermissionRequest(BaseActivity target) {
      this.weakTarget = new WeakReference<BaseActivity>(target);
    }

    @Override
    public void proceed() {
      BaseActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_FORCEOPENGALLERY, REQUEST_FORCEOPENGALLERY);
    }

    @Override
    public void cancel() {
      BaseActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForCamera();
    }
  }

  private static final class CallToPhonePermissionRequest implements PermissionRequest {
    private final WeakReference<BaseActivity> weakTarget;

    private CallToPhonePermissionRequest(BaseActivity target) {
      this.weakTarget = new WeakReference<BaseActivity>(target);
    }

    @Override
    public void proceed() {
      BaseActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CALLTOPHONE, REQUEST_CALLTOPHONE);
    }

    @Override
    public void cancel() {
      BaseActivity target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForPhone();
    }
  }
}
