/*
 * Runs ListHostFragment's search only after coarse location and phone state permissions are both
 * granted. searchWithCheck does one of three things: searches at once, shows a rationale with a
 * request object, or asks the system for both permissions under REQUEST_SEARCH. The fragment must
 * pass its permission results to onRequestPermissionsResult, which searches on a grant and
 * otherwise reports a denial. The request object holds the fragment weakly, so proceed or cancel
 * does nothing once the fragment is gone.
 */
package br.com.quarira.astro;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ListHostFragmentPermissionsDispatcher {
    /**
     * Matched in onRequestPermissionsResult; results with any other code are ignored.
     */
    private static final int REQUEST_SEARCH = 8;

    private static final String[] PERMISSION_SEARCH = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE"};

    private ListHostFragmentPermissionsDispatcher() {
    }

    static void searchWithCheck(ListHostFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SEARCH)) {
            target.search();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SEARCH)) {
            target.showRationaleForLocation(new SearchPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_SEARCH, REQUEST_SEARCH);
        }
    }

    static void onRequestPermissionsResult(ListHostFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SEARCH:
                // verifyPermissions needs every entry in grantResults granted, so one denial of
                // the two blocks the search.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.search();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SEARCH)) {
                    target.showNeverAskForLocation();
                } else {
                    target.showDeniedForLocation();
                }
                break;
        }
    }

    private static final class SearchPermissionRequest implements PermissionRequest {
        private final WeakReference<ListHostFragment> weakTarget;

        private SearchPermissionRequest(ListHostFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            ListHostFragment target = this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(ListHostFragmentPermissionsDispatcher.PERMISSION_SEARCH, REQUEST_SEARCH);
            }
        }

        public void cancel() {
            ListHostFragment target = this.weakTarget.get();
            if (target != null) {
                target.showDeniedForLocation();
            }
        }
    }
}
