/*
 * Holds the fields of one feed post as plain mutable values. Every field stays null until its
 * setter is called, and RssReader fills them while it parses an item element.
 */
package br.com.quarira.astro.new_structure.blog.rss;

import java.util.Date;

/**
 * One post of the blog's RSS feed.
 */
public class RssItem {

    private String title;
    private String link;
    /**
     * A Date parsed from the item's pubDate text; null when the item has no pubDate.
     */
    private Date pubDate;
    private String author;
    private String description;
    /**
     * Stays null when the item has neither a media element nor an img tag in its body.
     */
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Date getPubDate() {
        return pubDate;
    }

    public void setPubDate(Date pubDate) {
        this.pubDate = pubDate;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
