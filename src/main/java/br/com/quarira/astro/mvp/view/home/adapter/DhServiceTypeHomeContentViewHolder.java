/*
 * Card holder for the home_content_dh_service_type layout whose accessory title becomes a badge.
 * The badge is hidden when the item has none, filled with the secondary scheme color, and its text
 * uses the scheme's background color.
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

public class DhServiceTypeHomeContentViewHolder
        extends BaseHomeContentViewHolder {

    public DhServiceTypeHomeContentViewHolder(ViewGroup parent, Context context) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_content_dh_service_type, parent, false), context);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void setAccessoryTitleText() {
        super.setAccessoryTitleText();

        if (mContentAccessoryTitle == null)
            return;

        if (mHomeContent.accessoryTitle == null) {
            mContentAccessoryTitle.setVisibility(View.GONE);
        } else {
            mContentAccessoryTitle.setVisibility(View.VISIBLE);
        }

        // Without a secondary color the method stops here, so the badge is not filled and the text
        // keeps the primary color set by the base call.
        if(mHomeContent.colorScheme.secondary == null)
            return;

        GradientDrawable accessoryTitleBackground =
                (GradientDrawable) mContentAccessoryTitle.getBackground().mutate();
        accessoryTitleBackground.setColor(Color.parseColor(mHomeContent.colorScheme.secondary));

        // A missing background color leaves the filled badge with the base call's primary text
        // color.
        if(mHomeContent.colorScheme.background == null)
            return;

        mContentAccessoryTitle.setTextColor(Color.parseColor(mHomeContent.colorScheme.background));
    }
}
