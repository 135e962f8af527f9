/*
 * Gives typed access to the views of the item_walker_profile_header layout, whose root is a
 * LinearLayout, so callers reach each view through a field instead of repeated id lookups. Both
 * inflate overloads build the view tree and pass its root to bind, which can also wrap a tree
 * inflated elsewhere. bind looks up eighteen ids in a fixed order and stops at the first one it
 * cannot find, turning that id into a resource name for a NullPointerException. Only when every
 * lookup succeeds does it call the private constructor, so each field of a returned instance is
 * non-null.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.LikeButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemWalkerProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout badge1Image;

  @NonNull
  public final ConstraintLayout badge2Image;

  @NonNull
  public final ConstraintLayout badge3Image;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ConstraintLayout bannerImageContainer;

  @NonNull
  public final Button btnChangePhoto;

  @NonNull
  public final LikeButton btnDislike;

  @NonNull
  public final LikeButton btnLike;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgTruoraBadge;

  @NonNull
  public final ConstraintLayout lytGetPhoto;

  @NonNull
  public final ConstraintLayout lytLike;

  @NonNull
  public final TextView walkerNameTxt;

  @NonNull
  public final TextView walkerProfileRating;

  @NonNull
  public final ImageView walkerProfileRatingIcon;

  /**
   * Only bind calls this, after all lookups succeed; the arguments must line up position by
   * position with the call in bind, since many parameters share a type and a swap would still
   * compile.
   */
  private ItemWalkerProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout badge1Image, @NonNull ConstraintLayout badge2Image,
      @NonNull ConstraintLayout badge3Image, @NonNull ImageView bannerImage,
      @NonNull ConstraintLayout bannerImageContainer, @NonNull Button btnChangePhoto,
      @NonNull LikeButton btnDislike, @NonNull LikeButton btnLike,
      @NonNull CircleImageView circleImageView, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView5,
      @NonNull ImageView imgTruoraBadge, @NonNull ConstraintLayout lytGetPhoto,
      @NonNull ConstraintLayout lytLike, @NonNull TextView walkerNameTxt,
      @NonNull TextView walkerProfileRating, @NonNull ImageView walkerProfileRatingIcon) {
    this.rootView = rootView;
    this.badge1Image = badge1Image;
    this.badge2Image = badge2Image;
    this.badge3Image = badge3Image;
    this.bannerImage = bannerImage;
    this.bannerImageContainer = bannerImageContainer;
    this.btnChangePhoto = btnChangePhoto;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.circleImageView = circleImageView;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.imageView5 = imageView5;
    this.imgTruoraBadge = imgTruoraBadge;
    this.lytGetPhoto = lytGetPhoto;
    this.lytLike = lytLike;
    this.walkerNameTxt = walkerNameTxt;
    this.walkerProfileRating = walkerProfileRating;
    this.walkerProfileRatingIcon = walkerProfileRatingIcon;
  }

  /**
   * Narrows the View return of ViewBinding to LinearLayout and gives back exactly the view that
   * was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which bind needs; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_walker_profile_header, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all eighteen ids and which is itself a LinearLayout; if
   * the root is some other type, the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemWalkerProfileHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null result breaks out of this labeled block, skipping the return inside it; falling out
    // of the block is the only way to reach the failure code below.
    missingId: {
      id = R.id.badge1_image;
      ConstraintLayout badge1Image = ViewBindings.findChildViewById(rootView, id);
      if (badge1Image == null) {
        break missingId;
      }

      id = R.id.badge2_image;
      ConstraintLayout badge2Image = ViewBindings.findChildViewById(rootView, id);
      if (badge2Image == null) {
        break missingId;
      }

      id = R.id.badge3_image;
      ConstraintLayout badge3Image = ViewBindings.findChildViewById(rootView, id);
      if (badge3Image == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_image_container;
      ConstraintLayout bannerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageContainer == null) {
        break missingId;
      }

      id = R.id.btn_change_photo;
      Button btnChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhoto == null) {
        break missingId;
      }

      // The order of lookups decides the message: if both btn_dislike and lyt_like are absent, the
      // search stops here and the exception names btn_dislike.
      id = R.id.btn_dislike;
      LikeButton btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_like;
      LikeButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img_truora_badge;
      ImageView imgTruoraBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgTruoraBadge == null) {
        break missingId;
      }

      id = R.id.lyt_get_photo;
      ConstraintLayout lytGetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lytGetPhoto == null) {
        break missingId;
      }

      id = R.id.lyt_like;
      ConstraintLayout lytLike = ViewBindings.findChildViewById(rootView, id);
      if (lytLike == null) {
        break missingId;
      }

      id = R.id.walker_name_txt;
      TextView walkerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (walkerNameTxt == null) {
        break missingId;
      }

      id = R.id.walker_profile_rating;
      TextView walkerProfileRating = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileRating == null) {
        break missingId;
      }

      id = R.id.walker_profile_rating_icon;
      ImageView walkerProfileRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileRatingIcon == null) {
        break missingId;
      }

      return new ItemWalkerProfileHeaderBinding((LinearLayout) rootView, badge1Image, badge2Image,
          badge3Image, bannerImage, bannerImageContainer, btnChangePhoto, btnDislike, btnLike,
          circleImageView, frameLayout, frameLayout2, imageView5, imgTruoraBadge, lytGetPhoto,
          lytLike, walkerNameTxt, walkerProfileRating, walkerProfileRatingIcon);
    }
    // id still holds the resource id of the failed lookup; getResourceName turns it into a full
    // name of the form package:id/entry and throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException carrying that name, so the message
    // tells which id the inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
