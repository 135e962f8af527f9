// Stand-in for vector-compat (not served by Maven Central): only the members the app calls.
package com.wnafee.vector.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads a drawable, vector ones included, through AppCompat. */
public class ResourcesCompat {
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
