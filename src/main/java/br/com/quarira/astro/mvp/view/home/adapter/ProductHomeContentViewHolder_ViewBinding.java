/*
 * Attaches the product holder's date and time icons and labels to views found by id, in addition
 * to the base bindings. On unbind it clears them before the base clears its own. Every lookup
 * throws if the id is missing or the view has the wrong type.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.internal.Utils;

public class ProductHomeContentViewHolder_ViewBinding extends BaseHomeContentViewHolder_ViewBinding {
  private ProductHomeContentViewHolder target;

  @UiThread
  public ProductHomeContentViewHolder_ViewBinding(ProductHomeContentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'mTimeText'", TextView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'mDateText'", TextView.class);
    target.mDateIcon = Utils.findRequiredViewAsType(source, R.id.date_icon, "field 'mDateIcon'", ImageView.class);
    target.mTimeIcon = Utils.findRequiredViewAsType(source, R.id.time_icon, "field 'mTimeIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductHomeContentViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeText = null;
    target.mDateText = null;
    target.mDateIcon = null;
    target.mTimeIcon = null;

    super.unbind();
  }
}
