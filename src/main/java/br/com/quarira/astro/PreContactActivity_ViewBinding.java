/*
 * Binds PreContactActivity's view fields to views found under a root view and attaches debounced
 * click listeners for the send, advice-close, advice-OK, success-close and success-OK buttons.
 * Each lookup throws if its id is missing, and unbind reverses the work one time only.
 */
package br.com.quarira.astro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PreContactActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also acts as the marker that the bindings have already been
   * cleared.
   */
  private PreContactActivity target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View buttonContactView;
  private View adviceCloseView;
  private View adviceOkView;
  private View successCloseView;
  private View successOkView;

  @UiThread
  public PreContactActivity_ViewBinding(PreContactActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreContactActivity_ViewBinding(final PreContactActivity target, View source) {
    this.target = target;

    View view;
    target.adviceContainer = Utils.findRequiredView(source, R.id.message_advice_container, "field 'adviceContainer'");
    target.successContainer = Utils.findRequiredView(source, R.id.message_success_container, "field 'successContainer'");
    target.successDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.message_success_txt_description, "field 'successDescriptionTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A single lookup serves both the buttonContact field and the send click handler.
    view = Utils.findRequiredView(source, R.id.button_contact, "field 'buttonContact' and method 'onSendMessageClick'");
    target.buttonContact = Utils.castView(view, R.id.button_contact, "field 'buttonContact'", Button.class);
    buttonContactView = view;
    // DebouncingOnClickListener drops clicks that arrive too close to the one before, which keeps
    // a double tap from sending twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessageClick();
      }
    });
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.list_price_textview, "field 'priceTextView'", TextView.class);
    target.numberOfNightsTextView = Utils.findRequiredViewAsType(source, R.id.list_price_txt_number_of_nights, "field 'numberOfNightsTextView'", TextView.class);
    // Both the close and OK advice buttons call the same hideAdviceContainer.
    view = Utils.findRequiredView(source, R.id.message_advice_btn_close, "method 'hideAdviceContainer'");
    adviceCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideAdviceContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_advice_btn_ok, "method 'hideAdviceContainer'");
    adviceOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideAdviceContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_success_btn_close, "method 'onMessageSuccessCloseButtonClick'");
    successCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageSuccessCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_success_btn_ok, "method 'onMessageSuccessOkButtonClick'");
    successOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageSuccessOkButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreContactActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adviceContainer = null;
    target.successContainer = null;
    target.successDescriptionTextView = null;
    target.recyclerView = null;
    target.buttonContact = null;
    target.priceTextView = null;
    target.numberOfNightsTextView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity after unbind.
    buttonContactView.setOnClickListener(null);
    buttonContactView = null;
    adviceCloseView.setOnClickListener(null);
    adviceCloseView = null;
    adviceOkView.setOnClickListener(null);
    adviceOkView = null;
    successCloseView.setOnClickListener(null);
    successCloseView = null;
    successOkView.setOnClickListener(null);
    successOkView = null;
  }
}
