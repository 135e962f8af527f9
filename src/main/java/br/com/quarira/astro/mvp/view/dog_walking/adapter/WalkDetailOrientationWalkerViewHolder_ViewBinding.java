/*
 * Looks up the orientations TextView in the holder's layout and assigns it to the holder. unbind
 * clears that field and throws if it is called a second time.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkDetailOrientationWalkerViewHolder_ViewBinding implements Unbinder {
  private WalkDetailOrientationWalkerViewHolder target;

  public WalkDetailOrientationWalkerViewHolder_ViewBinding(WalkDetailOrientationWalkerViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing from the layout or when the view found is not a TextView.
    target.mOrientationsText = Utils
        .findRequiredViewAsType(source, R.id.orientations_text, "field 'mOrientationsText'", TextView.class);
  }

  @Override
  public void unbind() {
    WalkDetailOrientationWalkerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrientationsText = null;
  }
}
