/*
 * Binds the message EditText of a ReportWalkMessageWalkerViewHolder and attaches a TextWatcher
 * that calls the holder's onFocusChange on each text change. Unbind sets the field to null and
 * detaches that same watcher, so later edits no longer reach the released holder.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportWalkMessageWalkerViewHolder_ViewBinding implements Unbinder {
  private ReportWalkMessageWalkerViewHolder target;

  private View messageView;

  /**
   * Kept so that unbind can remove the exact watcher instance that was added.
   */
  private TextWatcher messageTextWatcher;

  @UiThread
  public ReportWalkMessageWalkerViewHolder_ViewBinding(final ReportWalkMessageWalkerViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.report_message, "field 'mReportMessage' and method 'onFocusChange'");
    // The view is found once, then checked to be an EditText before it is stored in the field.
    target.mReportMessage = Utils.castView(view, R.id.report_message, "field 'mReportMessage'", EditText.class);
    messageView = view;
    messageTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Fires while the text changes, before afterTextChanged. Its change arguments are unused,
        // because the holder reads the whole text itself.
        target.onFocusChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(messageTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportWalkMessageWalkerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportMessage = null;

    ((TextView) messageView).removeTextChangedListener(messageTextWatcher);
    // Cleared only after removal, because removeTextChangedListener needs the same instance.
    messageTextWatcher = null;
    messageView = null;
  }
}
