/*
 * Inflates and fills one row of the share-option list. bind sets the label and round icon for the
 * given option and wires row taps back to the listener, while select and unselect only toggle the
 * radio button. The holder keeps no selection state of its own, so whoever owns it must call
 * select or unselect after every bind to show the current choice.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageHelper
import br.com.quarira.astro.mvp.view.dog_walking.adapter.ShareOptionsAdapter.SHARE_OPTIONS
import de.hdodenhof.circleimageview.CircleImageView

class ShareOptionViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.share_option, parent, false)) {

    private lateinit var mListener: ShareOptionClickListener
    private var mShareType: SHARE_OPTIONS? = null
    private val mContext: Context = parent.context

    /**
     * Must run before any tap can reach the listener, since mListener is lateinit and the click
     * lambda reads it. The listener is replaced on each rebind, so a recycled row reports to the
     * latest one.
     */
    fun bind(shareType: SHARE_OPTIONS, listener: ShareOptionClickListener) {
        mListener = listener
        mShareType = shareType

        // Each branch rewrites both the text and the icon, so a recycled row never keeps the
        // previous option's label or image.
        when (shareType) {
            SHARE_OPTIONS.FACEBOOK -> setFacebook()
            SHARE_OPTIONS.INSTAGRAM -> setInstagram()
            SHARE_OPTIONS.WHATSAPP -> setWhatsApp()
            SHARE_OPTIONS.OTHER -> setOther()
        }

        // The lambda captures shareType, so a tap reports the option bound at this moment, not
        // whatever mShareType later holds.
        this.itemView.findViewById<RelativeLayout>(R.id.share_option_container)
                .setOnClickListener { mListener.selectOption(shareType) }
    }

    /**
     * Checking this button does not uncheck other rows; the adapter rebinds every row and
     * unselects the rest.
     */
    fun select() {
        this.itemView.findViewById<RadioButton>(R.id.share_option_button).isChecked = true
    }

    fun unselect() {
        this.itemView.findViewById<RadioButton>(R.id.share_option_button).isChecked = false
    }

    fun setFacebook() {
        this.itemView.findViewById<TextView>(R.id.share_option_text)
                .text = mContext.getString(R.string.dog_walking_report_share_facebook)
        this.itemView.findViewById<CircleImageView>(R.id.share_option_image)
                .setImageDrawable(ImageHelper.getVectorDrawable(R.drawable.ic_facebook_share, mContext))
    }

    fun setInstagram() {
        this.itemView.findViewById<TextView>(R.id.share_option_text)
                .text = mContext.getString(R.string.dog_walking_report_share_instagram)
        this.itemView.findViewById<CircleImageView>(R.id.share_option_image)
                .setImageDrawable(ImageHelper.getVectorDrawable(R.drawable.ic_instagram_share, mContext))
    }

    fun setWhatsApp() {
        this.itemView.findViewById<TextView>(R.id.share_option_text)
                .text = mContext.getString(R.string.dog_walking_report_share_whatsapp)
        this.itemView.findViewById<CircleImageView>(R.id.share_option_image)
                .setImageDrawable(ImageHelper.getVectorDrawable(R.drawable.ic_whatsapp_share, mContext))
    }

    fun setOther() {
        this.itemView.findViewById<TextView>(R.id.share_option_text)
                .text = mContext.getString(R.string.dog_walking_report_share_other)
        this.itemView.findViewById<CircleImageView>(R.id.share_option_image)
                .setImageDrawable(ImageHelper.getVectorDrawable(R.drawable.ic_other_share, mContext))
    }
}
