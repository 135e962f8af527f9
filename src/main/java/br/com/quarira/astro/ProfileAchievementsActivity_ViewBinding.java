/*
 * Connects ProfileAchievementsActivity to its list. The constructor finds the required
 * android.R.id.list view, stores it in the activity's mListView, and forwards each item click's
 * position to onItemSelected. The one-argument constructor searches the window's decor view.
 * unbind clears the field and the listener, and it can succeed only once.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in ProfileAchievementsActivity, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class ProfileAchievementsActivity_ViewBinding implements Unbinder {
  private ProfileAchievementsActivity target;

  /**
   * Kept so unbind can remove the item click listener set here.
   */
  private View viewList;

  public ProfileAchievementsActivity_ViewBinding(ProfileAchievementsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileAchievementsActivity_ViewBinding(final ProfileAchievementsActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing, naming both the field and the method that
    // depend on it.
    view = Utils.findRequiredView(source, android.R.id.list, "field 'mListView' and method 'onItemSelected'");
    target.mListView = Utils.castView(view, android.R.id.list, "field 'mListView'", ListView.class);
    viewList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the clicked view and row id are dropped.
        target.onItemSelected(p2);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileAchievementsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail at the check above.
    this.target = null;

    target.mListView = null;

    ((AdapterView<?>) viewList).setOnItemClickListener(null);
    viewList = null;
  }
}
