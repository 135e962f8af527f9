/*
 * Builds a Material Snackbar whose content is replaced by a DesignSystemSnackbarView. make creates
 * the builder and the view with its text, and the chained setters configure the view and the
 * duration. show then places the view inside a newly made Snackbar and displays it.
 */
package br.com.qualanix.designsystem.snackbar

import android.graphics.Color
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout

/**
 * Passed to Snackbar.make as a custom duration in milliseconds, so the default is five seconds.
 */
private const val DEFAULT_DURATION_MILLIS = 5000

class DesignSystemSnackbar private constructor(private val rootView: View, text: String) {
    private val snackbarView = DesignSystemSnackbarView(rootView.context).apply { setText(text) }
    private var durationMillis = DEFAULT_DURATION_MILLIS

    companion object {
        fun make(root: View, @StringRes text: Int): DesignSystemSnackbar {
            return make(root, root.context.getString(text))
        }

        fun make(root: View, text: String): DesignSystemSnackbar {
            return DesignSystemSnackbar(root, text)
        }
    }

    fun setType(type: DesignSystemSnackbarType) = apply {
        snackbarView.setType(type)
    }

    fun setButton(@StringRes label: Int, listener: View.OnClickListener) = apply {
        snackbarView.setButton(label, listener)
    }

    fun setButton(label: String, listener: View.OnClickListener) = apply {
        snackbarView.setButton(label, listener)
    }

    fun setDuration(durationMillis: Int) = apply {
        this.durationMillis = durationMillis
    }

    fun show(): Snackbar {
        val snackbar = Snackbar.make(rootView, "", durationMillis)
        val snackbarContainer = snackbar.view as SnackbarLayout
        // The container's default background, padding and built-in text and action views are
        // cleared, so only the design-system view is drawn.
        snackbarContainer.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(0, 0, 0, 0)
            removeAllViews()
            addView(snackbarView)
        }
        snackbar.show()
        return snackbar
    }
}
