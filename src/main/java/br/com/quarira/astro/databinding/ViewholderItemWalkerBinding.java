/*
 * Gives typed access to the views of viewholder_item_walker: two LikeButton views, a nested
 * ConstraintLayout, a CircleImageView, two text views and an image. inflate creates the view tree
 * and delegates to bind, which looks up each required child in a fixed order. The instance is
 * built only if all seven are present; otherwise bind aborts with an exception naming the missing
 * id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.LikeButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderItemWalkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LikeButton btnDislike;

  @NonNull
  public final LikeButton btnLike;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; getRoot never returns
   * it.
   */
  @NonNull
  public final ConstraintLayout lytLike;

  @NonNull
  public final CircleImageView walkerImageProfile;

  @NonNull
  public final TextView walkerNameTxt;

  @NonNull
  public final TextView walkerProfileRating;

  @NonNull
  public final ImageView walkerProfileRatingIcon;

  private ViewholderItemWalkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LikeButton btnDislike, @NonNull LikeButton btnLike,
      @NonNull ConstraintLayout lytLike, @NonNull CircleImageView walkerImageProfile,
      @NonNull TextView walkerNameTxt, @NonNull TextView walkerProfileRating,
      @NonNull ImageView walkerProfileRatingIcon) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.lytLike = lytLike;
    this.walkerImageProfile = walkerImageProfile;
    this.walkerNameTxt = walkerNameTxt;
    this.walkerProfileRating = walkerProfileRating;
    this.walkerProfileRatingIcon = walkerProfileRatingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderItemWalkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderItemWalkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching happens separately
    // below, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.viewholder_item_walker, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderItemWalkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, and a null result breaks out with that id, so the error
    // names the first missing view in this order: btn_dislike first, walker_profile_rating_icon
    // last.
    missingId: {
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

      id = R.id.lyt_like;
      ConstraintLayout lytLike = ViewBindings.findChildViewById(rootView, id);
      if (lytLike == null) {
        break missingId;
      }

      id = R.id.walker_image_profile;
      CircleImageView walkerImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (walkerImageProfile == null) {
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

      // Runs only after all seven lookups succeed; the root itself must be a ConstraintLayout or
      // the cast throws.
      return new ViewholderItemWalkerBinding((ConstraintLayout) rootView, btnDislike, btnLike,
          lytLike, walkerImageProfile, walkerNameTxt, walkerProfileRating, walkerProfileRatingIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
