/*
 * Connects a WalkingDetailWalkerViewHolder to its layout. The constructor stores the walker image
 * and name views in the holder and attaches click listeners to the see-profile and chat buttons
 * that call onSeeProfileClick and onChatClick. unbind reverses both steps.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkingDetailWalkerViewHolder_ViewBinding implements Unbinder {
  private WalkingDetailWalkerViewHolder target;

  /**
   * The two button views are kept so unbind can detach their listeners; view2131361986 holds the
   * see-profile button and view2131361977 holds the chat button.
   */
  private View view2131361986;

  private View view2131361977;

  @UiThread
  public WalkingDetailWalkerViewHolder_ViewBinding(final WalkingDetailWalkerViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mWalkerImageView = Utils.findRequiredViewAsType(source, R.id.walker_image_profile, "field 'mWalkerImageView'", ImageView.class);
    target.mWalkerNameTxt = Utils.findRequiredViewAsType(source, R.id.walker_name_txt, "field 'mWalkerNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_profile, "method 'onSeeProfileClick'");
    view2131361986 = view;
    // DebouncingOnClickListener lets through only the first of several taps that arrive in quick
    // succession, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'onChatClick'");
    view2131361977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingDetailWalkerViewHolder target = this.target;
    // Throws on a repeated unbind, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalkerImageView = null;
    target.mWalkerNameTxt = null;

    // Removing the listeners stops a late tap from calling into a holder whose fields are already
    // null.
    view2131361986.setOnClickListener(null);
    view2131361986 = null;
    view2131361977.setOnClickListener(null);
    view2131361977 = null;
  }
}
