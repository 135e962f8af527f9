/*
 * Binds the preferences screen's list: the constructor finds the required RecyclerView with id
 * android.R.id.list in the given root, or the activity's decor view, and stores it in the target's
 * field.
 */
package br.com.quarira.astro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfilePreferencesActivity_ViewBinding implements Unbinder {
  private ProfilePreferencesActivity target;

  public ProfilePreferencesActivity_ViewBinding(ProfilePreferencesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfilePreferencesActivity_ViewBinding(ProfilePreferencesActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfilePreferencesActivity target = this.target;
    // Unbinding twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
