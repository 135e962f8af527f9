/*
 * Looks up the report photo ImageView in the holder's layout and assigns it to the holder. unbind
 * clears that field and throws if it is called a second time.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.ImageView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkDetailReportPhotoClientViewHolder_ViewBinding implements Unbinder {
  private WalkDetailReportPhotoClientViewHolder target;

  public WalkDetailReportPhotoClientViewHolder_ViewBinding(WalkDetailReportPhotoClientViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing from the layout or when the view found is not an ImageView.
    target.mReportPhoto = Utils
        .findRequiredViewAsType(source, R.id.report_photo, "field 'mReportPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalkDetailReportPhotoClientViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportPhoto = null;
  }
}
