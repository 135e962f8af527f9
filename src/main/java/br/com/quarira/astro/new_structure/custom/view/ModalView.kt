/*
 * Builds and shows an AlertDialog from a custom layout filled in from a ModalObject, and reports
 * button taps to an optional Listener. show inflates the layout and creates the dialog before
 * filling it in, so setupLayout can set the dialog's cancelable flag, and then shows it. A tap on
 * either button calls the listener first and then dismisses the dialog.
 */
package br.com.quarira.astro.new_structure.custom.view

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.StringHelper

class ModalView(
    private var context: Context,
    private val modalObject: ModalObjectBuilder.ModalObject?,
    val listener: Listener?
) {

    interface Listener {
        fun callToActionTapped()
        fun otherCallToActionTapped()
    }

    private var mDialog: AlertDialog? = null

    /**
     * Each call inflates a new layout and replaces mDialog, so dismiss only reaches the dialog
     * shown most recently.
     */
    fun show() {

        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_modal_view, null)

        val builder = AlertDialog.Builder(context)
        builder.setView(layout)

        mDialog = builder.create()

        setupLayout(layout)

        mDialog?.show()
    }

    /**
     * With a null modalObject nothing is filled in and no click listeners are set, so the buttons
     * keep the layout's defaults and do nothing.
     */
    private fun setupLayout(layout: View) {
        modalObject?.let { modalObject ->

            mDialog?.setCancelable(modalObject.cancelable)

            layout.findViewById<Button>(R.id.cta_btn).text = this.modalObject.cta

            layout.findViewById<TextView>(R.id.title_label).text = this.modalObject.title
            layout.findViewById<TextView>(R.id.title_label).gravity = this.modalObject.textAlignment
            layout.findViewById<TextView>(R.id.subtitle_label).text = this.modalObject.subtitle
            layout.findViewById<TextView>(R.id.subtitle_label).gravity = this.modalObject.textAlignment

            // The second button is made visible only when otherCta is not empty according to
            // StringHelper; otherwise its visibility stays as the layout defines it.
            if (!StringHelper.isEmpty(this.modalObject.otherCta)) {
                layout.findViewById<Button>(R.id.other_cta_btn).text = this.modalObject.otherCta
                layout.findViewById<Button>(R.id.other_cta_btn).visibility = View.VISIBLE
            }

            // An imageId of -1 means no icon; any other value is used as a drawable resource id.
            if (this.modalObject.imageId != -1) {
                layout.findViewById<ImageView>(R.id.icon_image_view).apply {
                    setImageResource(this@ModalView.modalObject.imageId)
                    visibility = View.VISIBLE
                }
            }

            val modalViewDetailList: List<ModalViewDetail>? = this.modalObject.modalViewDetailList
            // The details list is shown only when it has at least one item.
            if (!modalViewDetailList.isNullOrEmpty()) {

                val modalViewAdapter = ModalViewAdapter(modalViewDetailList)
                layout.findViewById<RecyclerView>(R.id.rv_modal_view_details).apply {
                    visibility = View.VISIBLE

                    adapter = modalViewAdapter
                    itemAnimator = DefaultItemAnimator()
                    layoutManager = LinearLayoutManager(layout.context)
                }
            }

            layout.findViewById<Button>(R.id.cta_btn).setOnClickListener {
                listener?.callToActionTapped()
                dismiss()
            }

            layout.findViewById<Button>(R.id.other_cta_btn).setOnClickListener {
                listener?.otherCallToActionTapped()
                dismiss()
            }
        }
    }

    private fun dismiss() {
        mDialog?.apply {
            dismiss()
        }
    }
}
