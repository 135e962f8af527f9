/*
 * Decides, before a runtime permission request, whether the caller may go ahead, should first see
 * an explanatory dialog, or must be sent to the system app settings because the user chose never
 * to be asked again. Both checkPermission overloads run the same three checks in order and report
 * through a Listener. A private preferences file records each permission once the user confirms
 * the dialog. That record separates a permission never asked for from one that is permanently
 * denied, since Android reports no rationale in both cases.
 */
package br.com.quarira.astro.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import br.com.quarira.astro.R;
import br.com.quarira.astro.RequestCode;

import permissions.dispatcher.PermissionUtils;

public class PermissionsHelper {

    /**
     * Private preferences file holding one boolean per permission that has gone through the
     * describe dialog.
     */
    private static final String SHARED_PREFERENCES = "dh_permissions_shared_preferences";
    /**
     * Key prefix; CAMERA, for example, is stored under
     * key.has_been_requested.android.permission.CAMERA.
     */
    private static final String PERMISSION_KEY_PREFIX = "key.has_been_requested.";

    public static final String[] PERMISSION_LOCATION = new String[] { Manifest.permission.ACCESS_COARSE_LOCATION };
    /**
     * Holds three permissions, camera, external-storage write and audio recording, and all three
     * must be granted for the first check to pass.
     */
    public static final String[] PERMISSIONS_CAMERA_AND_EXTERNAL_STORAGE = new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO };
    public static final String[] PERMISSION_CALL_PHONE = new String[] { Manifest.permission.CALL_PHONE };

    /**
     * onPermissionCheckCanBeDone means the caller may go on to request or use the permissions;
     * onPermissionNeverAskAgain fires just before app settings are opened.
     */
    public interface Listener {
        void onPermissionCheckCanBeDone();
        void onPermissionNeverAskAgain();
    }

    /**
     * Fragment variant; the fragment must be attached, because its activity is the context for the
     * preference file, toast, dialog and settings launch.
     */
    public static void checkPermission(Fragment fragment, String[] permissions, String descriptionPermissionMessage, String openSettingsPermissionMessage,
                                       final Listener listener) {
        Context context = fragment.getActivity();

        // Has permission
        if (PermissionUtils.hasSelfPermissions(context, permissions)) {
            listener.onPermissionCheckCanBeDone();
            return;
        }

        // Rationale is handled by the caller's request flow
        if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, permissions)) {
            // A due rationale means the permissions were denied before but can still be requested,
            // so the caller proceeds without the describe dialog.
            listener.onPermissionCheckCanBeDone();
            return;
        }

        // There are permissions that are denied
        for (String permission : permissions) {
            // Only PERMISSION_DENIED counts here, so a PERMISSION_DENIED_APP_OP result skips the
            // never-ask-again check. A denied permission with no rationale counts as
            // never-ask-again only if it was recorded as requested; before the first request
            // Android also gives no rationale, so without the record a first-time user would be
            // sent to settings.
            if (getGrantResultOfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                // If "never ask again" is set
                if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, permission) &&
                        hasBeenPermissionRequested(context, permission)) {
                    onPermissionNeverAskAgain(context, openSettingsPermissionMessage, listener);
                    return;
                }
            }
        }

        // Reached on a first request, or when every denied permission still has a rationale or was
        // never recorded; the listener fires only after the user taps OK.
        showDialogToDescribePermission(context, descriptionPermissionMessage, permissions, listener);
    }

    /**
     * Activity variant with the same flow as the Fragment overload; the activity itself serves as
     * the context.
     */
    public static void checkPermission(Activity activity, String[] permissions, String descriptionPermissionMessage, String openSettingsPermissionMessage,
                                       final Listener listener) {

        // Has permission
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            listener.onPermissionCheckCanBeDone();
            return;
        }

        // Rationale is handled by the caller's request flow
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            listener.onPermissionCheckCanBeDone();
            return;
        }

        // There are permissions that are denied
        for (String permission : permissions) {
            if (getGrantResultOfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                // If "never ask again" is set
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, permission) &&
                        hasBeenPermissionRequested(activity, permission)) {
                    onPermissionNeverAskAgain(activity, openSettingsPermissionMessage, listener);
                    return;
                }
            }
        }

        showDialogToDescribePermission(activity, descriptionPermissionMessage, permissions, listener);
    }

    // -----------------------------------------------------------------------
    // region Internal helpers
    // -----------------------------------------------------------------------

    private static boolean hasBeenPermissionRequested(Context context, String permission) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        // A permission with no stored entry reads as false, meaning not yet requested.
        return sharedPreferences.getBoolean(getHasBeenPermissionRequestedKey(permission), false);
    }

    private static String getHasBeenPermissionRequestedKey(String permission) {
        return PERMISSION_KEY_PREFIX + permission;
    }

    private static int getGrantResultOfPermission(Context context, String permission) {
        // Checks against this process's own pid, uid and package name, so the result is this app's
        // grant state, app-op denials included.
        return PermissionChecker.checkPermission(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    private static void onPermissionNeverAskAgain(Context context, String openSettingsPermissionMessage, Listener listener) {
        int duration = Toast.LENGTH_LONG;
        Toast toast = Toast.makeText(context, openSettingsPermissionMessage, duration);
        toast.show();

        // The caller is notified after the toast and before the settings screen is launched.
        listener.onPermissionNeverAskAgain();

        openAppSettings(context);
    }

    private static void showDialogToDescribePermission(final Context context, String descriptionPermissionMessage, final String[] permissions, final Listener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.android_permissions_generic_title);
        builder.setMessage(descriptionPermissionMessage);
        // Not cancelable, so back press or an outside touch cannot dismiss it; OK is the only
        // button and the only way onward.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onPermissionCheckCanBeDone();

                // Written after the listener call, for every permission in the array, including
                // any that are already granted.
                setPermissionHasBeenRequested(context, permissions);
            }
        });
        builder.show();
    }

    private static void setPermissionHasBeenRequested(Context context, String[] permissions) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        for (String permission : permissions) {
            // Each permission gets its own editor and asynchronous apply, so three permissions
            // mean three separate writes.
            sharedPreferences.edit().putBoolean(getHasBeenPermissionRequestedKey(permission), true).apply();
        }
    }

    private static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivityForResult(context, intent, RequestCode.OPEN_APP_SETTINGS);
    }

    private static void startActivityForResult(Context context, Intent intent, int requestCode) {
        // An Activity gets the result in onActivityResult with RequestCode.OPEN_APP_SETTINGS;
        // other contexts start settings plainly and get no result back.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    // endregion
}
