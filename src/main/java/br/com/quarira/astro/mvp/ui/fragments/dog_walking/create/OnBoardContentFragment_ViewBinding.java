/*
 * Attaches OnBoardContentFragment's six view fields and its continue handler to views in the
 * inflated layout, and detaches them in unbind. The title id comes from the imported com.appboy.R,
 * while every other id is qualified with the app's own R, so the inflated layout must contain a
 * view with each of those ids. The continue button is looked up once and used both as the action
 * field and as the click source. It is kept in view7f0a0316 so unbind can remove its listener.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appboy.R;

public class OnBoardContentFragment_ViewBinding implements Unbinder {

  private OnBoardContentFragment target;

  private View view7f0a0316;

  @UiThread
  public OnBoardContentFragment_ViewBinding(final OnBoardContentFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.subtitle, "field 'subtitle'", TextView.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a Button.
    view = Utils.findRequiredView(source, br.com.quarira.astro.R.id.continue_button, "field 'action' and method 'onContinueClick'");
    target.action = Utils.castView(view, br.com.quarira.astro.R.id.continue_button, "field 'action'", Button.class);
    view7f0a0316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    // The three images are bound after the click listener, but all bindings finish before the
    // constructor returns, so the fragment sees every field set.
    target.lightning = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.image_1, "field 'lightning'", ImageView.class);
    target.heart = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.image_2, "field 'heart'", ImageView.class);
    target.paws = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.image_3, "field 'paws'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardContentFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.action = null;
    target.lightning = null;
    target.heart = null;
    target.paws = null;

    // Runs after the fragment fields are nulled; the stored button reference still lets the
    // listener be detached.
    view7f0a0316.setOnClickListener(null);
    view7f0a0316 = null;
  }
}
