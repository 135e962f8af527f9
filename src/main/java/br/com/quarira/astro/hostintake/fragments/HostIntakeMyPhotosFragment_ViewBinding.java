/*
 * The constructor finds the fragment's recycler view in the inflated source and stores it on the
 * target. unbind clears that field and the held target, and can run only once.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in HostIntakeMyPhotosFragment, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class HostIntakeMyPhotosFragment_ViewBinding implements Unbinder {
  private HostIntakeMyPhotosFragment target;

  public HostIntakeMyPhotosFragment_ViewBinding(HostIntakeMyPhotosFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a RecyclerView. The
    // description string names the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_host_intake_my_photos_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HostIntakeMyPhotosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the exception above.
    this.target = null;

    target.recyclerView = null;
  }
}
