/*
 * Connects MyHeroesFragment's view fields to the views found in an inflated layout, and later
 * clears them. The constructor looks up each id in source. Optional lookups may leave a field
 * null, while required lookups fail if the view is missing. unbind releases everything and may run
 * only once per binding.
 */
package br.com.quarira.astro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyHeroesFragment_ViewBinding implements Unbinder {
  private MyHeroesFragment target;

  @UiThread
  public MyHeroesFragment_ViewBinding(MyHeroesFragment target, View source) {
    this.target = target;

    // findViewById yields null when the id is absent, which fits the field's @Nullable.
    target.mLoadingFirstView = source.findViewById(R.id.loading_first_view);
    target.mLoadingFirstLogoView = Utils.findOptionalViewAsType(source, R.id.loading_first_logo_imageview, "field 'mLoadingFirstLogoView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_heroes_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyViewContainer = Utils.findRequiredView(source, android.R.id.empty, "field 'emptyViewContainer'");
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_txt_message, "field 'errorTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHeroesFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binder no longer holds the
    // fragment.
    this.target = null;

    target.mLoadingFirstView = null;
    target.mLoadingFirstLogoView = null;
    target.recyclerView = null;
    target.emptyViewContainer = null;
    target.errorTextView = null;
  }
}
