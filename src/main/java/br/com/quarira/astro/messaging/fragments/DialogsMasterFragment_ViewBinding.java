/*
 * Wires a DialogsMasterFragment to its layout. The constructor looks up each required view in
 * source, casts it and stores it in the fragment's fields. It also sends item clicks and long
 * clicks on the dialogs list to the fragment's onItemSelected and onItemLongSelected, passing only
 * the position. unbind undoes this: it nulls every bound field and detaches both list listeners. A
 * binding can be unbound only once.
 */
package br.com.quarira.astro.messaging.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogsMasterFragment_ViewBinding implements Unbinder {
  private DialogsMasterFragment target;

  /**
   * Keeps its own reference to the list view so unbind can still detach the listeners after the
   * target's fields have been cleared.
   */
  private View dialogsListViewRef;

  @UiThread
  public DialogsMasterFragment_ViewBinding(final DialogsMasterFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dialogs_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description names the field and both handler methods, so a missing view reports
    // everything that depends on it.
    View view = Utils.findRequiredView(source, R.id.dialogs_listview, "field 'dialogsListView', method 'onItemSelected', and method 'onItemLongSelected'");
    target.dialogsListView = Utils.castView(view, R.id.dialogs_listview, "field 'dialogsListView'", ListView.class);
    dialogsListViewRef = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 reaches the fragment; the row id p3 and the clicked view p1 are
        // dropped.
        target.onItemSelected(p2);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The fragment's result decides whether the long click is consumed; returning true stops
        // Android from also delivering a normal click.
        return target.onItemLongSelected(p2);
      }
    });
    target.errorContainerView = Utils.findRequiredView(source, R.id.empty_view, "field 'errorContainerView'");
    target.mEmptyViewTitle = Utils.findRequiredViewAsType(source, R.id.empty_view_title, "field 'mEmptyViewTitle'", TextView.class);
    target.emptyDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.dialogs_txt_empty_message_description, "field 'emptyDescriptionTextView'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_dialogs_layout, "field 'loadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogsMasterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call hit the exception above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.dialogsListView = null;
    target.errorContainerView = null;
    target.mEmptyViewTitle = null;
    target.emptyDescriptionTextView = null;
    target.loadingView = null;

    ((AdapterView<?>) dialogsListViewRef).setOnItemClickListener(null);
    ((AdapterView<?>) dialogsListViewRef).setOnItemLongClickListener(null);
    dialogsListViewRef = null;
  }
}
