/*
 * Binds the fragment_profile_media_container layout, a LinearLayout root holding a reviews
 * container and its title. inflate creates the tree and delegates to bind. bind either finds both
 * child views and builds the binding, or throws naming the first id it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentProfileMediaContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listReviewsLayout;

  @NonNull
  public final TextView listReviewsTitle;

  /**
   * Only bind calls this, so both fields are non-null once an instance exists.
   */
  private FragmentProfileMediaContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listReviewsLayout, @NonNull TextView listReviewsTitle) {
    this.rootView = rootView;
    this.listReviewsLayout = listReviewsLayout;
    this.listReviewsTitle = listReviewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMediaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMediaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent. The optional
    // parent only supplies layout params, and attachment happens below when requested.
    View root = inflater.inflate(R.layout.fragment_profile_media_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMediaContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked before list_reviews_title, so when both are absent the exception names
      // list_reviews_layout.
      id = R.id.list_reviews_layout;
      LinearLayout listReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (listReviewsLayout == null) {
        break missingId;
      }

      id = R.id.list_reviews_title;
      TextView listReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (listReviewsTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentProfileMediaContainerBinding((LinearLayout) rootView, listReviewsLayout,
          listReviewsTitle);
    }
    // id holds whichever lookup failed last, and that is always the first missing one, because the
    // block exits on the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
