/*
 * Card holder for the home_content_action layout that adds no styling of its own; ButterKnife.bind
 * fills its optional views and click handlers for the base bind.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import br.com.quarira.astro.R;

import butterknife.ButterKnife;

public class ActionHomeContentViewHolder
        extends BaseHomeContentViewHolder {

    public ActionHomeContentViewHolder(ViewGroup parent, Context context) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_content_action, parent, false), context);
        ButterKnife.bind(this, itemView);
    }
}
