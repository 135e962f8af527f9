/*
 * Callback asking the listener to load the given page of items.
 */
package br.com.quarira.astro.component;

public interface RecyclerViewScrollCallback {
    void onLoadMore(int page);
}
