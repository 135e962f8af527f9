/*
 * Card holder for the home_content_external layout that loads its image through the fill URL
 * helper instead of the base fit helper. The size comes from the view's current width and its
 * declared height.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.assets.PeanutbutterURLHelper;

import butterknife.ButterKnife;

public class ExternalHomeContentViewHolder
        extends BaseHomeContentViewHolder {

    public ExternalHomeContentViewHolder(ViewGroup parent, Context context) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_content_external, parent, false), context);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setImage() {
        if (mContentImage == null)
            return;

        mContentImage.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // getWidth gives the width from the last layout pass, so it is 0 if the view has not been
        // laid out; the height is the XML layout value.
        int height = mContentImage.getLayoutParams().height;
        int width = mContentImage.getWidth();

        String url = PeanutbutterURLHelper.getFillURL(mHomeContent.imageUrl, width, height);
        ImageLoaderHelper.loadImageToImageView(mContext, url, mContentImage);
    }
}
