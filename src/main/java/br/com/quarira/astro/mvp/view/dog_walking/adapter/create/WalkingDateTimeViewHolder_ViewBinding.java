/*
 * Wires the date and time row's two text views into the holder when constructed and clears them on
 * unbind; both views are required, so a layout lacking either id fails at construction with an
 * exception naming the field.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.appboy.R;

/**
 * Binds the views annotated in WalkingDateTimeViewHolder, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class WalkingDateTimeViewHolder_ViewBinding implements Unbinder {
  private WalkingDateTimeViewHolder target;

  public WalkingDateTimeViewHolder_ViewBinding(WalkingDateTimeViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WalkingDateTimeViewHolder target = this.target;
    // A second unbind finds target already null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
  }
}
