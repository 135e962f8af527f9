/*
 * Feeds a ViewPager with banner pages built from CustomBannerItem. Each page is inflated when
 * requested, filled with the item's description and image, and added to the container. The page
 * view is returned as its own key object, so isViewFromObject is a plain identity check and
 * destroyItem removes that same view.
 */
package br.com.quarira.astro.mvp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.mvp.entity.custom_banner.CustomBannerItem;

import java.util.List;

/**
 * One page per custom banner item: its image over its description. A null list has no pages.
 */
public class CustomBannerViewPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<CustomBannerItem> mItems;

    public CustomBannerViewPagerAdapter(Context context, List<CustomBannerItem> items) {
        mContext = context;
        mItems = items;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never asked for a position and
        // mItems.get is not reached with a null list.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with the container so its layout params resolve, but not attached; the addView
        // below attaches it exactly once.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_custom_banner_pager, container, false);
        CustomBannerItem item = mItems.get(position);
        ((TextView) view.findViewById(R.id.description_textview)).setText(item.description);
        ImageLoaderHelper.loadImageToImageView(mContext, item.imageUrl, (ImageView) view.findViewById(R.id.descriptive_image_view), R.drawable.avatardog_placeholder_100);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so the cast holds for every page.
        container.removeView((View) object);
    }
}
