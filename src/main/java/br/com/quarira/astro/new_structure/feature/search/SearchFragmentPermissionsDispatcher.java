/*
 * Runs two SearchFragment actions, initData and search, only when coarse location permission is
 * held. Each *WithCheck method runs its action at once if the permission is granted. Otherwise it
 * either hands the fragment a PermissionRequest so it can show a rationale, or requests the
 * permission directly under that action's request code. The fragment's permission callback must
 * forward to onRequestPermissionsResult, which maps the code back to the action. On a grant it
 * runs the action; on a denial it picks between the never-ask and denied messages.
 */
package br.com.quarira.astro.new_structure.feature.search;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SearchFragmentPermissionsDispatcher {

    /**
     * These codes are the only link between a request and its result, so the two must differ for
     * the result to reach the right action.
     */
    private static final int REQUEST_INITDATA = 8;
    private static final int REQUEST_SEARCH = 9;

    /**
     * Both flows ask for the same permission, but each has its own array, so each can change
     * without touching the other.
     */
    private static final String[] PERMISSION_INITDATA =
            new String[] {"android.permission.ACCESS_COARSE_LOCATION"};

    private static final String[] PERMISSION_SEARCH =
            new String[] {"android.permission.ACCESS_COARSE_LOCATION"};

    private SearchFragmentPermissionsDispatcher() { }

    static void initDataWithCheck(@NonNull SearchFragment target) {
        FragmentActivity activity = target.getActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_INITDATA)) {
            target.initData();
        } else {
            // After an earlier plain denial the system reports that a rationale should be shown.
            // The fragment then decides, through proceed or cancel on the request object, whether
            // to ask again.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITDATA)) {
                target.showRationaleForLocation(new InitDataPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_INITDATA, REQUEST_INITDATA);
            }
        }
    }

    static void searchWithCheck(@NonNull SearchFragment target) {
        FragmentActivity activity = target.getActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SEARCH)) {
            target.search();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SEARCH)) {
                target.showRationaleForLocation(new SearchPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_SEARCH, REQUEST_SEARCH);
            }
        }
    }

    static void onRequestPermissionsResult(@NonNull SearchFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITDATA:
                // A grant runs the action that was deferred when the permission was missing.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initData();
                } else {
                    // After a denial, a false rationale check means the user chose not to be asked
                    // again, so the never-ask message is shown instead of the plain denied one.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITDATA)) {
                        target.showNeverAskForLocation();
                    } else {
                        target.showDeniedForLocation();
                    }
                }
                break;
            case REQUEST_SEARCH:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.search();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SEARCH)) {
                        target.showNeverAskForLocation();
                    } else {
                        target.showDeniedForLocation();
                    }
                }
                break;
            // Results for codes other than these two are ignored here.
            default:
                break;
        }
    }

    /**
     * Passed to showRationaleForLocation: proceed re-issues the init-data request and cancel shows
     * the denied message. It holds the fragment weakly so a pending rationale does not keep the
     * fragment alive; once the fragment is collected, both calls do nothing.
     */
    private static final class InitDataPermissionRequest implements PermissionRequest {
        private final WeakReference<SearchFragment> weakTarget;

        private InitDataPermissionRequest(SearchFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            SearchFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_INITDATA, REQUEST_INITDATA);
        }

        @Override
        public void cancel() {
            SearchFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForLocation();
        }
    }

    /**
     * Same as InitDataPermissionRequest, but proceed re-requests under the search code, so a grant
     * leads to search().
     */
    private static final class SearchPermissionRequest implements PermissionRequest {
        private final WeakReference<SearchFragment> weakTarget;

        private SearchPermissionRequest(SearchFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            SearchFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_SEARCH, REQUEST_SEARCH);
        }

        @Override
        public void cancel() {
            SearchFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForLocation();
        }
    }
}
