/*
 * Binds the list_srp_map_item layout, whose root is a LinearLayout, into typed fields for eleven
 * children, among them two LikeButton views, a RatingBar and a CircleImageView. inflate builds the
 * tree and delegates to bind, which resolves each child by id in turn and constructs the binding
 * only after all eleven are found. Callers then read the public fields directly and use getRoot to
 * place the item in a container. A layout lacking any of these ids makes bind throw a
 * NullPointerException that names the first absent one.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.LikeButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListSrpMapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * favoritedView and notFavoritedView are separate views with distinct ids; both must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final LikeButton favoritedView;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final RelativeLayout likeButtonLayout;

  @NonNull
  public final TextView listCurrency;

  @NonNull
  public final RatingBar listRating;

  @NonNull
  public final LinearLayout listRatingLayout;

  @NonNull
  public final TextView listReviewsCount;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final CircleImageView listUserImageUrl;

  @NonNull
  public final LikeButton notFavoritedView;

  @NonNull
  public final TextView priceLabel;

  /**
   * Private; bind is the sole caller and supplies the root plus the eleven looked-up children in
   * declaration order.
   */
  private ListSrpMapItemBinding(@NonNull LinearLayout rootView,
      @NonNull LikeButton favoritedView, @NonNull TextView firstName,
      @NonNull RelativeLayout likeButtonLayout, @NonNull TextView listCurrency,
      @NonNull RatingBar listRating, @NonNull LinearLayout listRatingLayout,
      @NonNull TextView listReviewsCount, @NonNull TextView listTitle,
      @NonNull CircleImageView listUserImageUrl, @NonNull LikeButton notFavoritedView,
      @NonNull TextView priceLabel) {
    this.rootView = rootView;
    this.favoritedView = favoritedView;
    this.firstName = firstName;
    this.likeButtonLayout = likeButtonLayout;
    this.listCurrency = listCurrency;
    this.listRating = listRating;
    this.listRatingLayout = listRatingLayout;
    this.listReviewsCount = listReviewsCount;
    this.listTitle = listTitle;
    this.listUserImageUrl = listUserImageUrl;
    this.notFavoritedView = notFavoritedView;
    this.priceLabel = priceLabel;
  }

  /**
   * Returns the root typed as LinearLayout, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and its layout_ attributes are not
   * turned into parent LayoutParams.
   */
  @NonNull
  public static ListSrpMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSrpMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when a parent is given, so the parent only supplies
    // LayoutParams here and attaching is handled by the flag below.
    View root = inflater.inflate(R.layout.list_srp_map_item, parent, false);
    // With attachToParent true, parent must not be null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSrpMapItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, then breaks out if findChildViewById returns null, so the block
    // either returns a full binding or exits with id naming the first gap. Example: if
    // favorited_view and firstName resolve but like_button_layout does not, id is
    // R.id.like_button_layout and the eight later lookups never run.
    missingId: {
      id = R.id.favorited_view;
      LikeButton favoritedView = ViewBindings.findChildViewById(rootView, id);
      if (favoritedView == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.like_button_layout;
      RelativeLayout likeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonLayout == null) {
        break missingId;
      }

      id = R.id.list_currency;
      TextView listCurrency = ViewBindings.findChildViewById(rootView, id);
      if (listCurrency == null) {
        break missingId;
      }

      id = R.id.list_rating;
      RatingBar listRating = ViewBindings.findChildViewById(rootView, id);
      if (listRating == null) {
        break missingId;
      }

      id = R.id.list_rating_layout;
      LinearLayout listRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (listRatingLayout == null) {
        break missingId;
      }

      id = R.id.list_reviews_count;
      TextView listReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (listReviewsCount == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.list_user_image_url;
      CircleImageView listUserImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (listUserImageUrl == null) {
        break missingId;
      }

      id = R.id.not_favorited_view;
      LikeButton notFavoritedView = ViewBindings.findChildViewById(rootView, id);
      if (notFavoritedView == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root class would throw ClassCastException
      // here.
      return new ListSrpMapItemBinding((LinearLayout) rootView, favoritedView, firstName,
          likeButtonLayout, listCurrency, listRating, listRatingLayout, listReviewsCount,
          listTitle, listUserImageUrl, notFavoritedView, priceLabel);
    }
    // getResourceName maps the int id back to its package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
