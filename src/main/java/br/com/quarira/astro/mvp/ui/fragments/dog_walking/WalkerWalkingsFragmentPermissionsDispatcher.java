/*
 * Gates starting a walking behind the coarse and fine location runtime permissions for
 * WalkerWalkingsFragment. startWalkingWithCheck either starts at once, shows the rationale, or
 * asks the system; onRequestPermissionsResult, forwarded by the fragment, then completes the
 * pending start or reports the denial. The pending start is held in a static field between those
 * two calls and refers to the fragment only weakly.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking;

import androidx.fragment.app.FragmentActivity;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class WalkerWalkingsFragmentPermissionsDispatcher {

    /**
     * Request code that ties the system's answer back to this flow; results with any other code
     * are ignored.
     */
    private static final int REQUEST_STARTWALKING = 6;

    private static final String[] PERMISSION_STARTWALKING = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Only one start can be pending: a new check replaces it, and any result for this request code
     * clears it.
     */
    private static GrantableRequest PENDING_STARTWALKING;

    private WalkerWalkingsFragmentPermissionsDispatcher() { }

    static void startWalkingWithCheck(WalkerWalkingsFragment target, DogWalking walking) {
        FragmentActivity activity = target.getActivity();
        // With both permissions already held, the walking starts at once and nothing is stored as
        // pending.
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_STARTWALKING)) {
            target.startWalking(walking);
        } else {
            PENDING_STARTWALKING = new StartWalkingPermissionRequest(target, walking);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTWALKING)) {
                target.showRationaleForLocation(PENDING_STARTWALKING);
            } else {
                target.requestPermissions(PERMISSION_STARTWALKING, REQUEST_STARTWALKING);
            }
        }
    }

    static void onRequestPermissionsResult(WalkerWalkingsFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTWALKING:
                // The start goes ahead only if every requested permission was granted. When denied
                // and no rationale would be shown, the denial is reported as "never ask again".
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_STARTWALKING != null) {
                        PENDING_STARTWALKING.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTWALKING)) {
                        target.showNeverAskForLocation();
                    } else {
                        target.showDeniedForLocation();
                    }
                }
                PENDING_STARTWALKING = null;
                break;
            default:
                break;
        }
    }

    /**
     * Holds the fragment through a WeakReference so the static pending field does not keep a
     * destroyed fragment alive; each method does nothing once the fragment is gone.
     */
    private static final class StartWalkingPermissionRequest implements GrantableRequest {

        private final WeakReference<WalkerWalkingsFragment> weakTarget;

        private final DogWalking walking;

        private StartWalkingPermissionRequest(WalkerWalkingsFragment target, DogWalking walking) {
            this.weakTarget = new WeakReference<WalkerWalkingsFragment>(target);
            this.walking = walking;
        }

        @Override
        public void proceed() {
            WalkerWalkingsFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_STARTWALKING, REQUEST_STARTWALKING);
        }

        @Override
        public void cancel() {
            WalkerWalkingsFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.showDeniedForLocation();
        }

        @Override
        public void grant() {
            WalkerWalkingsFragment target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.startWalking(walking);
        }
    }
}
