/*
 * Fills the first-walk discount summary row with the order subtotal and, when there are any, the
 * dog-walking credits deducted from it. The values come from the CreateInfo singleton at
 * construction and from the info passed to onBind afterwards.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail
import br.com.quarira.astro.mvp.entity.financial.DhAccount
import kotlin.math.min

class FirstWalkDiscountDetailsViewHolder(parent: ViewGroup,
                                         resumeFieldDetail: ResumeFieldDetail,
                                         account: DhAccount)
    : BaseResumeFieldDetailViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.item_resume_first_walk_discount, parent, false), parent, resumeFieldDetail) {

    init {
        setLayout(CreateInfo.getInstance(), account)
    }

    fun setLayout(info: CreateInfo, account: DhAccount) {

        val subtotal = info.walkingsTotal

        // Credits only cover what is left after the first-walk discount
        val firstWalksCost = min(subtotal,info.price)
        val credits = account.creditsDogWalking
        // Example: subtotal 100, price 30 and credits 50 give firstWalksCost 30, leaving 70, so
        // appliedCredits is 50; with credits of 80 the result would be capped at 70.
        val appliedCredits = min(subtotal - firstWalksCost, credits)

        itemView.findViewById<TextView>(R.id.subtotal_value).text = String.format(mContext.getString(R.string.dog_walking_format_full_price), subtotal)

        // The credits row is hidden only when exactly zero is applied, for example when there are
        // no credits or price absorbs the whole subtotal.
        if (appliedCredits == 0.0) {
            itemView.findViewById<RelativeLayout>(R.id.aplied_credits_container).visibility = View.GONE
        } else {
            itemView.findViewById<RelativeLayout>(R.id.aplied_credits_container).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.applied_credits_value).text = "-" + String.format(mContext.getString(R.string.dog_walking_format_full_price), appliedCredits)
        }
    }

    /**
     * The detail argument is ignored; only info and account drive the layout.
     */
    override fun onBind(info: CreateInfo, account: DhAccount, detail: ResumeFieldDetail) {
        setLayout(info, account)
    }
}
