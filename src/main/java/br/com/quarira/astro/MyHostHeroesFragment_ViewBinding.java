/*
 * Fills MyHostHeroesFragment's view fields from an inflated layout and sets them back to null on
 * unbind.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyHostHeroesFragment_ViewBinding implements Unbinder {
  private MyHostHeroesFragment target;

  public MyHostHeroesFragment_ViewBinding(MyHostHeroesFragment target, View source) {
    this.target = target;

    // Looked up with plain findViewById, so this field stays null if the layout lacks the view.
    // The three required lookups below throw when their view is missing or of the wrong type.
    target.mLoadingFirstView = source.findViewById(R.id.loading_first_view);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_heroes_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_txt_message, "field 'errorTextView'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyViewComponent.class);
  }

  @Override
  public void unbind() {
    MyHostHeroesFragment target = this.target;
    // A second unbind throws, because the first one sets the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingFirstView = null;
    target.recyclerView = null;
    target.errorTextView = null;
    target.emptyView = null;
  }
}
