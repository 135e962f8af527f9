/*
 * Wraps the review dialog layout, which has a RelativeLayout root holding a ScaleRatingBar, a
 * circular profile image, two text views and a button. inflate creates the view tree and always
 * passes it through bind. bind resolves the five children in a fixed order and fails fast on the
 * first one that is missing. The binding holds references only and does not set any text, rating
 * or listener itself.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeroReviewModalViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleRatingBar heroReviewRatingBar;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final TextView ratingStatusText;

  @NonNull
  public final Button reviewLaterBtn;

  @NonNull
  public final TextView titleLabel;

  private HeroReviewModalViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleRatingBar heroReviewRatingBar, @NonNull CircleImageView imageProfile,
      @NonNull TextView ratingStatusText, @NonNull Button reviewLaterBtn,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.heroReviewRatingBar = heroReviewRatingBar;
    this.imageProfile = imageProfile;
    this.ratingStatusText = ratingStatusText;
    this.reviewLaterBtn = reviewLaterBtn;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroReviewModalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroReviewModalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent serves only to build layout params. The root is
    // attached afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.hero_review_modal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroReviewModalViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rating bar, profile image, status text, button, then title. If both the button
    // and the title were missing, only review_later_btn would be named, because the block exits at
    // the first null.
    missingId: {
      id = R.id.hero_review_rating_bar;
      // The result is typed as ScaleRatingBar. If the view with this id is a different class, the
      // assignment fails with ClassCastException rather than returning null.
      ScaleRatingBar heroReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.rating_status_text;
      TextView ratingStatusText = ViewBindings.findChildViewById(rootView, id);
      if (ratingStatusText == null) {
        break missingId;
      }

      id = R.id.review_later_btn;
      Button reviewLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewLaterBtn == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. The binding is built only once
      // all five lookups have succeeded.
      return new HeroReviewModalViewBinding((RelativeLayout) rootView, heroReviewRatingBar,
          imageProfile, ratingStatusText, reviewLaterBtn, titleLabel);
    }
    // Reached only through a break, so id is the id of the child that was not found. Its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
