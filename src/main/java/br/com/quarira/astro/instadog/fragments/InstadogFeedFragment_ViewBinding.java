/*
 * Binds InstadogFeedFragment's views from the inflated layout, wires its two click handlers, and
 * clears all of it on unbind. The constructor looks up each required view by id and fails with the
 * quoted field text if one is missing or of the wrong type. It keeps the two clickable views so
 * unbind can remove their listeners. unbind may run only once; a second call throws.
 */
package br.com.quarira.astro.instadog.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.SendingImageBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InstadogFeedFragment_ViewBinding implements Unbinder {
  private InstadogFeedFragment target;

  /**
   * Continue button view, kept only so unbind can remove its listener.
   */
  private View view2131362122;

  /**
   * Add-picture button view, kept for the same reason.
   */
  private View view2131361847;

  @UiThread
  public InstadogFeedFragment_ViewBinding(final InstadogFeedFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.instadog_feed_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mWelcomeView = Utils.findRequiredView(source, R.id.welcome_view, "field 'mWelcomeView'");
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'mContinueButton' and method 'hideWelcomeView'");
    target.mContinueButton = Utils.castView(view, R.id.continue_button, "field 'mContinueButton'", Button.class);
    view2131362122 = view;
    // The debouncing listener drops taps that come too close together, so a quick double tap calls
    // hideWelcomeView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideWelcomeView();
      }
    });
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mSendingImageBarView = Utils.findRequiredViewAsType(source, R.id.sending_image_bar, "field 'mSendingImageBarView'", SendingImageBar.class);
    view = Utils.findRequiredView(source, R.id.add_picture_button, "field 'mBtnAddPicture' and method 'addNewPicture'");
    target.mBtnAddPicture = Utils.castView(view, R.id.add_picture_button, "field 'mBtnAddPicture'", FloatingActionButton.class);
    view2131361847 = view;
    // The same debouncing keeps a double tap from calling addNewPicture twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewPicture();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstadogFeedFragment target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mWelcomeView = null;
    target.mContinueButton = null;
    target.mLoadingView = null;
    target.mSendingImageBarView = null;
    target.mBtnAddPicture = null;

    // Removing the listeners drops their references to the fragment along with the fields cleared
    // above.
    view2131362122.setOnClickListener(null);
    view2131362122 = null;
    view2131361847.setOnClickListener(null);
    view2131361847 = null;
  }
}
