/*
 * Binds WalkingAddressViewHolder's address text, title and map button to the row's views, and
 * routes map button clicks to clickedMapButton. unbind reverses all of this. Each required lookup
 * fails when its id is absent from the layout.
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

public class WalkingAddressViewHolder_ViewBinding implements Unbinder {
  private WalkingAddressViewHolder target;

  private View view2131363630;

  @UiThread
  public WalkingAddressViewHolder_ViewBinding(final WalkingAddressViewHolder target, View source) {
    this.target = target;

    View view;
    target.mAddressTxtView = Utils.findRequiredViewAsType(source, R.id.address_text_view, "field 'mAddressTxtView'", TextView.class);
    // One lookup serves both the button field and its click handler, so the view is fetched once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.see_in_map_btn, "field 'mSeeInMapBtn' and method 'clickedMapButton'");
    // castView checks that the found view is a Button before it is stored.
    target.mSeeInMapBtn = Utils.castView(view, R.id.see_in_map_btn, "field 'mSeeInMapBtn'", Button.class);
    view2131363630 = view;
    // The listener is debounced, so a fast double tap reaches clickedMapButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedMapButton();
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressTxtView = null;
    target.mSeeInMapBtn = null;
    target.mTitleView = null;

    // The listener is removed so that the view no longer refers back to the holder.
    view2131363630.setOnClickListener(null);
    view2131363630 = null;
  }
}
