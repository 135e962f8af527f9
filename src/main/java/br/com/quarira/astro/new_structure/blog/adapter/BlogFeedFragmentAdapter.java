/*
 * Feeds RSS items to a list, building one row per item with title, relative publish time and
 * author, HTML description and an image. setRssItems swaps the backing list and refreshes,
 * getCount sizes it, and getView inflates a row for the item at the given position.
 */
package br.com.quarira.astro.new_structure.blog.adapter;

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
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.new_structure.blog.rss.RssItem;

import java.util.ArrayList;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class BlogFeedFragmentAdapter extends BaseAdapter {

    private Activity mContext;
    /**
     * Replaced by reference in setRssItems; a null here is treated as empty by getCount.
     */
    private List<RssItem> mItems;

    public BlogFeedFragmentAdapter(Activity context) {
        mContext = context;
        mItems = new ArrayList<>();
    }

    public void setRssItems(List<RssItem> rssItems) {
        mItems = rssItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is swapped for an empty one, so the count is 0 and the list shows its empty
        // view.
        if (mItems == null) mItems = new ArrayList<>();
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RssItem item = mItems.get(position);
        return getDataView(item, inflater, convertView, parent);
    }

    private View getDataView(RssItem rssItem, LayoutInflater inflater, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.list_blog_feed_item, parent, false);

        TextView title = (TextView) convertView.findViewById(R.id.list_blog_post_title_textview);
        TextView authorDate = (TextView) convertView.findViewById(R.id.list_blog_post_author_textview);
        TextView description = (TextView) convertView.findViewById(R.id.list_blog_post_description_textview);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.list_blog_post_image_imageview);

        title.setText(rssItem.getTitle());
        // PrettyTime formats the publish date relative to now in the app's locale, e.g. "3 days
        // ago".
        PrettyTime timeInWords = new PrettyTime(LocaleHelper.getLocale());
        final String formattedTime = timeInWords.format(rssItem.getPubDate());
        // Upper-cases only the first character, so "3 days ago" stays as is and "moments ago"
        // becomes "Moments ago".
        String time = formattedTime.substring(0, 1).toUpperCase() + formattedTime.substring(1);
        // Joined with single spaces as time, the localized "by" string and the author, e.g.
        // "Moments ago" + " " + by + " " + author.
        String authorDateText = time + " " + mContext.getString(R.string.by) + " " + rssItem.getAuthor();
        authorDate.setText(authorDateText);
        // Parsed as HTML so tags render as styled text instead of showing literally.
        description.setText(Html.fromHtml(rssItem.getDescription()));

        String imageUrl = rssItem.getImageUrl();
        // A null or empty URL sets the placeholder directly; otherwise the loader gets the same
        // drawable as its placeholder.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            ImageLoaderHelper.loadImageToImageView(mContext, imageUrl, imageView, null, R.drawable.img_placeholder_background);
        } else {
            imageView.setImageResource(R.drawable.img_placeholder_background);
        }

        return convertView;
    }
}
