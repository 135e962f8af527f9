// Stand-in for SectionedRecyclerViewAdapter (not served by Maven Central): only the members the app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.utils.EmptyViewHolder;

/** A block of rows: an optional header and getContentItemsTotal() items, with the layouts from its parameters. */
public abstract class Section {
    private final Integer itemResourceId, headerResourceId;

    public Section(SectionParameters parameters) {
        itemResourceId = parameters.itemResourceId;
        headerResourceId = parameters.headerResourceId;
    }

    public final Integer getItemResourceId() { return itemResourceId; }

    public final Integer getHeaderResourceId() { return headerResourceId; }

    /** Rows this section takes: its items plus the header, if it has one. */
    public final int getSectionItemsTotal() { return getContentItemsTotal() + (headerResourceId != null ? 1 : 0); }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) { return new EmptyViewHolder(view); }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {}
}
