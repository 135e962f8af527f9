/*
 * Base for the pre-contact form rows: it keeps the inflated view's Context for subclasses and
 * requires an onBind that takes an untyped object.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageRecyclerViewHolder extends RecyclerView.ViewHolder {

    protected Context context = null;

    public MessageRecyclerViewHolder(View convertView) {
        super(convertView);

        this.context = convertView.getContext();
    }

    public abstract void onBind(Object object);

}
