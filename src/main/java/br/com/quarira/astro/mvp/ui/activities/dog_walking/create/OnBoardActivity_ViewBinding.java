/*
 * Binds OnBoardActivity's toolbar and frameLayout fields to views found in its window's decor
 * view, and nulls them on unbind. findRequiredViewAsType fails when a view is missing or has
 * another type.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking.create;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OnBoardActivity_ViewBinding implements Unbinder {
  private OnBoardActivity target;

  public OnBoardActivity_ViewBinding(OnBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnBoardActivity_ViewBinding(OnBoardActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OnBoardActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.toolbar = null;
  }
}
