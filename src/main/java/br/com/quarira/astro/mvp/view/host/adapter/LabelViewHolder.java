/*
 * A message-list row holding a single text label, inflated from item_label and bound through
 * ButterKnife.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.message.adapter.MessageRecyclerViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LabelViewHolder extends MessageRecyclerViewHolder {

    @BindView(R.id.label_txt) public TextView labelTextView;

    public LabelViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_label, parent, false
        ));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {
        // A null object shows an empty label; any non-null object must be a String, or the cast
        // throws ClassCastException.
        String label = (object == null) ? "" : ((String) object);
        labelTextView.setText(label);
    }
}
