/*
 * Connects WalkDetailAddressWalkerViewHolder to its layout. Two TextViews are looked up by id. The
 * map button is found once, cast to Button for its field, and given a click listener that calls
 * didClickMapButton. unbind clears the three fields and removes that listener.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkDetailAddressWalkerViewHolder_ViewBinding implements Unbinder {
  private WalkDetailAddressWalkerViewHolder target;

  private View view2131364585;

  public WalkDetailAddressWalkerViewHolder_ViewBinding(
      final WalkDetailAddressWalkerViewHolder target, View source) {
    this.target = target;

    View view;
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'mAddressTxt'", TextView.class);
    target.mWillBeHomeTxt = Utils.findRequiredViewAsType(source, R.id.will_be_home_txt, "field 'mWillBeHomeTxt'", TextView.class);
    // One lookup serves both the field and the click handler, so the error text names both if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.see_in_map_btn, "field 'mSeeInMapBtn' and method 'didClickMapButton'");
    // castView fails if the view under this id is not a Button.
    target.mSeeInMapBtn = Utils.castView(view, R.id.see_in_map_btn, "field 'mSeeInMapBtn'", Button.class);
    view2131364585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickMapButton();
      }
    });
  }

  @Override
  public void unbind() {
    WalkDetailAddressWalkerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressTxt = null;
    target.mWillBeHomeTxt = null;
    target.mSeeInMapBtn = null;

    // Removing the listener drops its reference to target.
    view2131364585.setOnClickListener(null);
    view2131364585 = null;
  }
}
