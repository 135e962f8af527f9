/*
 * Downloads and parses the blog RSS feed off the main thread and hands the items to a
 * BlogRssItemsHandler. The feed URL comes from a BlogBO, built from the Context or passed to the
 * second constructor; doInBackground reads the feed and onPostExecute delivers the result.
 */
package br.com.quarira.astro.new_structure.blog.task;

import android.content.Context;
import android.os.AsyncTask;

import br.com.quarira.astro.mvp.model.business.blog.BlogBO;
import br.com.quarira.astro.new_structure.blog.rss.RssItem;
import br.com.quarira.astro.new_structure.blog.rss.RssReader;

import java.net.URL;
import java.util.ArrayList;

public class GetBlogRssItemsAsyncTask extends AsyncTask<String, Void, ArrayList<RssItem>> {

    private BlogRssItemsHandler handler;
    private final BlogBO blogBO;

    public GetBlogRssItemsAsyncTask(Context context, BlogRssItemsHandler handler) {
        this.handler = handler;
        this.blogBO = new BlogBO(context);
    }

    /**
     * Accepts a ready BlogBO instead of building one from the context.
     */
    public GetBlogRssItemsAsyncTask(Context context, BlogRssItemsHandler handler, BlogBO blogBO) {
        this.handler = handler;
        this.blogBO = blogBO;
    }

    @Override
    protected ArrayList<RssItem> doInBackground(String... params) {
        // Remains the result if building the URL, downloading or parsing throws, so the handler
        // then gets an empty list rather than an exception.
        ArrayList<RssItem> rssItems = new ArrayList<>();
        try {
            rssItems = RssReader.read(new URL(blogBO.getBlogUrl())).getRssItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rssItems;
    }

    @Override
    protected void onPostExecute(ArrayList<RssItem> blogRssItems) {
        super.onPostExecute(blogRssItems);
        // Runs on the main thread after doInBackground finishes.
        handler.onRssItemsGot(blogRssItems);
    }

    public interface BlogRssItemsHandler {
        void onRssItemsGot(ArrayList<RssItem> rssItems);
    }
}
