/*
 * Holds one stat row inflated from walk_stats. ButterKnife fills its icon and text views, and
 * onBind sets the text and drawable resource chosen by the adapter.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkStatsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.stat_icon) ImageView mStatIcon;
    @BindView(R.id.stat_text) TextView mStatText;

    public WalkStatsViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.walk_stats, parent, false));
        // Must follow super so that itemView exists; it assigns both @BindView fields.
        ButterKnife.bind(this, itemView);
    }

    public void onBind(int imageID, String stat) {
        mStatText.setText(stat);
        mStatIcon.setImageResource(imageID);
    }
}
