/*
 * Binds the navigation drawer layout under a RelativeLayout root: an avatar image, a login link, a
 * saudation text, a change-picture frame and a user info block. inflate passes the new tree to
 * bind. bind takes the root itself as one field and looks up the five children in order, throwing
 * at the first that is missing. The root appears twice in each binding, once through getRoot and
 * once as fragmentNavigationDrawer.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object that getRoot returns; bind sets it from the root rather than finding it
   * by id.
   */
  @NonNull
  public final RelativeLayout fragmentNavigationDrawer;

  @NonNull
  public final CircleImageView navigationDrawerAvatar;

  @NonNull
  public final TextView navigationDrawerLoginLink;

  @NonNull
  public final TextView navigationDrawerSaudation;

  @NonNull
  public final FrameLayout navigationDrawerUserChangePictureLayout;

  @NonNull
  public final RelativeLayout navigationDrawerUserInfo;

  private FragmentNavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentNavigationDrawer,
      @NonNull CircleImageView navigationDrawerAvatar,
      @NonNull TextView navigationDrawerLoginLink, @NonNull TextView navigationDrawerSaudation,
      @NonNull FrameLayout navigationDrawerUserChangePictureLayout,
      @NonNull RelativeLayout navigationDrawerUserInfo) {
    this.rootView = rootView;
    this.fragmentNavigationDrawer = fragmentNavigationDrawer;
    this.navigationDrawerAvatar = navigationDrawerAvatar;
    this.navigationDrawerLoginLink = navigationDrawerLoginLink;
    this.navigationDrawerSaudation = navigationDrawerSaudation;
    this.navigationDrawerUserChangePictureLayout = navigationDrawerUserChangePictureLayout;
    this.navigationDrawerUserInfo = navigationDrawerUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById only looks below the
      // view it is given and would not match the root's own id. A root that is not a
      // RelativeLayout throws ClassCastException at this line, before any lookup runs.
      RelativeLayout fragmentNavigationDrawer = (RelativeLayout) rootView;

      id = R.id.navigation_drawer_avatar;
      CircleImageView navigationDrawerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerAvatar == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_login_link;
      TextView navigationDrawerLoginLink = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerLoginLink == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_saudation;
      TextView navigationDrawerSaudation = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerSaudation == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_user_change_picture_layout;
      // Lookups run findViewById on every child of the root, so a view such as this frame is found
      // even when nested inside another block, for example inside navigation_drawer_user_info.
      FrameLayout navigationDrawerUserChangePictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerUserChangePictureLayout == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_user_info;
      RelativeLayout navigationDrawerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerUserInfo == null) {
        break missingId;
      }

      // rootView and fragmentNavigationDrawer receive the same reference, so changes made through
      // either field act on one view.
      return new FragmentNavigationDrawerBinding((RelativeLayout) rootView,
          fragmentNavigationDrawer, navigationDrawerAvatar, navigationDrawerLoginLink,
          navigationDrawerSaudation, navigationDrawerUserChangePictureLayout,
          navigationDrawerUserInfo);
    }
    // For example, when the avatar is the first view not found, the message ends in
    // br.com.quarira.astro:id/navigation_drawer_avatar, and the error is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
