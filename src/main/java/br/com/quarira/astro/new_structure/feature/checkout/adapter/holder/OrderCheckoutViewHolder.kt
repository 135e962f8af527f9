/*
 * Base holder whose abstract onBind lets the adapter bind every checkout row the same way.
 */
package br.com.quarira.astro.new_structure.feature.checkout.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class OrderCheckoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun onBind()
}
