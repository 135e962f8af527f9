/*
 * Finds the description TextView of ProfileAboutActivity by ID and assigns it to the activity's
 * field; unbind clears it again. The one-argument constructor binds from the window's decor view.
 * Unbind works once: a second call throws IllegalStateException because target is already null.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileAboutActivity_ViewBinding implements Unbinder {
  private ProfileAboutActivity target;

  public ProfileAboutActivity_ViewBinding(ProfileAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileAboutActivity_ViewBinding(ProfileAboutActivity target, View source) {
    this.target = target;

    target.mTxtDescription = Utils.findRequiredViewAsType(source, R.id.profile_about_description_textview, "field 'mTxtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtDescription = null;
  }
}
