/*
 * Looks up android.R.id.list in ProfileReviewsActivity's decor view by default and assigns it to
 * mListView as a ListView. unbind releases that reference and throws when called again after
 * clearing.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in ProfileReviewsActivity, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class ProfileReviewsActivity_ViewBinding implements Unbinder {
  private ProfileReviewsActivity target;

  public ProfileReviewsActivity_ViewBinding(ProfileReviewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileReviewsActivity_ViewBinding(ProfileReviewsActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws with "field 'mListView'" in the message.
    target.mListView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    ProfileReviewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
