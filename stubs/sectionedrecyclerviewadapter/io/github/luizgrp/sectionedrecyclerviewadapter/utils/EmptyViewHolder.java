// Stand-in for SectionedRecyclerViewAdapter (not served by Maven Central): only the members the app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A holder that binds nothing. */
public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) { super(itemView); }
}
