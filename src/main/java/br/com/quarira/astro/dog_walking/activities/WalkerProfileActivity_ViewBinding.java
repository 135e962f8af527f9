/*
 * Binds WalkerProfileActivity's list, both toolbars and the chat button from a root view, and
 * routes chat-button taps to didTapChatButton. unbind clears those fields and the listener and may
 * run only once.
 */
package br.com.quarira.astro.dog_walking.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkerProfileActivity_ViewBinding implements Unbinder {
  private WalkerProfileActivity target;

  private View view2131361977;

  @UiThread
  public WalkerProfileActivity_ViewBinding(WalkerProfileActivity target) {
    // The activity's decor view is the root searched for every view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalkerProfileActivity_ViewBinding(final WalkerProfileActivity target, View source) {
    this.target = target;

    View view;
    target.mWalkerProfileRecycler = Utils.findRequiredViewAsType(source, R.id.walker_profile_recycler_view, "field 'mWalkerProfileRecycler'", RecyclerView.class);
    target.mWhiteToolbar = Utils.findRequiredViewAsType(source, R.id.white_toolbar, "field 'mWhiteToolbar'", Toolbar.class);
    target.mTransparentToolbar = Utils.findRequiredViewAsType(source, R.id.transparent_toolbar, "field 'mTransparentToolbar'", Toolbar.class);
    // A single lookup serves both the field and the click listener; if the layout lacks the view,
    // the lookup fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'mChatButton' and method 'didTapChatButton'");
    target.mChatButton = Utils.castView(view, R.id.btn_chat, "field 'mChatButton'", Button.class);
    view2131361977 = view;
    // ButterKnife's debouncing listener guards against rapid double taps before calling the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didTapChatButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkerProfileActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalkerProfileRecycler = null;
    target.mWhiteToolbar = null;
    target.mTransparentToolbar = null;
    target.mChatButton = null;

    // Removes the listener from the kept button reference so it no longer calls into the activity.
    view2131361977.setOnClickListener(null);
    view2131361977 = null;
  }
}
