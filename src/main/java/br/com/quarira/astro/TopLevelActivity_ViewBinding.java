/*
 * Connects a TopLevelActivity's view fields and its close and OK button handlers to views looked
 * up by id, following ButterKnife's Unbinder contract. The two-argument constructor resolves each
 * field from a source view and attaches a debouncing click listener to each button, forwarding
 * clicks to the activity's handler methods. It keeps its own references to the six button views so
 * that unbind can detach their listeners later. unbind clears the activity fields and those
 * listeners, and a second call throws IllegalStateException.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopLevelActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound or cleared marker: it is non-null from construction until unbind, and
   * unbind checks it to reject a second call.
   */
  private TopLevelActivity target;

  /**
   * The activity has no fields for these buttons, so these references are the only way unbind can
   * reach them to remove their listeners.
   */
  private View petCheckinRequestCloseView;
  private View bannerCloseView;
  private View hostDashboardExplanationOkView;
  private View hostDashboardExplanationCloseView;
  private View storiesExplanationOkView;
  private View storiesExplanationCloseView;

  public TopLevelActivity_ViewBinding(TopLevelActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be in
    // place, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public TopLevelActivity_ViewBinding(final TopLevelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.top_level_super_hero_banner_container, "field 'bannerContainer'", RelativeLayout.class);
    target.bannerLayout = Utils.findRequiredView(source, R.id.banner_layout, "field 'bannerLayout'");
    target.bannerMoreInfoButton = Utils.findRequiredViewAsType(source, R.id.banner_btn_more_info, "field 'bannerMoreInfoButton'", TextView.class);
    target.bannerTitleLabel = Utils.findRequiredViewAsType(source, R.id.banner_lbl_title, "field 'bannerTitleLabel'", TextView.class);
    target.bannerSubtitleLabel = Utils.findRequiredViewAsType(source, R.id.banner_lbl_subtitle, "field 'bannerSubtitleLabel'", TextView.class);
    target.userAvatarOnBannerImageView = Utils.findRequiredViewAsType(source, R.id.banner_img_user, "field 'userAvatarOnBannerImageView'", CircleImageView.class);
    target.superHeroBadgeOnBannerImageView = Utils.findRequiredViewAsType(source, R.id.new_super_hero_banner_img_badge, "field 'superHeroBadgeOnBannerImageView'", ImageView.class);
    target.fireworksImageView = Utils.findRequiredViewAsType(source, R.id.banner_img_fireworks, "field 'fireworksImageView'", ImageView.class);
    target.hostDashboardExplanationContainer = Utils.findRequiredView(source, R.id.host_dashboard_explanation_container, "field 'hostDashboardExplanationContainer'");
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.bottomNavigationVisitorView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_visitor, "field 'bottomNavigationVisitorView'", BottomNavigationView.class);
    target.bottomNavigationClientView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_client, "field 'bottomNavigationClientView'", BottomNavigationView.class);
    target.bottomNavigationHostView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_host, "field 'bottomNavigationHostView'", BottomNavigationView.class);
    target.bottomNavigationWalkerView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_walker, "field 'bottomNavigationWalkerView'", BottomNavigationView.class);
    target.bottomNavigationContainer = Utils.findRequiredView(source, R.id.bottom_navigation_container, "field 'bottomNavigationContainer'");
    target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_text_view, "field 'loadingTextView'", TextView.class);
    // These views are looked up only to receive a click handler, so the quoted text names the
    // handler method rather than a field.
    view = Utils.findRequiredView(source, R.id.pet_checkin_request_btn_close, "method 'onPetCheckinRequestButtonClose'");
    petCheckinRequestCloseView = view;
    // DebouncingOnClickListener drops a click that arrives right after another has been handled,
    // so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPetCheckinRequestButtonClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_btn_close, "method 'onCloseButtonClick'");
    bannerCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    // The OK and close buttons of the host dashboard explanation both call the same handler, so
    // they behave identically.
    view = Utils.findRequiredView(source, R.id.host_dashboard_explanation_btn_ok, "method 'onHostDashboardExplanationButtonClick'");
    hostDashboardExplanationOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHostDashboardExplanationButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.host_dashboard_explanation_btn_close, "method 'onHostDashboardExplanationButtonClick'");
    hostDashboardExplanationCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHostDashboardExplanationButtonClick();
      }
    });
    // As with the host dashboard explanation, both stories explanation buttons route to one
    // handler.
    view = Utils.findRequiredView(source, R.id.stories_explanation_btn_ok, "method 'onCloseStoriesExplanationClick'");
    storiesExplanationOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseStoriesExplanationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.stories_explanation_btn_close, "method 'onCloseStoriesExplanationClick'");
    storiesExplanationCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseStoriesExplanationClick();
      }
    });
  }

  @Override
  public void unbind() {
    TopLevelActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, the next unbind call is rejected.
    this.target = null;

    // Releases the activity's references to the view hierarchy; any code in the activity that
    // reads these fields afterwards gets null.
    target.bannerContainer = null;
    target.bannerLayout = null;
    target.bannerMoreInfoButton = null;
    target.bannerTitleLabel = null;
    target.bannerSubtitleLabel = null;
    target.userAvatarOnBannerImageView = null;
    target.superHeroBadgeOnBannerImageView = null;
    target.fireworksImageView = null;
    target.hostDashboardExplanationContainer = null;
    target.container = null;
    target.bottomNavigationVisitorView = null;
    target.bottomNavigationClientView = null;
    target.bottomNavigationHostView = null;
    target.bottomNavigationWalkerView = null;
    target.bottomNavigationContainer = null;
    target.loadingContainer = null;
    target.loadingTextView = null;

    // Each listener captures target, so it is removed before the reference is dropped; otherwise
    // the views would keep the activity reachable.
    petCheckinRequestCloseView.setOnClickListener(null);
    petCheckinRequestCloseView = null;
    bannerCloseView.setOnClickListener(null);
    bannerCloseView = null;
    hostDashboardExplanationOkView.setOnClickListener(null);
    hostDashboardExplanationOkView = null;
    hostDashboardExplanationCloseView.setOnClickListener(null);
    hostDashboardExplanationCloseView = null;
    storiesExplanationOkView.setOnClickListener(null);
    storiesExplanationOkView = null;
    storiesExplanationCloseView.setOnClickListener(null);
    storiesExplanationCloseView = null;
  }
}
