/*
 * Connects the container holder's title, subtitle and nested RecyclerView fields to views looked
 * up by id in the inflated layout, and nulls them again on unbind. Each lookup throws if the id is
 * missing or the view has another type, so the layout must contain all three. unbind may run only
 * once, because a second call finds target cleared and throws IllegalStateException.
 */
package br.com.quarira.astro.mvp.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeContainerViewHolder_ViewBinding implements Unbinder {
  private HomeContainerViewHolder target;

  @UiThread
  public HomeContainerViewHolder_ViewBinding(HomeContainerViewHolder target, View source) {
    this.target = target;

    target.mContainerTitleText = Utils.findRequiredViewAsType(source, R.id.container_title_text, "field 'mContainerTitleText'", TextView.class);
    target.mContainerSubtitleText = Utils.findRequiredViewAsType(source, R.id.container_subtitle_text, "field 'mContainerSubtitleText'", TextView.class);
    target.mContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_recycler_view, "field 'mContentRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeContainerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerTitleText = null;
    target.mContainerSubtitleText = null;
    target.mContentRecyclerView = null;
  }
}
