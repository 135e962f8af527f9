/*
 * Binds the about-me text view of the host style screen: the constructor finds the required view
 * by id in the given root, or the activity's decor view, and stores it in the target's field.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileHostStyleActivity_ViewBinding implements Unbinder {
  private ProfileHostStyleActivity target;

  public ProfileHostStyleActivity_ViewBinding(ProfileHostStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileHostStyleActivity_ViewBinding(ProfileHostStyleActivity target, View source) {
    this.target = target;

    target.mTxtDescription = Utils.findRequiredViewAsType(source, R.id.profile_edit_aboutme_entry, "field 'mTxtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileHostStyleActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtDescription = null;
  }
}
