/*
 * Fills an activity's listView and toolbar fields from its view tree by id and type, and unbind
 * sets both back to null. Because unbind clears target first, a binding can be unbound only once;
 * a second call throws IllegalStateException.
 */
package br.com.quarira.astro.dog_walking.contracts.create;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in OnBoardHelpActivity, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class OnBoardHelpActivity_ViewBinding implements Unbinder {
  private OnBoardHelpActivity target;

  public OnBoardHelpActivity_ViewBinding(OnBoardHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnBoardHelpActivity_ViewBinding(OnBoardHelpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so both
    // views must exist in the layout.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OnBoardHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.toolbar = null;
  }
}
