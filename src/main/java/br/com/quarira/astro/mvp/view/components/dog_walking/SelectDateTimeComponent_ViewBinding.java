/*
 * Finds the day EditText among the component's own children and stores it in the component's day
 * field. unbind clears it and throws if called a second time.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.View;
import android.widget.EditText;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in SelectDateTimeComponent, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class SelectDateTimeComponent_ViewBinding implements Unbinder {
  private SelectDateTimeComponent target;

  public SelectDateTimeComponent_ViewBinding(SelectDateTimeComponent target) {
    // The component is itself the view tree searched, since the view with the day id is inside it.
    this(target, target);
  }

  public SelectDateTimeComponent_ViewBinding(SelectDateTimeComponent target, View source) {
    this.target = target;

    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", EditText.class);
  }

  @Override
  public void unbind() {
    SelectDateTimeComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
  }
}
