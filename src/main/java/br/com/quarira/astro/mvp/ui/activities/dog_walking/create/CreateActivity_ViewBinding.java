/*
 * Finds the toolbar and progress bar in the activity's view tree and stores them in the activity's
 * fields. unbind sets both back to null, and a second unbind throws.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking.create;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in CreateActivity, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class CreateActivity_ViewBinding implements Unbinder {
  private CreateActivity target;

  public CreateActivity_ViewBinding(CreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateActivity_ViewBinding(CreateActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the field name in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
  }
}
