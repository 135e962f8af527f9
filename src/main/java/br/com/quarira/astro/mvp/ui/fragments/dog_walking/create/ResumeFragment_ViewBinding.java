/*
 * Connects a ResumeFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it and assigns it to the fragment's fields. It also routes continue_button clicks to
 * onContinueClicked through a DebouncingOnClickListener. unbind nulls those fields and detaches
 * the listener, and it may run only once.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ResumeFragment_ViewBinding implements Unbinder {
  private ResumeFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View continueButtonView;

  public ResumeFragment_ViewBinding(final ResumeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field if the id is absent from
    // the layout or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fields_list, "field 'mRecyclerView'", RecyclerView.class);
    target.pricePerUnit = Utils.findRequiredViewAsType(source, R.id.text_price_per_unit, "field 'pricePerUnit'", TextView.class);
    target.totalLabel = Utils.findRequiredViewAsType(source, R.id.total_label, "field 'totalLabel'", TextView.class);
    target.totalDisclaimer = Utils.findRequiredViewAsType(source, R.id.total_disclaimer, "field 'totalDisclaimer'", TextView.class);
    // The button view is used twice, once as the mContinueButton field and once as the click
    // source.
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'mContinueButton' and method 'onContinueClicked'");
    target.mContinueButton = Utils.castView(view, R.id.continue_button, "field 'mContinueButton'", Button.class);
    continueButtonView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one is handled,
    // which limits repeated onContinueClicked calls from quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResumeFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.pricePerUnit = null;
    target.totalLabel = null;
    target.totalDisclaimer = null;
    target.mContinueButton = null;

    // Detaching the listener removes the button's reference back to the fragment.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
