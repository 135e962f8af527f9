/*
 * RecyclerView that requests more pages on reaching the list end, keeping the paging state in a
 * RecyclerViewEndlessScrollListener.
 */
package br.com.quarira.astro.component

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class EndlessRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EmptyRecyclerView(context, attrs) {

    /**
     * Set only by setEndlessListener, which must run before reset or resetToFirstPage.
     */
    private lateinit var listener : RecyclerViewEndlessScrollListener

    init {
        // The scroll listener needs a LinearLayoutManager or a StaggeredGridLayoutManager to find
        // the first visible item.
        layoutManager = LinearLayoutManager(context)
    }

    fun setEndlessListener(callback: RecyclerViewScrollCallback) {
        listener = RecyclerViewEndlessScrollListener(callback)
        addOnScrollListener(listener)
    }

    fun reset() {
        listener.reset()
    }

    fun resetToFirstPage() {
        listener.resetToFirstPage()
    }
}
