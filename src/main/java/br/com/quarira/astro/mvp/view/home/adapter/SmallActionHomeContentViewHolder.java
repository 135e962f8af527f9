/*
 * Item holder for small action content: it inflates home_content_small_action and adds no views or
 * behaviour of its own beyond what the base holder binds.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import br.com.quarira.astro.R;

import butterknife.ButterKnife;

public class SmallActionHomeContentViewHolder extends BaseHomeContentViewHolder {

    public SmallActionHomeContentViewHolder(ViewGroup viewGroup, Context context) {
        super(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.home_content_small_action, viewGroup, false), context);

        ButterKnife.bind(this, itemView);
    }
}
