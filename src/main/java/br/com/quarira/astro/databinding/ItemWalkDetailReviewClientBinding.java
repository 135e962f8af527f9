/*
 * Binds the item_walk_detail_review_client layout: a title row plus a review block with a rating
 * bar from the com.willy.ratingbar library, a status text, a review text, an action button and two
 * container layouts. inflate passes the inflated root to bind. bind resolves all eight children in
 * declaration order before calling the private constructor, so each public field is non-null once
 * an instance exists and holds a child of getRoot().
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.willy.ratingbar.BaseRatingBar;

public final class ItemWalkDetailReviewClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button heroReviewActionButton;

  @NonNull
  public final LinearLayout heroReviewActionContainer;

  @NonNull
  public final LinearLayout heroReviewInfoContainer;

  /**
   * Typed as the library's BaseRatingBar, so bind needs the view with this id to be that class or
   * a subclass of it.
   */
  @NonNull
  public final BaseRatingBar heroReviewRatingBarIndicator;

  @NonNull
  public final TextView ratingStatusText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has
   * checked.
   */
  private ItemWalkDetailReviewClientBinding(@NonNull LinearLayout rootView,
      @NonNull Button heroReviewActionButton, @NonNull LinearLayout heroReviewActionContainer,
      @NonNull LinearLayout heroReviewInfoContainer,
      @NonNull BaseRatingBar heroReviewRatingBarIndicator, @NonNull TextView ratingStatusText,
      @NonNull TextView reviewText, @NonNull ImageView titleIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.heroReviewActionButton = heroReviewActionButton;
    this.heroReviewActionContainer = heroReviewActionContainer;
    this.heroReviewInfoContainer = heroReviewInfoContainer;
    this.heroReviewRatingBarIndicator = heroReviewRatingBarIndicator;
    this.ratingStatusText = ratingStatusText;
    this.reviewText = reviewText;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkDetailReviewClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkDetailReviewClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view is left to the attachToParent
    // branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_walk_detail_review_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkDetailReviewClientBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eight lookups run in order, and any null jumps to the failure path below with id naming that
    // view. For example, a missing review_text stops the checks before title_icon and title_text.
    missingId: {
      id = R.id.hero_review_action_button;
      Button heroReviewActionButton = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewActionButton == null) {
        break missingId;
      }

      id = R.id.hero_review_action_container;
      LinearLayout heroReviewActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewActionContainer == null) {
        break missingId;
      }

      id = R.id.hero_review_info_container;
      LinearLayout heroReviewInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewInfoContainer == null) {
        break missingId;
      }

      id = R.id.hero_review_rating_bar_indicator;
      // findChildViewById infers the return type from the assignment, so a view with this id that
      // is not a BaseRatingBar fails with ClassCastException rather than the missing-view error.
      BaseRatingBar heroReviewRatingBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewRatingBarIndicator == null) {
        break missingId;
      }

      id = R.id.ratingStatusText;
      TextView ratingStatusText = ViewBindings.findChildViewById(rootView, id);
      if (ratingStatusText == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      // title_icon and title_text are looked up only inside this root, so other layouts that use
      // the same ids do not interfere.
      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast must match the LinearLayout type that getRoot() declares.
      return new ItemWalkDetailReviewClientBinding((LinearLayout) rootView, heroReviewActionButton,
          heroReviewActionContainer, heroReviewInfoContainer, heroReviewRatingBarIndicator,
          ratingStatusText, reviewText, titleIcon, titleText);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
