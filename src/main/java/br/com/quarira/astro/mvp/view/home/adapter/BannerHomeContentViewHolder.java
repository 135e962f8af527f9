/*
 * Card holder for the banner layout. After the base bind, it repaints the card background with the
 * primary scheme color and the title and subtitle text with the secondary one.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.home.HomeContent;

import butterknife.ButterKnife;

public class BannerHomeContentViewHolder
        extends BaseHomeContentViewHolder {

    public BannerHomeContentViewHolder(ViewGroup parent, Context context) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_content_banner, parent, false), context);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(HomeContent homeContent, ActionListener listener) {
        // The base bind must run first so mHomeContent is set, and so these colors replace the
        // ones it applied.
        super.onBind(homeContent, listener);

        // mutate keeps this recolor from reaching other views that share the same drawable.
        GradientDrawable background =
                (GradientDrawable) mContentBackground.getBackground().mutate();
        background.setColor(Color.parseColor(homeContent.colorScheme.primary));

        mContentSubtitle.setTextColor(
                Color.parseColor(mHomeContent.colorScheme.secondary));

        mContentTitle.setTextColor(
                Color.parseColor(mHomeContent.colorScheme.secondary));
    }
}
