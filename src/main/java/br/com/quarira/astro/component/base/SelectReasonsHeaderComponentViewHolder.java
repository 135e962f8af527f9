/*
 * Header row that shows a title and a subtitle. The text is taken from the adapter when the holder
 * is created, and onBind writes those stored values, ignoring the reason and selection it
 * receives.
 */
package br.com.quarira.astro.component.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.base.Reason;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SelectReasonsHeaderComponentViewHolder extends SelectReasonsComponentViewHolder {

    @BindView(R.id.title_txt)
    TextView txtTitle;

    @BindView(R.id.subtitle_txt)
    TextView txtSubtitle;

    private String title, subtitle;

    public SelectReasonsHeaderComponentViewHolder(ViewGroup parent, String title, String subtitle) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_title_and_subtitle, parent, false));
        this.title = title;
        this.subtitle = subtitle;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Reason reason, boolean isSelected) {
        txtTitle.setText(this.title);
        txtSubtitle.setText(this.subtitle);
    }
}
