/*
 * Finds the report fields list and the two buttons in the activity's view tree. It stores the list
 * in the activity and routes the buttons' clicks to reportButtonPressed and
 * sendLaterButtonPressed. unbind clears the list field and detaches both listeners. The lookups
 * are required, so binding must come after the activity's layout is set.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and click handlers annotated in WalkerReportActivity, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class WalkerReportActivity_ViewBinding implements Unbinder {
  private WalkerReportActivity target;

  /**
   * The buttons are held only here, so that unbind can remove their listeners; the activity has no
   * fields for them.
   */
  private View viewBtnSendReport;
  private View viewBtnSendLater;

  public WalkerReportActivity_ViewBinding(WalkerReportActivity target) {
    // Without an explicit source the window's decor view is searched, which contains the content
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public WalkerReportActivity_ViewBinding(final WalkerReportActivity target, View source) {
    this.target = target;

    View view;
    target.mWalkerReportFieldsRecyclerView = Utils.findRequiredViewAsType(source, R.id.walker_report_fields_recycler_view, "field 'mWalkerReportFieldsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_report, "method 'reportButtonPressed'");
    viewBtnSendReport = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap on the report button
    // calls reportButtonPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_later, "method 'sendLaterButtonPressed'");
    viewBtnSendLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendLaterButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    WalkerReportActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalkerReportFieldsRecyclerView = null;

    viewBtnSendReport.setOnClickListener(null);
    viewBtnSendReport = null;
    viewBtnSendLater.setOnClickListener(null);
    viewBtnSendLater = null;
  }
}
