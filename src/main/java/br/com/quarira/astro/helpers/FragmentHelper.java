package br.com.quarira.astro.helpers;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.widget.Toast;

/**
 * Adds some useful functions to fragments.
 */
@SuppressWarnings("unused")
public class FragmentHelper {
    /**
     * Return a string defined on Resources (android.strings)
     *
     * @param fragment          Fragment which it is called
     * @param resourceMessageId Id of the message
     * @return String with message
     */
    public static String getString(Fragment fragment, int resourceMessageId) {
        // Returns "" when the fragment has no activity or it is finishing. Fragment.getString
        // throws when the fragment is not attached.
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return "";
        }

        return fragment.getString(resourceMessageId);
    }

    /**
     * Show a small "popup" on bottom of the screen with a message
     *
     * @param fragment  Fragment which it is called
     * @param message   Message to show
     */
    public static void showToast(Fragment fragment, String message) {
        // Defaults to Toast.LENGTH_LONG.
        showToast(fragment, message, Toast.LENGTH_LONG);
    }

    /**
     * Show a small "popup" on bottom of the screen with a message
     *
     * @param fragment  Fragment which it is called
     * @param message   Message to show
     * @param duration  Duration to show
     */
    public static void showToast(Fragment fragment, String message, int duration) {
        // Does nothing, silently, when the fragment is detached or its activity is finishing.
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        Toast.makeText(activity, message, duration).show();
    }

    /**
     * Show a small "popup" on bottom of the screen with a message
     *
     * @param fragment          Fragment which it is called
     * @param resourceMessageId Id of the message
     */
    public static void showToast(Fragment fragment, int resourceMessageId) {
        showToast(fragment, resourceMessageId, Toast.LENGTH_LONG);
    }

    /**
     * Show a small "popup" on bottom of the screen with a message
     *
     * @param fragment          Fragment which it is called
     * @param resourceMessageId Id of the message
     * @param duration          Duration to show
     */
    public static void showToast(Fragment fragment, int resourceMessageId, int duration) {
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // A bad resource id makes makeText throw Resources.NotFoundException, which is caught
        // here. The String overloads have no such guard.
        try {
            Toast.makeText(activity, resourceMessageId, duration).show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Validates the Fragment activity
     *
     * @param fragment Fragment which it is called
     * @return true if fragment has a valid activity
     */
    public static boolean hasValidActivity(Fragment fragment) {
        Activity activity = fragment.getActivity();

        // This is the same check the toast and getString helpers run before they touch the
        // activity.
        return activity != null && !activity.isFinishing();
    }

    /**
     * Cleans fragment stack
     *
     * @param fragmentManager FragmentManager that control the fragment stack
     */
    public static void clearBackstack(FragmentManager fragmentManager) {
        // Passing a null name with POP_BACK_STACK_INCLUSIVE pops every entry. popBackStack is
        // asynchronous, so the stack is not yet empty when this returns.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
