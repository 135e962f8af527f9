/*
 * Small view utilities: bulk setters for visibility and enabled state that skip nulls, focus, a
 * margin tweak, dp-to-pixel conversion, screen size and inflation. Only setImageAndText uses the
 * Context held by an instance. Every other method is static and takes what it needs as arguments.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

public class ViewHelper {

    private final Context context;

    public ViewHelper(Context context) {
        this.context = context;
    }

    /**
     * Sets the text and puts the (vector) drawable on the left of it.
     */
    public void setImageAndText(TextView view, int textRes, int drawableRes) {
        view.setText(textRes);
        // Loaded through AppCompatResources so vector drawables also inflate on platform versions
        // without native vector support.
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        // With intrinsic bounds the drawable keeps its own size. Passing null for top, right and
        // bottom clears any drawable there.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Null views are skipped.
     */
    public static void setVisibility(int visibility, View... views) {
        // Called with no views, the varargs array is empty and nothing changes.
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public static void setEnabled(boolean enabled, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setEnabled(enabled);
            }
        }
    }

    public static void requestFocus(View view) {
        if (view != null) {
            view.requestFocus();
        }
    }

    /**
     * Whether any part of the view shows inside the visible area of the scrolling container.
     */
    public static boolean isViewOnScreen(View view, View scrollView) {
        if (view == null || scrollView == null) {
            return false;
        }
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        // getLocalVisibleRect returns true when any part of the view is visible, and fills the
        // rect with that part in the view's own coordinates.
        return view.getLocalVisibleRect(scrollBounds);
    }

    public static void removeMarginRightOnLinearLayout(View view) {
        if (view != null && view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            // Both margins are zeroed because a set end margin wins over rightMargin when margins
            // are resolved. Clearing only one could leave the gap. setLayoutParams then requests a
            // new layout.
            params.rightMargin = 0;
            params.setMarginEnd(0);
            view.setLayoutParams(params);
        }
    }

    public static float convertDpToPixel(float dp, Context context) {
        // Scales by the display density; for example, 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth() {
        // Reads the system resources, so no Context is needed; the value is in pixels.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static View initView(int layout, LayoutInflater inflater) {
        // With a null root the view is not attached to any parent, and the layout-params
        // attributes on the layout's root are not applied.
        return inflater.inflate(layout, null);
    }
}
