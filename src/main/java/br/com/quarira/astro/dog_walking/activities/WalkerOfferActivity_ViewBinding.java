/*
 * Binds WalkerOfferActivity's three views from a root view and routes taps on the action button to
 * onActionButtonClick. unbind clears those fields and the listener, and can be called only once.
 */
package br.com.quarira.astro.dog_walking.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkerOfferActivity_ViewBinding implements Unbinder {
  private WalkerOfferActivity target;

  private View view2131361973;

  @UiThread
  public WalkerOfferActivity_ViewBinding(WalkerOfferActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalkerOfferActivity_ViewBinding(final WalkerOfferActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.walking_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Looks up the action button once for both the field and the click listener; a missing view
    // fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'mActionButton' and method 'onActionButtonClick'");
    target.mActionButton = Utils.castView(view, R.id.btn_action, "field 'mActionButton'", Button.class);
    // Kept so unbind can remove the listener after the activity's field has been cleared.
    view2131361973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionButtonClick();
      }
    });
    target.mBtnRequested = Utils.findRequiredViewAsType(source, R.id.btn_requested, "field 'mBtnRequested'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkerOfferActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mActionButton = null;
    target.mBtnRequested = null;

    view2131361973.setOnClickListener(null);
    view2131361973 = null;
  }
}
