/*
 * Reads values from the context's theme attributes and turns them into colors, dimensions, fonts
 * or floats. Each resolver asks the theme for the attribute with references followed. It then
 * reads either the raw data or the resource id of the value it found. The plain functions at the
 * end forward to the extensions for Java callers.
 */
package br.com.qualanix.designsystem.utils

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat

/**
 * For a color attribute, data holds the resolved ARGB int directly, so no resource lookup is
 * needed.
 */
fun Context.resolveColorAttribute(@AttrRes attr: Int) = TypedValue().also { typedValue ->
    theme.resolveAttribute(attr, typedValue, true)
}.data

/**
 * This uses the resource id rather than the data, so the attribute must point at a dimen resource.
 * getDimension returns unrounded pixels as a Float.
 */
fun Context.resolveDimensionAttribute(@AttrRes attr: Int) = TypedValue().also { typedValue ->
    theme.resolveAttribute(attr, typedValue, true)
}.let { typedValue ->
    resources.getDimension(typedValue.resourceId)
}

/**
 * getDimensionPixelSize rounds to whole pixels, and a nonzero dimension gives at least 1 px.
 */
fun Context.resolveDimensionPixelAttribute(@AttrRes attr: Int) = TypedValue().also { typedValue ->
    theme.resolveAttribute(attr, typedValue, true)
}.let { typedValue ->
    resources.getDimensionPixelSize(typedValue.resourceId)
}

fun Context.getDimensionPixelSize(@DimenRes id: Int) =
    resources.getDimensionPixelSize(id)

/**
 * If getFont returns null, the !! throws a NullPointerException.
 */
fun Context.resolveTypefaceAttribute(@AttrRes attr: Int): Typeface = TypedValue().also { typedValue ->
    theme.resolveAttribute(attr, typedValue, true)
}.let { typedValue ->
    ResourcesCompat.getFont(this, typedValue.resourceId)!!
}

/**
 * This reads the attribute's data as a float and does not look up any resource.
 */
fun Context.resolveFloatAttribute(@AttrRes attr: Int) = TypedValue().also { typedValue ->
    theme.resolveAttribute(attr, typedValue, true)
}.let { typedValue ->
    typedValue.float
}

/**
 * On the JVM, an extension compiles to a static method with the same (Context, Int) signature as
 * this function. The distinct JvmName keeps the two from clashing.
 */
@JvmName("resolveColorAttributeOf")
fun resolveColorAttribute(context: Context, @AttrRes resId: Int) = context.resolveColorAttribute(resId)

@JvmName("resolveDimensionAttributeOf")
fun resolveDimensionAttribute(context: Context, @AttrRes attr: Int) = context.resolveDimensionAttribute(attr)

@JvmName("resolveDimensionPixelAttributeOf")
fun resolveDimensionPixelAttribute(context: Context, @AttrRes attr: Int) = context.resolveDimensionPixelAttribute(attr)

@JvmName("getDimensionPixelSizeOf")
fun getDimensionPixelSize(context: Context, @DimenRes id: Int) = context.getDimensionPixelSize(id)
