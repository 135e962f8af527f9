package br.com.quarira.astro.new_structure.blog.rss;

import java.util.ArrayList;

/**
 * The items of one RSS channel, in feed order.
 */
public class RssFeed {

    private final ArrayList<RssItem> rssItems = new ArrayList<>();

    public ArrayList<RssItem> getRssItems() {
        return rssItems;
    }
}
