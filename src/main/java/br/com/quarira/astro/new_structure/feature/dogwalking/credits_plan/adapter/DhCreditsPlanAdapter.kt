/*
 * Feeds a list of credit plans into a RecyclerView and tracks which one the user tapped. Each
 * holder gets the click listener and a callback that writes the tapped position into selected.
 * onBindViewHolder derives a discount from each plan and styles the row as selected or not.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.credits_plan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingDiscount

class DhCreditsPlanAdapter() : RecyclerView.Adapter<DhCreditsPlanViewHolder>() {

    private var mPlans: MutableList<DhCreditsPlan> = mutableListOf()
    private var mSingleClickListener: SingleClickListener? = null
    private var selected = -1
    private var basePrice = 0.0

    /**
     * Replaces all plans, clears the selection and redraws every row. basePrice is kept for every
     * later bind.
     */
    fun setPlansInfo(plans: ArrayList<DhCreditsPlan>, basePrice: Double) {
        selected = -1
        this.basePrice = basePrice
        mPlans.clear()
        mPlans.addAll(plans)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DhCreditsPlanViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.dog_walking_custom_plan_component_item, parent, false)
        // The listener is captured when the holder is created, so setOnItemClickListener must be
        // called before rows are first laid out, or existing holders keep the older value.
        return DhCreditsPlanViewHolder(
                v,
                mSingleClickListener,
                selectedPosition = { selected = it }
            )
    }

    override fun getItemCount(): Int {
        return mPlans.count()
    }

    override fun onBindViewHolder(holder: DhCreditsPlanViewHolder, position: Int) {
        val plan = mPlans[position]
        val credits = plan.credits_dog_walking.toDouble()
        // The discount fraction is how far price falls below credits: 100 credits at price 80
        // gives (100 - 80) / 100 = 0.2. Zero credits makes this double division yield NaN or
        // infinity rather than throw.
        val discount = DogWalkingDiscount(0, 0.0, 0.0, (credits - plan.price) / credits)

        holder.bind(plan, basePrice, discount)
        holder.setSelected(holder.itemView, discount, selected == position)

    }

    /**
     * A tap only stores its position in selected, so rows are restyled only when this full refresh
     * runs.
     */
    fun selectedItem() {
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(clickListener: SingleClickListener) {
        mSingleClickListener = clickListener
    }

    interface SingleClickListener {
        fun onItemClickListener(creditsPlan: DhCreditsPlan?)
    }
}
