/*
 * Shows one titled section of price items as a vertical RecyclerView list. Each setPriceItems call
 * sets the title, then builds a fresh adapter and LinearLayoutManager over the given list,
 * replacing whatever the list showed before.
 */
package br.com.quarira.astro.new_structure.custom.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.custom.component.adapters.PriceItemListAdapter
import br.com.quarira.astro.new_structure.data.PriceItemObject

class PriceItemListComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    /**
     * Assigned only in setupRecyclerView, so it holds the adapter from the latest setPriceItems
     * call.
     */
    private lateinit var mAdapter: PriceItemListAdapter
    private var priceItems: List<PriceItemObject>? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.component_price_item_list, this)
    }

    fun setPriceItems(title: String, priceItems: List<PriceItemObject>, activity: Activity) {
        this.priceItems = priceItems

        findViewById<TextView>(R.id.txt_section_title).text = title

        setupRecyclerView(priceItems, activity)
    }

    private fun setupRecyclerView(priceItems: List<PriceItemObject>, activity: Activity) {
        // A new adapter is built on every call instead of updating the old one, and the given list
        // goes straight to its constructor.
        mAdapter = PriceItemListAdapter(priceItems, activity)

        findViewById<RecyclerView>(R.id.rv_price_item_list).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_price_item_list).adapter = mAdapter
    }
}
