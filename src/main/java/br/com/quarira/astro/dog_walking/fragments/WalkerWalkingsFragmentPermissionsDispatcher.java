/*
 * Decides how a start-walking request gets past the coarse and fine location permissions. If both
 * are already held, it calls startWalking at once. Otherwise it stores a pending request holding
 * the walking and shows either the fragment's rationale dialog or the system prompt.
 * onRequestPermissionsResult then grants the pending request or picks the denied or
 * never-ask-again message. Only one pending request is kept in the static slot, and a new check
 * replaces it.
 */
package br.com.quarira.astro.dog_walking.fragments;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class WalkerWalkingsFragmentPermissionsDispatcher {

    /**
     * Tags the system prompt so onRequestPermissionsResult can tell its result apart; results with
     * any other code are ignored.
     */
    private static final int REQUEST_STARTWALKING = 3;

    private static final String[] PERMISSION_STARTWALKING = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * One shared slot: it is set on each check that lacks permission and cleared after each result
     * with the matching code.
     */
    private static GrantableRequest PENDING_STARTWALKING;

    private WalkerWalkingsFragmentPermissionsDispatcher() {
    }

    static void startWalkingWithCheck(WalkerWalkingsFragment target, DogWalking walking) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTWALKING)) {
            target.startWalking(walking);
        } else {
            WalkerWalkingsFragmentPermissionsDispatcher.PENDING_STARTWALKING = new WalkerWalkingsFragmentPermissionsDispatcher.StartWalkingPermissionRequest(target, walking);
            // In the rationale case no prompt is shown yet; the user's choice in the dialog calls
            // proceed or cancel on the stored request.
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
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_STARTWALKING != null) {
                        PENDING_STARTWALKING.grant();
                    }
                } else {
                    // After a denial, no rationale means the user chose never ask again; otherwise
                    // the plain denied message is shown.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTWALKING)) {
                        target.showNeverAskForLocation();
                    } else {
                        target.showDeniedForLocation();
                    }
                }
                // Cleared on both grant and denial, so a later result cannot replay an old
                // walking.
                PENDING_STARTWALKING = null;
                break;
            default:
                break;
        }
    }

    private static final class StartWalkingPermissionRequest implements GrantableRequest {

        private final DogWalking walking;

        /**
         * Held weakly so a waiting request does not keep the fragment alive; each method below
         * returns quietly if the fragment is gone.
         */
        private final WeakReference<WalkerWalkingsFragment> weakTarget;

        private StartWalkingPermissionRequest(WalkerWalkingsFragment target, DogWalking walking) {
            this.weakTarget = new WeakReference<>(target);
            this.walking = walking;
        }

        @Override
        public void proceed() {
            WalkerWalkingsFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_STARTWALKING, REQUEST_STARTWALKING);
        }

        @Override
        public void cancel() {
            WalkerWalkingsFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForLocation();
        }

        @Override
        public void grant() {
            WalkerWalkingsFragment target = weakTarget.get();
            if (target == null) return;
            target.startWalking(walking);
        }
    }
}
