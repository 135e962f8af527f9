/*
 * Holds the views of the viewholder_user_detail layout: a nested container, two images and two
 * text fields. Control flows from inflate to bind, and bind refuses to build the holder unless all
 * five children are present. The avatar is typed as CircleImageView from the circleimageview
 * library, so the layout must declare that class under this id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderUserDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout45;

  @NonNull
  public final ImageView imgHero;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final TextView txtHeaderUser;

  @NonNull
  public final TextView txtUserName;

  /**
   * Only bind calls this, after confirming every child exists.
   */
  private ViewholderUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout45, @NonNull ImageView imgHero,
      @NonNull CircleImageView imgUserAvatar, @NonNull TextView txtHeaderUser,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.constraintLayout45 = constraintLayout45;
    this.imgHero = imgHero;
    this.imgUserAvatar = imgUserAvatar;
    this.txtHeaderUser = txtHeaderUser;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached from any container, with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.viewholder_user_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderUserDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow constraintLayout45, img_hero, img_user_avatar, txt_header_user,
    // txt_user_name. The first failure sets the reported id.
    missingId: {
      id = R.id.constraintLayout45;
      ConstraintLayout constraintLayout45 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout45 == null) {
        break missingId;
      }

      id = R.id.img_hero;
      ImageView imgHero = ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      // If the view under img_user_avatar is a plain ImageView rather than a CircleImageView, this
      // assignment throws a ClassCastException instead of taking the null branch.
      CircleImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.txt_header_user;
      TextView txtHeaderUser = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderUser == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root class throws before the holder is
      // created.
      return new ViewholderUserDetailBinding((ConstraintLayout) rootView, constraintLayout45,
          imgHero, imgUserAvatar, txtHeaderUser, txtUserName);
    }
    // The id left by the last lookup is turned into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
