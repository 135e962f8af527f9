/*
 * Holds one walk entry as a title and subtitle line taken from a TwoLine. Unlike the summary
 * holders, it extends RecyclerView.ViewHolder directly and has no onBind, so its text is set only
 * once, in the constructor.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.create.TwoLine;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appboy.R;

public class WalkingDateTimeViewHolder extends RecyclerView.ViewHolder {

    /**
     * The title ID is resolved from a different R class than the subtitle and the layout.
     */
    @BindView(R.id.title)
    TextView title;

    @BindView(br.com.quarira.astro.R.id.subtitle)
    TextView subtitle;

    public WalkingDateTimeViewHolder(ViewGroup parent, TwoLine walkingDateTime) {
        super(LayoutInflater.from(parent.getContext()).inflate(br.com.quarira.astro.R.layout.item_resume_walking_date_time, parent, false));

        ButterKnife.bind(this, itemView);

        setLayout(walkingDateTime);
    }

    private void setLayout(TwoLine walkingDateTime) {
        title.setText(walkingDateTime.title);
        subtitle.setText(walkingDateTime.subtitle);
    }
}
