/*
 * Shows a list of blog posts read from an RSS feed and opens a tapped post with tracking
 * parameters added. onCreateView binds the list, loading and empty views, and onActivityCreated
 * starts GetBlogRssItemsAsyncTask, which reports back through onRssItemsGot. That callback stores
 * the items in mBlogPosts and gives the same list to the adapter, so a clicked position indexes
 * the post that its row shows. The visit-blog button goes through BlogPresenter, and openURL opens
 * a given link in the hosting BaseActivity.
 */
package br.com.quarira.astro.new_structure.blog;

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
import br.com.quarira.astro.mvp.presenter.blog.BlogPresenter;
import br.com.quarira.astro.mvp.view.blog.BlogView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.blog.adapter.BlogFeedFragmentAdapter;
import br.com.quarira.astro.new_structure.blog.rss.RssItem;
import br.com.quarira.astro.new_structure.blog.task.GetBlogRssItemsAsyncTask;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BlogFeedFragment extends BaseFragment implements GetBlogRssItemsAsyncTask.BlogRssItemsHandler, BlogView {

    @BindView(android.R.id.list)
    AbsListView mListView;
    @BindView(R.id.loading_view)
    View mLoadingView;
    @BindView(android.R.id.empty)
    View mEmptyView;

    /**
     * Replaced by the list the task delivers; item clicks look up posts here by position.
     */
    private ArrayList<RssItem> mBlogPosts;
    private BlogFeedFragmentAdapter mAdapter;
    private View rootView;

    public static BlogFeedFragment newInstance() {
        return new BlogFeedFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists, so onCreateView can attach
        // the adapter.
        mBlogPosts = new ArrayList<>();
        mAdapter = new BlogFeedFragmentAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.fragment_blog_feed, container, false);
        ButterKnife.bind(this, rootView);
        mListView.setAdapter(mAdapter);
        // The list shows mEmptyView in its place while the adapter reports zero items.
        mListView.setEmptyView(mEmptyView);
        // Stays visible until updateDataView hides it after items arrive.
        mLoadingView.setVisibility(View.VISIBLE);
        return this.rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists, since the task builds its BlogBO from getActivity().
        getRSSFeed();
    }

    @OnItemClick(android.R.id.list)
    public void onItemClick(AdapterView<?> adapterView, int position) {
        // Any failure, such as a position outside mBlogPosts or a host that is not a BaseActivity,
        // is only printed and the tap does nothing.
        try {
            String blogPost = mBlogPosts.get(position).getLink();
            // A link with no query gains "?utm_source=app&utm_medium=android", while one that
            // already ends in "?p=7" gains "&utm_source=app&utm_medium=android" instead.
            String utmParams = (blogPost != null && blogPost.contains("?") ? "&" : "?") + "utm_source=app&utm_medium=android";
            // The query string is appended after the matching separator, so the tracked link and
            // the opened link carry the same parameters.
            blogPost += utmParams;
            trackBlogPostView(blogPost);
            ((BaseActivity) getActivity()).openLinkWebView(blogPost);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the full link, tracking parameters included, as the "blog_post" property.
     */
    private void trackBlogPostView(String blogPost) {
        Map<String, String> listProperty = new HashMap<>();
        listProperty.put("blog_post", blogPost);
        AnalyticsHelper.trackViewBlog(listProperty);
    }

    /**
     * Get feed from the blog and parse to {@link RssItem}
     */
    private void getRSSFeed() {
        new GetBlogRssItemsAsyncTask(getActivity(), this).execute();
    }

    private void updateDataView(final ArrayList<RssItem> rssItems) {
        // A null result leaves the loading view shown, and a fragment without a valid activity is
        // skipped so getActivity() is not used after detaching.
        if (rssItems != null && FragmentHelper.INSTANCE.hasValidActivity(this)) {
            // The adapter and views are changed on the UI thread through the activity.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.setRssItems(rssItems);
                    mAdapter.notifyDataSetChanged();
                    mLoadingView.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onRssItemsGot(ArrayList<RssItem> rssItems) {
        // Stored before the adapter update so clicks and rows read the same list.
        mBlogPosts = rssItems;
        updateDataView(rssItems);
    }

    @OnClick(R.id.visit_blog_button)
    public void onVisitBlogClick() {
        // A new presenter is built on each click, with this fragment as its view.
        BlogPresenter presenter = new BlogPresenter(this);
        presenter.fetchBlogUrl();
    }

    @Override
    public void openURL(String url) {
        FragmentActivity activity = getActivity();
        // Hosts that are not a BaseActivity ignore the URL.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).openLink(url);
        }
    }
}
