/*
 * Binds the reason row holder: it finds the title and checkbox views, wires the checkbox and the
 * row to the holder's click methods, and on unbind clears those fields and listeners. The
 * constructor has to run before the holder's views are used. unbind may run only once.
 */
package br.com.quarira.astro.component.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectReasonsOptionParentComponentViewHolder_ViewBinding implements Unbinder {
  private SelectReasonsOptionParentComponentViewHolder target;

  /**
   * Kept only so that unbind can detach the checkbox's listener; view7f0a063b does the same for
   * the row.
   */
  private View view7f0a0203;

  private View view7f0a063b;

  public SelectReasonsOptionParentComponentViewHolder_ViewBinding(final SelectReasonsOptionParentComponentViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'txtTitle'", TextView.class);
    // The checkbox id comes from com.facebook.R, which matches the annotation on the holder's
    // field.
    view = Utils.findRequiredView(source, com.facebook.R.id.checkbox, "field 'checkbox' and method 'onCheckboxClick'");
    target.checkbox = Utils.castView(view, com.facebook.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view7f0a0203 = view;
    // Butter Knife's debouncing listener suppresses rapid repeated clicks before it calls the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row, "method 'onClick'");
    view7f0a063b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectReasonsOptionParentComponentViewHolder target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.checkbox = null;

    view7f0a0203.setOnClickListener(null);
    view7f0a0203 = null;
    view7f0a063b.setOnClickListener(null);
    view7f0a063b = null;
  }
}
