/*
 * Supplies the share-option list, building its order once at construction and tracking the single
 * option the user tapped. Rows report taps through selectOption, which records the choice and
 * redraws every row so only the matching one shows as checked.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.helpers.ShareHelper

class ShareOptionsAdapter(context: Context) : RecyclerView.Adapter<ShareOptionViewHolder>(), ShareOptionClickListener {
    enum class SHARE_OPTIONS private constructor(val type: String) {
        FACEBOOK("facebook"),
        INSTAGRAM("instagram"),
        WHATSAPP("whatsapp"),
        OTHER("other")
    }

    private var mSelectedOption: SHARE_OPTIONS? = null
    private var SHARE_OPTIONS_ORDER = arrayOf<SHARE_OPTIONS>()

    /**
     * The order is fixed: FACEBOOK, INSTAGRAM and WHATSAPP each appear only when their ShareHelper
     * check returns true, and OTHER always comes last. If only WhatsApp is detected, the list is
     * [WHATSAPP, OTHER] and getItemCount returns 2.
     */
    init {

         if (ShareHelper.isFacebookMessengerInstalled(context)) {
             SHARE_OPTIONS_ORDER += ShareOptionsAdapter.SHARE_OPTIONS.FACEBOOK
         }

         if (ShareHelper.isInstagramInstalled(context)) {
             SHARE_OPTIONS_ORDER += ShareOptionsAdapter.SHARE_OPTIONS.INSTAGRAM
         }

         if (ShareHelper.isWhatsAppInstalled(context)) {
             SHARE_OPTIONS_ORDER += ShareOptionsAdapter.SHARE_OPTIONS.WHATSAPP
         }

        SHARE_OPTIONS_ORDER += (ShareOptionsAdapter.SHARE_OPTIONS.OTHER)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareOptionViewHolder {
        return ShareOptionViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return SHARE_OPTIONS_ORDER.size
    }

    override fun onBindViewHolder(holder: ShareOptionViewHolder, position: Int) {
        val options = SHARE_OPTIONS_ORDER[position]
        holder.bind(options, this)
        if (options == mSelectedOption) {
            holder.select()
        } else {
            holder.unselect()
        }
    }

    override fun selectOption(shareOption: SHARE_OPTIONS) {
        mSelectedOption = shareOption
        // A full refresh is needed because the previously checked row must also be rebound so that
        // it gets unselected.
        notifyDataSetChanged()
    }

    /**
     * Returns null until a row has been tapped.
     */
    fun getSelectedOption(): SHARE_OPTIONS? {
        return mSelectedOption
    }
}
