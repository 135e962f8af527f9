/*
 * Shows blog posts from an RSS feed in a list and opens a selected post in a web view. The adapter
 * and post list are created in onCreate. Views are bound with ButterKnife in onCreateView, with
 * the loading view shown. The feed is then fetched by an async task started in onActivityCreated.
 * onRssItemsGot stores the posts and pushes them to the adapter on the UI thread. The list
 * position of a click indexes that stored list. The visit-blog button asks a BlogPresenter for the
 * URL, which comes back through openURL.
 */
package br.com.quarira.astro.blog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.BaseFragment;
import br.com.quarira.astro.R;
import br.com.quarira.astro.blog.adapter.BlogFeedFragmentAdapter;
import br.com.quarira.astro.new_structure.blog.rss.RssItem;
import br.com.quarira.astro.blog.task.GetBlogRssItemsAsyncTask;
import br.com.quarira.astro.mvp.presenter.blog.BlogPresenter;
import br.com.quarira.astro.mvp.view.blog.BlogView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BlogFeedFragment extends BaseFragment implements GetBlogRssItemsAsyncTask.BlogRssItemsHandler, BlogView {

    /**
     * Clicks index into this list by position, so it must match what the adapter shows. It is
     * replaced by whatever the feed callback delivers.
     */
    private ArrayList<RssItem> mBlogPosts;

    private View rootView;
    /**
     * The bound fields are package-visible because the generated binding class assigns them
     * directly.
     */
    @BindView(android.R.id.list)
    AbsListView mListView;
    @BindView(R.id.loading_view)
    View mLoadingView;
    @BindView(android.R.id.empty)
    View mEmptyView;

    private BlogFeedFragmentAdapter mAdapter;

    public static BlogFeedFragment newInstance() {
        return new BlogFeedFragment();
    }

    public BlogFeedFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBlogPosts = new ArrayList<RssItem>();
        // Created once per fragment instance, so the adapter survives later view recreation and is
        // reattached in onCreateView.
        mAdapter = new BlogFeedFragmentAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_blog_feed, container, false);
        ButterKnife.bind(this, rootView);
        mListView.setAdapter(mAdapter);
        // The list shows the empty view when the adapter has no items. The loading view stays
        // visible until posts arrive.
        mListView.setEmptyView(this.mEmptyView);

        mLoadingView.setVisibility(View.VISIBLE);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The task is given the activity, so it starts once the activity is available.
        getRSSFeed();
    }

    @OnItemClick(android.R.id.list)
    public void onItemClick(AdapterView<?> parent, int position) {
        try {
            String link = mBlogPosts.get(position).getLink();
            // Tracking parameters are appended with the right separator. For example, ".../post"
            // becomes ".../post?utm_source=app&utm_medium=android", and ".../post?id=3" becomes
            // ".../post?id=3&utm_source=app&utm_medium=android".
            String selectedLink = link + (link != null && link.contains("?") ? "&" : "?") + "utm_source=app&utm_medium=android";
            trackBlogPostView(selectedLink);
            ((BaseActivity) getActivity()).openLinkWebView(selectedLink);
        } catch (Exception e) {
            // Any failure here, such as a position outside the list, a null list or a host that is
            // not a BaseActivity, is only printed.
            e.printStackTrace();
        }
    }

    // --------------------------------------
    // Metrics
    private void trackBlogPostView(String link) {
        Map<String, String> properties = new HashMap<>();
        // The tracked value is the link with the tracking parameters already appended.
        properties.put("blog_post", link);
        AnalyticsHelper.trackViewBlog(properties);
    }

    // --------------------------------------
    // Used to get the RSS Feed
    private void getRSSFeed() {
        GetBlogRssItemsAsyncTask mGetBlogRssItemsAsyncTask = new GetBlogRssItemsAsyncTask(this.getActivity(), this);
        mGetBlogRssItemsAsyncTask.execute();
    }

    // --------------------------------------
    // Data managers
    private void updateDataView(final ArrayList<RssItem> rssItems) {
        // With a null list or no valid activity, nothing is updated and the loading view stays
        // visible.
        if (rssItems != null && FragmentHelper.INSTANCE.hasValidActivity(this)) {
            // Posting to the UI thread keeps adapter and view changes on the main thread, whatever
            // thread delivers the callback.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    mAdapter.setRssItems(rssItems);
                    mAdapter.notifyDataSetChanged();

                    mLoadingView.setVisibility(View.GONE);
                }
            });
        }
    }

    // --------------------------------------
    // Feed parser handler
    @Override
    public void onRssItemsGot(ArrayList<RssItem> rssItems) {
        // The list is stored before the UI update, even when null.
        mBlogPosts = rssItems;
        updateDataView(rssItems);
    }

    @OnClick(R.id.visit_blog_button)
    public void onVisitBlogClick() {
        // A new presenter is made per click, and its result returns through openURL.
        new BlogPresenter(this).fetchBlogUrl();
    }

    @Override
    public void openURL(String blogUrl) {
        FragmentActivity activity = getActivity();
        // Hosts that are not a BaseActivity ignore the URL.
        if (activity instanceof BaseActivity) ((BaseActivity) activity).openLink(blogUrl);
    }
}
