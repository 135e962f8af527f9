/*
 * Attaches WalkDetailWalkWalkerCellphone to its layout by storing the number text view in the
 * holder and routing clicks on the call button to callCellphone. unbind undoes both and may run
 * only once.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkDetailWalkWalkerCellphone_ViewBinding implements Unbinder {
  private WalkDetailWalkWalkerCellphone target;

  /**
   * Kept so unbind can remove the click listener from the button.
   */
  private View cellphoneCallButton;

  public WalkDetailWalkWalkerCellphone_ViewBinding(
      final WalkDetailWalkWalkerCellphone target, View source) {
    this.target = target;

    target.mCellPhoneText = Utils.findRequiredViewAsType(source, R.id.cellphone_text, "field 'mCellPhoneText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cellphone_call_button, "method 'callCellphone'");
    cellphoneCallButton = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the first one, so a quick double tap reaches callCellphone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callCellphone();
      }
    });
  }

  @Override
  public void unbind() {
    WalkDetailWalkWalkerCellphone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCellPhoneText = null;

    cellphoneCallButton.setOnClickListener(null);
    cellphoneCallButton = null;
  }
}
