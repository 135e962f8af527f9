/*
 * Wraps the item_walker_profile_hero_reviews layout, a LinearLayout root holding one RecyclerView;
 * bind checks that single id and either builds the instance or throws a NullPointerException
 * naming hero_reviews_recycler_view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemWalkerProfileHeroReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView heroReviewsRecyclerView;

  private ItemWalkerProfileHeroReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView heroReviewsRecyclerView) {
    this.rootView = rootView;
    this.heroReviewsRecyclerView = heroReviewsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkerProfileHeroReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkerProfileHeroReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns it rather than parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_walker_profile_hero_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkerProfileHeroReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.hero_reviews_recycler_view;
      // The RecyclerView must sit below rootView in its hierarchy; a null result jumps past the
      // return to the failure code.
      RecyclerView heroReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewsRecyclerView == null) {
        break missingId;
      }

      return new ItemWalkerProfileHeroReviewsBinding((LinearLayout) rootView,
          heroReviewsRecyclerView);
    }
    // With one lookup, id here is always hero_reviews_recycler_view, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
