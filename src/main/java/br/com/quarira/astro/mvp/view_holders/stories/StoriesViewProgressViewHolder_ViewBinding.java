/*
 * Looks up the view with id progress_bar inside source, casts it to ProgressBar and stores it in
 * the holder's mProgressBar field.
 */
package br.com.quarira.astro.mvp.view_holders.stories;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.R;

/**
 * Binds the views annotated in StoriesViewProgressViewHolder, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class StoriesViewProgressViewHolder_ViewBinding implements Unbinder {
  private StoriesViewProgressViewHolder target;

  public StoriesViewProgressViewHolder_ViewBinding(StoriesViewProgressViewHolder target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StoriesViewProgressViewHolder target = this.target;
    // A second unbind fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the field so the holder keeps no reference to the view.
    target.mProgressBar = null;
  }
}
