/*
 * Finds ProfileActivity's fragment container and toolbar shadow, searching the window's decor view
 * by default, and stores them in the activity. unbind nulls both and throws if called a second
 * time.
 */
package br.com.quarira.astro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in ProfileActivity, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // findRequiredView throws with the field name in its message if an id is missing. Both fields
    // stay plain Views with no cast.
    target.fragmentContainer = Utils.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.toolbarShadow = null;
  }
}
