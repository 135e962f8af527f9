/*
 * Scroll listener that asks for the next page when the last adapter item comes into view. On each
 * scroll it adds the child count to the first visible position and compares the sum with the item
 * count. It fires onLoadMore once for each distinct end position.
 */
package br.com.quarira.astro.component

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewEndlessScrollListener (private val callbacks: RecyclerViewScrollCallback) : RecyclerView.OnScrollListener() {
    /**
     * Page passed to onLoadMore; it is incremented before the call, so the first load from a fresh
     * listener requests page 2.
     */
    private var mCurrentPage: Int = 1
    /**
     * End position that last triggered a load, so repeated scroll events at the same end do not
     * request a page again.
     */
    private var preLast: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        this.checkEndOffset(recyclerView)
    }

    private fun checkEndOffset(recyclerView: RecyclerView) {
        // Number of attached child views, used as the count of visible items.
        val visibleItemCount = recyclerView.childCount
        val totalItemCount = recyclerView.layoutManager!!.itemCount
        val firstVisibleItemPosition = getFirstVisibleItemPosition(recyclerView)
        if (hasReachedListEnd(firstVisibleItemPosition, visibleItemCount, totalItemCount)) {
            callbacks.onLoadMore(mCurrentPage)
        }

    }

    private fun getFirstVisibleItemPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            is StaggeredGridLayoutManager -> if (layoutManager.childCount > 0) layoutManager.findFirstVisibleItemPositions(null).first() else 0
            else -> throw IllegalStateException(
                "LayoutManager needs to subclass LinearLayoutManager or StaggeredGridLayoutManager"
            )
        }
    }

    private fun hasReachedListEnd(firstVisibleItemPosition: Int, visibleItemCount: Int, totalItemCount: Int): Boolean {
        // Example: first visible item 10 with 5 children gives 15; with 15 items that is the end,
        // and a load fires unless 15 already triggered one. Once the page loads and the count
        // grows, a new end value can fire again.
        val lastItem = firstVisibleItemPosition + visibleItemCount
        if ((lastItem == totalItemCount) && preLast != lastItem) {
            preLast = lastItem
            mCurrentPage++
            return true
        }
        return false
    }

    /**
     * The next load will request page 1.
     */
    fun reset() {
        mCurrentPage = 0
        preLast = 0
    }

    /**
     * The next load will request page 2, treating page 1 as already shown.
     */
    fun resetToFirstPage() {
        mCurrentPage = 1
        preLast = 0
    }
}
