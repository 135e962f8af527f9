/*
 * Static helpers for an activity's window and input: status bar color, a liveness check, hiding
 * the soft keyboard, delayed hiding of toolbar items, and wiring a view tree so that touches
 * outside text fields close the keyboard. isValid guards the delayed toolbar task. The touch
 * wiring recurses through setupUIToCloseKeyboard and ends in hideSoftKeyboard.
 */
package br.com.quarira.astro.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import br.com.quarira.astro.TopLevelActivity;

public class ActivityHelper {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // colorRes is a color resource id, resolved to a color value before it is set.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * False for a null, finishing or destroyed activity: nothing may be shown on it any more.
     */
    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) {
            // The focused view supplies the window token; with nothing focused the keyboard is
            // left as it is.
            hideSoftKeyboard(activity.getCurrentFocus());
        }
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the toolbar items once the screen that was just opened has set them up.
     */
    public static void hideToolbarItemsAfterATime(final TopLevelActivity activity, long delayMillis) {
        // The task runs on the main thread after delayMillis, when the activity may already be
        // finishing or destroyed, hence the isValid check.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isValid(activity)) {
                activity.hideToolbarItems();
            }
        }, delayMillis);
    }

    /**
     * Touching any view that is not an EditText closes the keyboard.
     */
    public static void setupUIToCloseKeyboardToNonEditText(Activity activity) {
        setupUIToCloseKeyboard(activity, activity.findViewById(android.R.id.content));
    }

    @SuppressLint("ClickableViewAccessibility")
    private static void setupUIToCloseKeyboard(final Activity activity, View view) {
        if (!(view instanceof EditText)) {
            // Returning false leaves the touch unconsumed, so the view's own click and scroll
            // handling still runs. The listener replaces any touch listener the view already had.
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(activity);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Only children present now are visited, so views added to the tree later get no
            // listener.
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUIToCloseKeyboard(activity, group.getChildAt(i));
            }
        }
    }
}
