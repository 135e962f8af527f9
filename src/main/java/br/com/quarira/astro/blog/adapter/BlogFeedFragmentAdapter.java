/*
 * Supplies the rows for a list of blog posts. setRssItems swaps in a new backing list and asks
 * attached views to refresh, getCount and getItem read from that list, and getView builds each row
 * from one RssItem through getDataView. Each row shows the post title, a relative publication time
 * followed by the author, the description rendered from HTML, and either the post image or a
 * placeholder.
 */
package br.com.quarira.astro.blog.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.blog.rss.RssItem;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class BlogFeedFragmentAdapter extends BaseAdapter {

    /**
     * Activity used to get the layout inflater, to resolve the localized "by" string and as the
     * context for image loading.
     */
    private Activity mContext;
    /**
     * Backing list, stored by reference from setRssItems, so it is the caller's own list object
     * and not a copy.
     */
    private List<RssItem> mItems;

    public BlogFeedFragmentAdapter(final Activity context) {

        mContext = context;
        mItems = new ArrayList<>();

    }

    public void setRssItems(List<RssItem> rssItems) {

        mItems = rssItems;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {

        // A null list handed to setRssItems is replaced here by an empty one, so the count is zero
        // and the list is non-null for later getItem and getView calls.
        if (mItems == null) {

            mItems = new ArrayList<>();

        }

        return mItems.size();

    }

    @Override
    public Object getItem(final int i) {
        return mItems.get(i);
    }

    @Override
    public long getItemId(final int i) {
        // The position is used as the id, so an id only identifies a row within the current list.
        return i;
    }

    @Override
    public View getView(final int i, final View view, final ViewGroup viewGroup) {

        final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return getDataView(mItems.get(i), inflater, view, viewGroup);

    }

    private View getDataView(final RssItem rssItem, final LayoutInflater inflater, final View view, final ViewGroup container) {

        final View dataView = inflater.inflate(R.layout.list_blog_feed_item, container, false);

        final TextView titleText = dataView.findViewById(R.id.list_blog_post_title_textview);
        final TextView authorText = dataView.findViewById(R.id.list_blog_post_author_textview);
        final TextView descriptionText = dataView.findViewById(R.id.list_blog_post_description_textview);
        final ImageView postImageView = dataView.findViewById(R.id.list_blog_post_image_imageview);

        titleText.setText(rssItem.getTitle());

        final PrettyTime p = new PrettyTime(LocaleHelper.getLocale());
        final String prettyTime = p.format(rssItem.getPubDate());
        // Upper-cases only the first character of the PrettyTime text, e.g. "moments ago" becomes
        // "Moments ago".
        final String formattedTime = prettyTime.substring(0, 1).toUpperCase() + prettyTime.substring(1);
        // Joined with single spaces: the relative time, then the localized R.string.by text, then
        // the author.
        authorText.setText(formattedTime + " " + mContext.getString(R.string.by) + " " + rssItem.getAuthor());

        descriptionText.setText(Html.fromHtml(rssItem.getDescription()));

        final String imageUrl = rssItem.getImageUrl();

        // A null URL and an empty URL both fall back to the placeholder drawable, which is also
        // passed to the image loader.
        if (imageUrl != null && !imageUrl.isEmpty()) {

            ImageLoaderHelper.loadImageToImageView(mContext, imageUrl, postImageView, null, R.drawable.img_placeholder_background);

        } else {

            postImageView.setImageResource(R.drawable.img_placeholder_background);

        }

        return dataView;

    }

}
