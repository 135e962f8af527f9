/*
 * Connects the four view fields of OnGoingWalkView to children of a source view and routes clicks
 * on walking_container to onContainerClick. The one-argument constructor uses the view itself as
 * the source. unbind clears the fields, removes the click listener and drops both references; a
 * second call throws IllegalStateException.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnGoingWalkView_ViewBinding implements Unbinder {
  private OnGoingWalkView target;

  /**
   * Kept only so unbind can detach the click listener from it.
   */
  private View walkingContainerView;

  @UiThread
  public OnGoingWalkView_ViewBinding(OnGoingWalkView target) {
    this(target, target);
  }

  @UiThread
  public OnGoingWalkView_ViewBinding(final OnGoingWalkView target, View source) {
    this.target = target;

    target.mArrowIcon = Utils.findRequiredViewAsType(source, R.id.ic_arrow, "field 'mArrowIcon'", ImageView.class);
    target.mMessageIcon = Utils.findRequiredViewAsType(source, R.id.ic_message, "field 'mMessageIcon'", ImageView.class);
    target.mWalkerProfileImage = Utils.findRequiredViewAsType(source, R.id.walker_profile_image, "field 'mWalkerProfileImage'", ImageView.class);
    target.mWalkerSubtitle = Utils.findRequiredViewAsType(source, R.id.walker_subtitle, "field 'mWalkerSubtitle'", TextView.class);
    View view;
    // A missing walking_container makes this lookup throw at bind time, naming the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.walking_container, "method 'onContainerClick'");
    walkingContainerView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // one fast double tap calls onContainerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnGoingWalkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the guard above.
    this.target = null;

    target.mArrowIcon = null;
    target.mMessageIcon = null;
    target.mWalkerProfileImage = null;
    target.mWalkerSubtitle = null;

    walkingContainerView.setOnClickListener(null);
    walkingContainerView = null;
  }
}
