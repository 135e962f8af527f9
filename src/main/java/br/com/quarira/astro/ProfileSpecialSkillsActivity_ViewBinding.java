/*
 * Binds the special-skills screen's list: the constructor finds the required RecyclerView with id
 * android.R.id.list in the given root, defaulting to the activity's decor view, and stores it on
 * the target.
 */
package br.com.quarira.astro;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileSpecialSkillsActivity_ViewBinding implements Unbinder {
  private ProfileSpecialSkillsActivity target;

  public ProfileSpecialSkillsActivity_ViewBinding(ProfileSpecialSkillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileSpecialSkillsActivity_ViewBinding(ProfileSpecialSkillsActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileSpecialSkillsActivity target = this.target;
    // A second unbind throws, because the first one has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
