/*
 * Shows a full-screen loading layout by adding it to the activity's own content rather than
 * opening a dialog window. show inflates the layout once and later only makes it visible again,
 * hide sets it GONE, and dismiss or cancel remove it so the next show inflates a fresh one. Every
 * call except isShowing does nothing once the activity is finishing.
 */
package br.com.quarira.astro.new_structure.custom.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.quarira.astro.R

class LoadingView(private val activity: Activity) : Dialog(activity) {
    private var view: View? = null

    override fun show() {
        if (isActivityInvalid()) {
            return
        }

        if (view == null) {
            val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            view = layoutInflater.inflate(R.layout.include_loading_element, null)
            // Both -1 values are MATCH_PARENT, so the layout covers the whole content area.
            activity.addContentView(view!!, ViewGroup.LayoutParams(-1, -1))
        } else {
            view!!.visibility = View.VISIBLE
        }
    }

    override fun hide() {
        if (!isActivityInvalid() && view != null) {
            view!!.visibility = View.GONE
        }
    }

    override fun dismiss() {
        if (!isActivityInvalid() && view != null) {
            val parent =view!!.parent as ViewGroup
            parent.removeView(view)
            // Clearing view makes isShowing return false and forces the next show to inflate
            // again.
            view = null
        }
    }

    override fun cancel() {
        dismiss()
    }

    override fun isShowing(): Boolean {
        return view != null && view!!.visibility == View.VISIBLE
    }

    private fun isActivityInvalid(): Boolean = activity.isFinishing
}
