/*
 * Tracks the item count the list reports to tell when a page has arrived, and calls onLoadMore
 * once per page as the visible window nears the end. The loading flag blocks further requests
 * until the count grows, so subclasses must add the new items to the list for the next request to
 * fire.
 */
package br.com.quarira.astro.helpers;

import android.widget.AbsListView;

/**
 * Asks for the next page when the list is scrolled to within visibleThreshold items of its end.
 */
public abstract class EndlessScrollListener implements AbsListView.OnScrollListener {

    private final int visibleThreshold;
    private final int startPage;
    private int currentPage;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    public EndlessScrollListener(int visibleThreshold, int startPage) {
        this.visibleThreshold = visibleThreshold;
        this.startPage = startPage;
        this.currentPage = startPage;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // loading starts true, so the first growth in count is taken as a loaded page and advances
        // currentPage without any request.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        } else if (totalItemCount < previousTotalItemCount) {
            // The list was cleared: start over.
            currentPage = startPage;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && firstVisibleItem + visibleItemCount + visibleThreshold >= totalItemCount) {
            loading = true;
            // With startPage 0, the first page arriving sets currentPage to 1, so the first
            // request is for page 2.
            onLoadMore(currentPage + 1, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
