/*
 * Looks up the walkings card's nested RecyclerView and title view in the item view, assigns them
 * to the holder, and clears them again on unbind.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkingsResumeFieldDetailViewHolder_ViewBinding implements Unbinder {
  private WalkingsResumeFieldDetailViewHolder target;

  public WalkingsResumeFieldDetailViewHolder_ViewBinding(
      WalkingsResumeFieldDetailViewHolder target, View source) {
    this.target = target;

    // A missing ID, or a view of another type, makes the lookup fail here, with the quoted field
    // name in the error message.
    target.walkingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.walkings_recycler_view, "field 'walkingsRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.walkings_view_holder_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    WalkingsResumeFieldDetailViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walkingsRecyclerView = null;
    target.title = null;
  }
}
