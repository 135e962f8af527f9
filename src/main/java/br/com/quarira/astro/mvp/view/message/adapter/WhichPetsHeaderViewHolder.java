/*
 * Inflates a fixed header layout for the pets section of a message list; onBind writes nothing, so
 * every bind shows the layout as inflated.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.HostList;

public class WhichPetsHeaderViewHolder extends MessageRecyclerViewHolder {

    public WhichPetsHeaderViewHolder(HostList hostInfo, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_message_which_pets_header, parent, false));
    }

    @Override
    public void onBind(Object object) {

    }

}
