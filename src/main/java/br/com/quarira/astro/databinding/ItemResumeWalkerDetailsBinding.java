/*
 * Gives typed access to the children of the item_resume_walker_details layout under a
 * ConstraintLayout root. These are two plain images, a button, four circular images from the
 * CircleImageView library, two nested ConstraintLayouts, two text views and a plain view. The
 * inflate methods create the view and hand it to bind, which looks up all twelve children by ID
 * and either builds the binding or throws, naming the first one absent. Each field is final and
 * set once in the private constructor, so a binding exists only when every child was found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemResumeWalkerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final Button btnMoreInfo;

  /**
   * bind requires a CircleImageView under this ID; a plain ImageView there fails with
   * ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final CircleImageView imgFirstFavorite;

  @NonNull
  public final ImageView imgHoriz;

  @NonNull
  public final CircleImageView imgMoreFavorites;

  @NonNull
  public final CircleImageView imgSecondFavorite;

  @NonNull
  public final CircleImageView imgThirdFavorite;

  @NonNull
  public final ConstraintLayout lytAvatars;

  @NonNull
  public final ConstraintLayout lytFavoriteCount;

  @NonNull
  public final TextView txtAdditionalInfo;

  @NonNull
  public final TextView txtFavoriteCount;

  /**
   * Typed only as View, so any view class under R.id.view3 satisfies bind.
   */
  @NonNull
  public final View view3;

  private ItemResumeWalkerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull Button btnMoreInfo,
      @NonNull CircleImageView imgFirstFavorite, @NonNull ImageView imgHoriz,
      @NonNull CircleImageView imgMoreFavorites, @NonNull CircleImageView imgSecondFavorite,
      @NonNull CircleImageView imgThirdFavorite, @NonNull ConstraintLayout lytAvatars,
      @NonNull ConstraintLayout lytFavoriteCount, @NonNull TextView txtAdditionalInfo,
      @NonNull TextView txtFavoriteCount, @NonNull View view3) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.btnMoreInfo = btnMoreInfo;
    this.imgFirstFavorite = imgFirstFavorite;
    this.imgHoriz = imgHoriz;
    this.imgMoreFavorites = imgMoreFavorites;
    this.imgSecondFavorite = imgSecondFavorite;
    this.imgThirdFavorite = imgThirdFavorite;
    this.lytAvatars = lytAvatars;
    this.lytFavoriteCount = lytFavoriteCount;
    this.txtAdditionalInfo = txtAdditionalInfo;
    this.txtFavoriteCount = txtFavoriteCount;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeWalkerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeWalkerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; any parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_resume_walker_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeWalkerDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    // The lookups run in alphabetical order of the ID names, from arrow_icon to view3, and stop at
    // the first one absent.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.btn_more_info;
      Button btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.img_first_favorite;
      CircleImageView imgFirstFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstFavorite == null) {
        break missingId;
      }

      id = R.id.img_horiz;
      ImageView imgHoriz = ViewBindings.findChildViewById(rootView, id);
      if (imgHoriz == null) {
        break missingId;
      }

      id = R.id.img_more_favorites;
      CircleImageView imgMoreFavorites = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreFavorites == null) {
        break missingId;
      }

      id = R.id.img_second_favorite;
      CircleImageView imgSecondFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondFavorite == null) {
        break missingId;
      }

      id = R.id.img_third_favorite;
      CircleImageView imgThirdFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdFavorite == null) {
        break missingId;
      }

      id = R.id.lyt_avatars;
      // Found by ID under the root, so this ConstraintLayout is a child, not the root itself.
      ConstraintLayout lytAvatars = ViewBindings.findChildViewById(rootView, id);
      if (lytAvatars == null) {
        break missingId;
      }

      id = R.id.lyt_favorite_count;
      ConstraintLayout lytFavoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (lytFavoriteCount == null) {
        break missingId;
      }

      id = R.id.txt_additional_info;
      TextView txtAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.txt_favorite_count;
      TextView txtFavoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFavoriteCount == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The given view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemResumeWalkerDetailsBinding((ConstraintLayout) rootView, arrowIcon, btnMoreInfo,
          imgFirstFavorite, imgHoriz, imgMoreFavorites, imgSecondFavorite, imgThirdFavorite,
          lytAvatars, lytFavoriteCount, txtAdditionalInfo, txtFavoriteCount, view3);
    }
    // For example, if img_horiz and view3 are both absent, the checks stop at img_horiz, so id
    // holds R.id.img_horiz and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
