/*
 * Binds a blog feed list item with a RelativeLayout root: author, description and title TextViews
 * plus an image held in the app's MaskedImageView. inflate creates the tree without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind resolves the four children
 * by ID in order and builds an immutable holder only when all are present; otherwise it throws,
 * naming the first ID it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.MaskedImageView;

public final class ListBlogFeedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView listBlogPostAuthorTextview;

  @NonNull
  public final TextView listBlogPostDescriptionTextview;

  @NonNull
  public final MaskedImageView listBlogPostImageImageview;

  @NonNull
  public final TextView listBlogPostTitleTextview;

  private ListBlogFeedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView listBlogPostAuthorTextview,
      @NonNull TextView listBlogPostDescriptionTextview,
      @NonNull MaskedImageView listBlogPostImageImageview,
      @NonNull TextView listBlogPostTitleTextview) {
    this.rootView = rootView;
    this.listBlogPostAuthorTextview = listBlogPostAuthorTextview;
    this.listBlogPostDescriptionTextview = listBlogPostDescriptionTextview;
    this.listBlogPostImageImageview = listBlogPostImageImageview;
    this.listBlogPostTitleTextview = listBlogPostTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBlogFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBlogFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; parent only supplies
    // LayoutParams, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.list_blog_feed_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBlogFeedItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so at the break it holds the ID that came back null; if
    // author and title are both missing, only the author's ID is reported.
    missingId: {
      id = R.id.list_blog_post_author_textview;
      TextView listBlogPostAuthorTextview = ViewBindings.findChildViewById(rootView, id);
      if (listBlogPostAuthorTextview == null) {
        break missingId;
      }

      id = R.id.list_blog_post_description_textview;
      TextView listBlogPostDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (listBlogPostDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.list_blog_post_image_imageview;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this ID that is not a MaskedImageView throws ClassCastException rather than the
      // missing-view error.
      MaskedImageView listBlogPostImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (listBlogPostImageImageview == null) {
        break missingId;
      }

      id = R.id.list_blog_post_title_textview;
      TextView listBlogPostTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (listBlogPostTitleTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree's root is not a RelativeLayout.
      return new ListBlogFeedItemBinding((RelativeLayout) rootView, listBlogPostAuthorTextview,
          listBlogPostDescriptionTextview, listBlogPostImageImageview, listBlogPostTitleTextview);
    }
    // getResourceName gives the package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
