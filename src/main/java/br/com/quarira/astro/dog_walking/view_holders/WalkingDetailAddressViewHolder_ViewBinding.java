/*
 * Connects the address row's views to its holder and sends map button clicks to the holder's
 * handler. The button view is kept in a field so that unbind can remove the click listener as well
 * as clearing the view fields.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkingDetailAddressViewHolder_ViewBinding implements Unbinder {
  private WalkingDetailAddressViewHolder target;

  /**
   * Holds the map button only so unbind can detach its click listener.
   */
  private View view2131363630;

  @UiThread
  public WalkingDetailAddressViewHolder_ViewBinding(final WalkingDetailAddressViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mAddressTxtView = Utils.findRequiredViewAsType(source, R.id.address_text_view, "field 'mAddressTxtView'", TextView.class);
    // The button is looked up once as a plain View. That same view is then cast for the field and
    // also given the click handler.
    view = Utils.findRequiredView(source, R.id.see_in_map_btn, "field 'mSeeInMapBtn' and method 'didClickMapButton'");
    target.mSeeInMapBtn = Utils.castView(view, R.id.see_in_map_btn, "field 'mSeeInMapBtn'", Button.class);
    view2131363630 = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap calls
    // didClickMapButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didClickMapButton();
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingDetailAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.mAddressTxtView = null;
    target.mSeeInMapBtn = null;
    target.mTitleView = null;

    // Removing the listener ends the button's reference to this target through the anonymous click
    // handler.
    view2131363630.setOnClickListener(null);
    view2131363630 = null;
  }
}
