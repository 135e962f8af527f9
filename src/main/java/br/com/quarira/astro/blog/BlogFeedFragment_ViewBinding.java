/*
 * Binds BlogFeedFragment's annotated view fields and handlers. The constructor looks up each
 * required view, assigns it to the fragment, and installs listeners that forward to onItemClick
 * and onVisitBlogClick. It keeps the views so that unbind can clear both fields and listeners.
 */
package br.com.quarira.astro.blog;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BlogFeedFragment_ViewBinding implements Unbinder {
  private BlogFeedFragment target;

  private View listView;

  private View visitBlogButton;

  public BlogFeedFragment_ViewBinding(final BlogFeedFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the view tree. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, android.R.id.list, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, android.R.id.list, "field 'mListView'", AbsListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the parent and position are forwarded, and the clicked view and row id are dropped.
        target.onItemClick(p0, p2);
      }
    });
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mEmptyView = Utils.findRequiredView(source, android.R.id.empty, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.visit_blog_button, "method 'onVisitBlogClick'");
    visitBlogButton = view;
    // DebouncingOnClickListener ignores rapid repeat clicks on the button.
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
    // The target is nulled first, so a second unbind throws instead of clearing twice.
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
