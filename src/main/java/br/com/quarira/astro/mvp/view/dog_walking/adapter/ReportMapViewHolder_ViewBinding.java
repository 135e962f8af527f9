/*
 * Binds the map container and the map image of a ReportMapViewHolder by id from its item view, and
 * sets both to null on unbind. The target is cleared on the first unbind, so a second call throws.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportMapViewHolder_ViewBinding implements Unbinder {
  private ReportMapViewHolder target;

  @UiThread
  public ReportMapViewHolder_ViewBinding(ReportMapViewHolder target, View source) {
    this.target = target;

    // Both views are required, so a layout that lacks either id fails while the binding is built,
    // not later in onBind.
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", ConstraintLayout.class);
    target.mMapImage = Utils.findRequiredViewAsType(source, R.id.map_image, "field 'mMapImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportMapViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapContainer = null;
    target.mMapImage = null;
  }
}
