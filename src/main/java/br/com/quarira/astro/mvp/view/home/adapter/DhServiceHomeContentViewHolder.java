/*
 * Card holder for the home_content_dh_service layout that changes two base text hooks. The
 * accessory title is hidden when the item has none, and otherwise drawn as a badge on the
 * secondary scheme color with fixed dark text. The subtitle text is always white.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.R;

import butterknife.ButterKnife;

public class DhServiceHomeContentViewHolder
        extends BaseHomeContentViewHolder {

    public DhServiceHomeContentViewHolder(ViewGroup parent, Context context) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_content_dh_service, parent, false), context);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void setAccessoryTitleText() {
        // The base call sets the text and primary color first; the checks below repeat because its
        // early return does not end this method.
        super.setAccessoryTitleText();

        if (mContentAccessoryTitle == null)
            return;

        if (mHomeContent.accessoryTitle == null) {
            mContentAccessoryTitle.setVisibility(View.GONE);
        } else {
            mContentAccessoryTitle.setVisibility(View.VISIBLE);
        }

        if(mHomeContent.colorScheme.secondary == null)
            return;

        GradientDrawable accessoryTitleBackground =
                (GradientDrawable) mContentAccessoryTitle.getBackground().mutate();
        accessoryTitleBackground.setColor(Color.parseColor(mHomeContent.colorScheme.secondary));
        // This fixed resource color replaces the primary color the base call applied.
        mContentAccessoryTitle.setTextColor(mContext.getResources().getColor(R.color.black_66));
    }

    @Override
    protected void setSubtitleText() {
        super.setSubtitleText();

        if (mContentSubtitle == null)
            return;

        // White replaces the secondary color set by the base call, even when the subtitle is
        // hidden.
        mContentSubtitle.setTextColor(mContext.getResources().getColor(android.R.color.white));
    }
}
