/*
 * Finds the icon, title and field details list inside a ResumeFieldViewHolder's item view and
 * stores them in the holder's fields. unbind nulls all three and throws if called twice.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in ResumeFieldViewHolder, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class ResumeFieldViewHolder_ViewBinding implements Unbinder {
  private ResumeFieldViewHolder target;

  /**
   * Only a holder-and-view constructor exists. The holder is not a view, so the item view to
   * search must be passed in.
   */
  public ResumeFieldViewHolder_ViewBinding(ResumeFieldViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The nested details list must be a RecyclerView in the item layout, or the lookup throws
    // naming fieldDetailsRecyclerView.
    target.fieldDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.field_details, "field 'fieldDetailsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResumeFieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.fieldDetailsRecyclerView = null;
  }
}
