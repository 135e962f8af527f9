/*
 * Routes the fragment's request to open its image-chooser dialog through Android runtime
 * permissions for camera, storage writing and audio recording. If all are held, the dialog opens
 * at once. Otherwise the fragment either shows a rationale or asks the system. The fragment must
 * pass its permission result to onRequestPermissionsResult, which opens the dialog on success or
 * reports the denial.
 */
package br.com.quarira.astro.hostintake.fragments;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HostIntakePersonalInfoFragmentPermissionsDispatcher {

    /**
     * Request code that ties the system's permission callback back to this flow; results carrying
     * any other code are ignored by onRequestPermissionsResult.
     */
    private static final int REQUEST_OPENCHOOSEIMAGEDIALOG = 2;

    private static final String[] PERMISSION_OPENCHOOSEIMAGEDIALOG = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    private HostIntakePersonalInfoFragmentPermissionsDispatcher() {
    }

    static void openChooseImageDialogWithCheck(HostIntakePersonalInfoFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
            target.openChooseImageDialog();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
            target.showRationaleForCamera(new OpenChooseImageDialogPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_OPENCHOOSEIMAGEDIALOG, REQUEST_OPENCHOOSEIMAGEDIALOG);
        }
    }

    static void onRequestPermissionsResult(HostIntakePersonalInfoFragment target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_OPENCHOOSEIMAGEDIALOG) return;
        if (PermissionUtils.verifyPermissions(grantResults)) {
            target.openChooseImageDialog();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCHOOSEIMAGEDIALOG)) {
            target.showNeverAskForCamera();
        } else {
            target.showDeniedForCamera();
        }
    }

    private static final class OpenChooseImageDialogPermissionRequest implements PermissionRequest {

        /**
         * Held weakly so a pending rationale does not keep a destroyed fragment alive; proceed and
         * cancel do nothing once it has been collected.
         */
        private final WeakReference<HostIntakePersonalInfoFragment> weakTarget;

        private OpenChooseImageDialogPermissionRequest(HostIntakePersonalInfoFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            HostIntakePersonalInfoFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_OPENCHOOSEIMAGEDIALOG, REQUEST_OPENCHOOSEIMAGEDIALOG);
        }

        @Override
        public void cancel() {
            HostIntakePersonalInfoFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForCamera();
        }
    }
}
