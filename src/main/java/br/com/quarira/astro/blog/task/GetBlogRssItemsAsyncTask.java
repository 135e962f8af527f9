/*
 * Reads the blog's RSS items off the main thread and passes them to a BlogRssItemsHandler when
 * done. The feed URL comes from BlogBO, which is either built from the context or injected through
 * the second constructor; any strings passed to execute are not read.
 */
package br.com.quarira.astro.blog.task;

import android.content.Context;
import android.os.AsyncTask;

import br.com.quarira.astro.new_structure.blog.rss.RssItem;
import br.com.quarira.astro.new_structure.blog.rss.RssReader;
import br.com.quarira.astro.mvp.model.business.blog.BlogBO;

import java.net.URL;
import java.util.ArrayList;

public class GetBlogRssItemsAsyncTask extends AsyncTask<String, Void, ArrayList<RssItem>> {

    private BlogRssItemsHandler handler;
    private final BlogBO blogBO;

    public GetBlogRssItemsAsyncTask(final Context context, BlogRssItemsHandler handler) {
        this.handler = handler;
        blogBO = new BlogBO(context);
    }

    public GetBlogRssItemsAsyncTask(final Context context, BlogRssItemsHandler handler, BlogBO blogBO) {
        this.handler = handler;
        this.blogBO = blogBO;
    }

    @Override
    protected ArrayList<RssItem> doInBackground(final String... strings) {
        ArrayList<RssItem> rssItems = new ArrayList<>();

        try {

            // A malformed URL or a failed read is caught below and leaves the empty list created
            // above, so the handler receives an empty list instead of an exception.
            rssItems = RssReader.read(new URL(blogBO.getBlogUrl())).getRssItems();

        } catch (Exception e) {

            e.printStackTrace();

        }

        return rssItems;

    }

    @Override
    protected void onPostExecute(ArrayList<RssItem> blogRssItems) {

        super.onPostExecute(blogRssItems);
        // AsyncTask runs this on the main thread, so the handler may update views directly.
        handler.onRssItemsGot(blogRssItems);

    }

    public interface BlogRssItemsHandler {

        public void onRssItemsGot(ArrayList<RssItem> blogRssItems);

    }
}
