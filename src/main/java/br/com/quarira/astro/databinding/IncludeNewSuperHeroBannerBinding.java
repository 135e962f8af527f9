/*
 * Binds the include_new_super_hero_banner layout, whose root is a RelativeLayout, to typed
 * references for its close control, more-info text, images, title and subtitle. The inflate
 * methods create the layout and pass its root to bind. bind requires every view, throws a
 * NullPointerException naming the first one not found, and hands the results to the private
 * constructor. No field is nullable, and bannerLayout is the root itself rather than a looked-up
 * child.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeNewSuperHeroBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerBtnClose;

  @NonNull
  public final TextView bannerBtnMoreInfo;

  @NonNull
  public final ImageView bannerImgFireworks;

  /**
   * CircleImageView comes from the de.hdodenhof library. bind's generic lookup casts to it, so a
   * plain ImageView with this id would fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView bannerImgUser;

  /**
   * Refers to the same object as rootView, so bannerLayout and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final TextView bannerLblSubtitle;

  @NonNull
  public final TextView bannerLblTitle;

  @NonNull
  public final ImageView newSuperHeroBannerImgBadge;

  private IncludeNewSuperHeroBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerBtnClose, @NonNull TextView bannerBtnMoreInfo,
      @NonNull ImageView bannerImgFireworks, @NonNull CircleImageView bannerImgUser,
      @NonNull RelativeLayout bannerLayout, @NonNull TextView bannerLblSubtitle,
      @NonNull TextView bannerLblTitle, @NonNull ImageView newSuperHeroBannerImgBadge) {
    this.rootView = rootView;
    this.bannerBtnClose = bannerBtnClose;
    this.bannerBtnMoreInfo = bannerBtnMoreInfo;
    this.bannerImgFireworks = bannerImgFireworks;
    this.bannerImgUser = bannerImgUser;
    this.bannerLayout = bannerLayout;
    this.bannerLblSubtitle = bannerLblSubtitle;
    this.bannerLblTitle = bannerLblTitle;
    this.newSuperHeroBannerImgBadge = newSuperHeroBannerImgBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewSuperHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewSuperHeroBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params, because attaching happens
    // on the next lines. Those lines need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_new_super_hero_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewSuperHeroBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Example: if banner_img_user is absent, the three earlier views were found, and id holds
    // R.id.banner_img_user when the break fires.
    missingId: {
      id = R.id.banner_btn_close;
      RelativeLayout bannerBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerBtnClose == null) {
        break missingId;
      }

      id = R.id.banner_btn_more_info;
      TextView bannerBtnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (bannerBtnMoreInfo == null) {
        break missingId;
      }

      id = R.id.banner_img_fireworks;
      ImageView bannerImgFireworks = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgFireworks == null) {
        break missingId;
      }

      id = R.id.banner_img_user;
      CircleImageView bannerImgUser = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgUser == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup and no null check, so this step can never break
      // out. A root that is not a RelativeLayout throws ClassCastException here, and id keeps the
      // value from the previous check.
      RelativeLayout bannerLayout = (RelativeLayout) rootView;

      id = R.id.banner_lbl_subtitle;
      TextView bannerLblSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerLblSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_lbl_title;
      TextView bannerLblTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerLblTitle == null) {
        break missingId;
      }

      id = R.id.new_super_hero_banner_img_badge;
      ImageView newSuperHeroBannerImgBadge = ViewBindings.findChildViewById(rootView, id);
      if (newSuperHeroBannerImgBadge == null) {
        break missingId;
      }

      return new IncludeNewSuperHeroBannerBinding((RelativeLayout) rootView, bannerBtnClose,
          bannerBtnMoreInfo, bannerImgFireworks, bannerImgUser, bannerLayout, bannerLblSubtitle,
          bannerLblTitle, newSuperHeroBannerImgBadge);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
