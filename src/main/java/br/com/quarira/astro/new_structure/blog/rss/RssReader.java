/*
 * Turns an RSS document into an RssFeed in a single pull-parser pass. read(URL) opens the stream
 * and delegates to read(InputStream), which builds one RssItem per item element, fills it from its
 * child elements and appends it on the closing tag. An image URL from a media or enclosure element
 * wins; otherwise firstImage scans the post's HTML for an img tag.
 */
package br.com.quarira.astro.new_structure.blog.rss;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an RSS 2.0 feed: title, link, pubDate, author (dc:creator), description and the post image
 * (media:content, enclosure or the first img of the post body).
 */
public class RssReader {

    /**
     * Captures the quoted src value of an img tag, with single or double quotes: <img class="x"
     * src="a.jpg"> gives a.jpg.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]+src=[\"']([^\"']+)[\"']");

    public static RssFeed read(URL url) throws Exception {
        InputStream stream = url.openStream();
        try {
            return read(stream);
        } finally {
            stream.close();
        }
    }

    public static RssFeed read(InputStream stream) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // With namespaces off, prefixed names such as media:content and dc:creator arrive as plain
        // tag names, and the string comparisons below rely on that.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(stream, null);
        // Locale.US lets English day and month names parse whatever the device locale is; a
        // pubDate in another format throws ParseException out of read, and no feed is returned.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
        RssFeed feed = new RssFeed();
        RssItem item = null;
        String content = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                // The channel's own title, link and description come before any item, while item
                // is still null, so they are skipped.
                if ("item".equals(name)) {
                    item = new RssItem();
                    content = null;
                } else if (item != null) {
                    if ("media:content".equals(name) || "media:thumbnail".equals(name) || "enclosure".equals(name)) {
                        // The first media or enclosure URL of an item is kept and later ones are
                        // ignored.
                        if (item.getImageUrl() == null) {
                            item.setImageUrl(parser.getAttributeValue(null, "url"));
                        }
                    } else if ("title".equals(name)) {
                        item.setTitle(parser.nextText());
                    } else if ("link".equals(name)) {
                        item.setLink(parser.nextText().trim());
                    } else if ("pubDate".equals(name)) {
                        item.setPubDate(dateFormat.parse(parser.nextText().trim()));
                    } else if ("dc:creator".equals(name) || "author".equals(name)) {
                        item.setAuthor(parser.nextText());
                    } else if ("description".equals(name)) {
                        item.setDescription(parser.nextText());
                    } else if ("content:encoded".equals(name)) {
                        content = parser.nextText();
                    }
                }
            } else if (event == XmlPullParser.END_TAG && "item".equals(name) && item != null) {
                if (item.getImageUrl() == null) {
                    // The HTML from content:encoded is searched in preference to the description.
                    item.setImageUrl(firstImage(content != null ? content : item.getDescription()));
                }
                feed.getRssItems().add(item);
                item = null;
            }
        }
        return feed;
    }

    private static String firstImage(String html) {
        if (html == null) {
            return null;
        }
        Matcher matcher = IMG_SRC.matcher(html);
        return matcher.find() ? matcher.group(1) : null;
    }
}
