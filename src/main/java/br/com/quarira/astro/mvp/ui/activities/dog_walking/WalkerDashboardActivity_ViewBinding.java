/*
 * Wires the dashboard's views and click handlers to a WalkerDashboardActivity, and undoes that
 * wiring. The constructor looks up each view by id and stores it in the activity's field. The
 * card, the "not now" button and the accept button each get a click listener that calls the
 * matching activity method. unbind clears those fields and listeners, and works only once.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkerDashboardActivity_ViewBinding implements Unbinder {
  private WalkerDashboardActivity target;

  private View onDemandCardView;
  private View onDemandNotNowButtonView;
  private View onDemandAcceptButtonView;

  public WalkerDashboardActivity_ViewBinding(WalkerDashboardActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WalkerDashboardActivity_ViewBinding(final WalkerDashboardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mOnDemandPetName = Utils.findRequiredViewAsType(source, R.id.on_demand_pet_name, "field 'mOnDemandPetName'", TextView.class);
    target.mOnDemandWalkingMinutes = Utils.findRequiredViewAsType(source, R.id.on_demand_walking_minutes, "field 'mOnDemandWalkingMinutes'", TextView.class);
    target.mOnDemandDistanceToWalker = Utils.findRequiredViewAsType(source, R.id.on_demand_distance_to_walker, "field 'mOnDemandDistanceToWalker'", TextView.class);
    target.mOnDemandCardLoading = Utils.findRequiredViewAsType(source, R.id.on_demand_card_loading, "field 'mOnDemandCardLoading'", RelativeLayout.class);
    // This one view fills the mOnDemandCard field and also takes the openOnDemandDetails click.
    view = Utils.findRequiredView(source, R.id.on_demand_card_container, "field 'mOnDemandCard' and method 'openOnDemandDetails'");
    target.mOnDemandCard = Utils.castView(view, R.id.on_demand_card_container, "field 'mOnDemandCard'", RelativeLayout.class);
    // Kept so unbind can remove this listener later.
    onDemandCardView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens the details only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOnDemandDetails();
      }
    });
    target.mOnDemandProgressBar = Utils.findRequiredViewAsType(source, R.id.on_demand_card_progress_bar, "field 'mOnDemandProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.on_demand_not_now_button, "method 'refuseOnDemandOffer'");
    onDemandNotNowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refuseOnDemandOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.on_demand_accept_button, "method 'acceptOnDemandOffer'");
    onDemandAcceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptOnDemandOffer();
      }
    });
  }

  @Override
  public void unbind() {
    WalkerDashboardActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mOnDemandPetName = null;
    target.mOnDemandWalkingMinutes = null;
    target.mOnDemandDistanceToWalker = null;
    target.mOnDemandCardLoading = null;
    target.mOnDemandCard = null;
    target.mOnDemandProgressBar = null;

    // Removing the listeners drops the views' references to the activity.
    onDemandCardView.setOnClickListener(null);
    onDemandCardView = null;
    onDemandNotNowButtonView.setOnClickListener(null);
    onDemandNotNowButtonView = null;
    onDemandAcceptButtonView.setOnClickListener(null);
    onDemandAcceptButtonView = null;
  }
}
