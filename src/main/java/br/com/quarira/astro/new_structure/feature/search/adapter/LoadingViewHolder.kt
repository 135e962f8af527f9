/*
 * A ViewHolder that binds nothing, so its row shows only the view it was built with.
 */
package br.com.quarira.astro.new_structure.feature.search.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
