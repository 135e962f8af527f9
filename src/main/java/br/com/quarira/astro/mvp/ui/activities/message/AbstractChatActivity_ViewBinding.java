/*
 * Binds AbstractChatActivity's reservation card views, action menu and countdown to views found in
 * its window's decor view. Taps on the send and pet check-in buttons go to the activity's
 * handlers. The two button views are kept so unbind can detach their listeners, after which unbind
 * nulls every bound field.
 */
package br.com.quarira.astro.mvp.ui.activities.message;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.CountDownView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;

public class AbstractChatActivity_ViewBinding implements Unbinder {
  private AbstractChatActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View sendButtonView;
  private View petCheckinButtonView;

  public AbstractChatActivity_ViewBinding(AbstractChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbstractChatActivity_ViewBinding(final AbstractChatActivity target, View source) {
    this.target = target;

    View view;
    target.reservationExternalCardContainer = Utils.findRequiredViewAsType(source, R.id.chat_reservation_external_card_container, "field 'reservationExternalCardContainer'", RelativeLayout.class);
    target.reservationExternalCardViewPager = Utils.findRequiredViewAsType(source, R.id.chat_reservation_external_card_viewpager, "field 'reservationExternalCardViewPager'", ViewPager.class);
    target.externalCardLoadingView = Utils.findRequiredViewAsType(source, R.id.chat_reservation_external_card_loading_view, "field 'externalCardLoadingView'", ProgressBar.class);
    target.actionsMenu = Utils.findRequiredViewAsType(source, R.id.chat_input_buttons_container, "field 'actionsMenu'", FloatingActionMenu.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.chat_reservation_external_card_countdown_container, "field 'countDownView'", CountDownView.class);
    view = Utils.findRequiredView(source, R.id.new_message_send_button, "method 'onSendButtonClick'");
    sendButtonView = view;
    // DebouncingOnClickListener drops a second tap that arrives before clicks are re-enabled on
    // the main thread, so a quick double tap calls onSendButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_input_btn_petcheckin, "method 'onPetCheckinButtonClick'");
    petCheckinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPetCheckinButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    AbstractChatActivity target = this.target;
    // A second unbind throws, because target is nulled here before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reservationExternalCardContainer = null;
    target.reservationExternalCardViewPager = null;
    target.externalCardLoadingView = null;
    target.actionsMenu = null;
    target.countDownView = null;

    // Removing the listeners releases the anonymous handlers, which hold the activity as target.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    petCheckinButtonView.setOnClickListener(null);
    petCheckinButtonView = null;
  }
}
