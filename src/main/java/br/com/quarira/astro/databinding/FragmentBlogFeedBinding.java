/*
 * Exposes the blog feed layout: inflate builds R.layout.fragment_blog_feed, and bind looks up a
 * ListView, two RelativeLayouts and a button, then wraps them with the RelativeLayout root. The
 * list and its empty view use the framework IDs android.R.id.list and android.R.id.empty, while
 * the loading view and the button use the app's own IDs. Any missing view makes bind throw a
 * NullPointerException that names its ID.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentBlogFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the element carrying android.R.id.empty must be one; a different
   * view type fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final Button visitBlogButton;

  private FragmentBlogFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout empty, @NonNull ListView list,
      @NonNull RelativeLayout loadingView, @NonNull Button visitBlogButton) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.loadingView = loadingView;
    this.visitBlogButton = visitBlogButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_blog_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogFeedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Example: if the empty view and the list are present but R.id.loading_view is missing, id
    // equals R.id.loading_view at the break. Framework IDs resolve to android:id names and the
    // others to the app's package.
    missingId: {
      id = android.R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.visit_blog_button;
      Button visitBlogButton = ViewBindings.findChildViewById(rootView, id);
      if (visitBlogButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentBlogFeedBinding((RelativeLayout) rootView, empty, list, loadingView,
          visitBlogButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
