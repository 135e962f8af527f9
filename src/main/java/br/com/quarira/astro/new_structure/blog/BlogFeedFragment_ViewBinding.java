/*
 * Wires BlogFeedFragment's bound fields and click handlers to views found under a given root, and
 * undoes that wiring in unbind. The constructor looks up each required view, casts the list to
 * AbsListView, and forwards item and button clicks to the fragment; unbind nulls the fragment
 * fields and listeners and may run only once.
 */
package br.com.quarira.astro.new_structure.blog;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BlogFeedFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BlogFeedFragment target;

  /**
   * Kept so unbind can remove the item-click listener.
   */
  private View listView;

  private View visitBlogButton;

  public BlogFeedFragment_ViewBinding(final BlogFeedFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, android.R.id.list, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, android.R.id.list, "field 'mListView'", AbsListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the row view and id are dropped.
        target.onItemClick(p0, p2);
      }
    });
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mEmptyView = Utils.findRequiredView(source, android.R.id.empty, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.visit_blog_button, "method 'onVisitBlogClick'");
    visitBlogButton = view;
    // The debouncing listener collapses rapid repeat taps before they reach onVisitBlogClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisitBlogClick();
      }
    });
  }

  @Override
  public void unbind() {
    BlogFeedFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLoadingView = null;
    target.mEmptyView = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
    visitBlogButton.setOnClickListener(null);
    visitBlogButton = null;
  }
}
