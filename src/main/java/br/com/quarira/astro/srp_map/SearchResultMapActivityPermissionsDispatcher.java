/*
 * Gates SearchResultMapActivity.connectLocationClient behind the coarse location permission.
 * connectLocationClientWithCheck runs it straight away when the permission is granted. Otherwise
 * it either hands the activity a request object for showing a rationale or asks the system
 * directly. The activity must forward its permission results to onRequestPermissionsResult, which
 * matches them by the REQUEST_CONNECTLOCATIONCLIENT code and then connects or reports a permanent
 * or ordinary denial.
 */
package br.com.quarira.astro.srp_map;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SearchResultMapActivityPermissionsDispatcher {
    private static final int REQUEST_CONNECTLOCATIONCLIENT = 7;
    private static final String[] PERMISSION_CONNECTLOCATIONCLIENT = {Manifest.permission.ACCESS_COARSE_LOCATION};

    private SearchResultMapActivityPermissionsDispatcher() {
    }

    static void connectLocationClientWithCheck(SearchResultMapActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CONNECTLOCATIONCLIENT)) {
            target.connectLocationClient();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CONNECTLOCATIONCLIENT)) {
            target.showRationaleForLocation(new ConnectLocationClientPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_CONNECTLOCATIONCLIENT, REQUEST_CONNECTLOCATIONCLIENT);
        }
    }

    static void onRequestPermissionsResult(SearchResultMapActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CONNECTLOCATIONCLIENT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.connectLocationClient();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CONNECTLOCATIONCLIENT)) {
                    target.showNeverAskForLocation();
                } else {
                    target.showDeniedForLocation();
                }
                break;
            // Results for other request codes are ignored here.
            default:
                break;
        }
    }

    private static final class ConnectLocationClientPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a finished activity alive; proceed and
         * cancel do nothing once it is collected.
         */
        private final WeakReference<SearchResultMapActivity> weakTarget;

        private ConnectLocationClientPermissionRequest(SearchResultMapActivity target) {
            this.weakTarget = new WeakReference<SearchResultMapActivity>(target);
        }

        @Override
        public void proceed() {
            SearchResultMapActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CONNECTLOCATIONCLIENT, REQUEST_CONNECTLOCATIONCLIENT);
        }

        @Override
        public void cancel() {
            SearchResultMapActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForLocation();
        }
    }
}
