/*
 * Finds the required android.R.id.list view in ProfilePetsActivity's window and stores it, cast to
 * ListView, in mListView. unbind nulls the field and throws if the binding was already cleared.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in ProfilePetsActivity, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class ProfilePetsActivity_ViewBinding implements Unbinder {
  private ProfilePetsActivity target;

  public ProfilePetsActivity_ViewBinding(ProfilePetsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfilePetsActivity_ViewBinding(ProfilePetsActivity target, View source) {
    this.target = target;

    // Throws with the field name if the id is missing or the view is not a ListView.
    target.mListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    ProfilePetsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
