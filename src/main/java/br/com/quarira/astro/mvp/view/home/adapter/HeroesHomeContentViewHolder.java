/*
 * Shows a hero-style home item. After the base binding runs, it fills a review count label and a
 * star rating bar from the bound content. Both setters cast mHomeContent to HeroHomeContent, so
 * this holder must only receive that content type, or the cast throws ClassCastException. A null
 * count or rating hides its view rather than showing an empty one.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.home.HeroHomeContent;
import br.com.quarira.astro.mvp.entity.home.HomeContent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.willy.ratingbar.ScaleRatingBar;

public class HeroesHomeContentViewHolder extends BaseHomeContentViewHolder {

    @BindView(R.id.hero_rating_bar) ScaleRatingBar mHeroRatingBar;
    @BindView(R.id.content_rating_count) TextView mContentRatingCount;

    public HeroesHomeContentViewHolder(ViewGroup viewGroup, Context context) {
        super(LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.home_content_hero, viewGroup, false), context);

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(HomeContent content, ActionListener listener) {
        super.onBind(content, listener);

        // These run after super.onBind, so the base class has handled the content before they read
        // it.
        setRatingCount();
        setRating();
    }

    private void setRatingCount() {
        if (mContentRatingCount == null) return;

        Integer ratingCount = ((HeroHomeContent) mHomeContent).reviewCount;
        if (ratingCount == null) {
            mContentRatingCount.setVisibility(View.GONE);
        } else {
            // A reviewCount of 12 is shown as "(12)".
            mContentRatingCount.setText(String.format("(%d)", ratingCount));
            mContentRatingCount.setVisibility(View.VISIBLE);
        }
    }

    private void setRating() {
        Float rating = ((HeroHomeContent) mHomeContent).rating;
        if (rating == null) {
            mHeroRatingBar.setVisibility(View.GONE);
        } else {
            mHeroRatingBar.setRating(rating);
            mHeroRatingBar.setVisibility(View.VISIBLE);
        }
    }
}
