/*
 * Binds one payment row's views to the holder's fields and attaches its three click handlers: the
 * checkbox, the delete button and the whole-row container. The container is only clickable and is
 * not stored in a field. Every lookup is required and typed, and each click view is kept so unbind
 * can remove its listener. unbind nulls the fields and removes the listeners, and it throws if
 * called a second time.
 */
package br.com.quarira.astro.new_structure.feature.components;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.R;

public class SelectPaymentMethodComponentViewHolder_ViewBinding implements Unbinder {
  private SelectPaymentMethodComponentViewHolder target;

  /**
   * These three views are kept only so unbind can remove their listeners.
   */
  private View checkboxView;

  private View btnDeleteView;

  private View itemPaymentMethodContainerView;

  @UiThread
  public SelectPaymentMethodComponentViewHolder_ViewBinding(
      final SelectPaymentMethodComponentViewHolder target, View source) {
    this.target = target;

    target.imgPaymentMethodBrand = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.imageview_payment_method_brand, "field 'imgPaymentMethodBrand'", ImageView.class);
    target.txtPaymentMethodBrand = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.textview_payment_method_brand, "field 'txtPaymentMethodBrand'", TextView.class);
    target.txtLastFourNumbers = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.textview_four_digits, "field 'txtLastFourNumbers'", TextView.class);
    // The checkbox id is looked up through a different R class from the other ids, so that class
    // must hold the same id as the one used in the row layout.
    View view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onCheckboxClick'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    checkboxView = view;
    // Debounced handlers guard against one rapid double tap toggling selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClick(p0);
      }
    });
    view = Utils.findRequiredView(source, br.com.quarira.astro.R.id.btn_delete, "field 'btnDelete' and method 'onDeleteButtonClick'");
    target.btnDelete = Utils.castView(view, br.com.quarira.astro.R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClick(p0);
      }
    });
    target.containerPaymentMethod = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.relativelayout_method_border, "field 'containerPaymentMethod'", RelativeLayout.class);
    target.textviewInvalidCardMsg = Utils.findRequiredViewAsType(source, br.com.quarira.astro.R.id.textview_invalid_card_msg, "field 'textviewInvalidCardMsg'", TextView.class);
    // The row container has no matching field and is looked up only to attach onClick.
    view = Utils.findRequiredView(source, br.com.quarira.astro.R.id.item_payment_method_container, "method 'onClick'");
    itemPaymentMethodContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentMethodComponentViewHolder target = this.target;
    // Nulling target first makes a second unbind call fail here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPaymentMethodBrand = null;
    target.txtPaymentMethodBrand = null;
    target.txtLastFourNumbers = null;
    target.checkbox = null;
    target.btnDelete = null;
    target.containerPaymentMethod = null;
    target.textviewInvalidCardMsg = null;

    // Each listener holds the holder, so removing them keeps the recycled views from keeping this
    // holder alive.
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    itemPaymentMethodContainerView.setOnClickListener(null);
    itemPaymentMethodContainerView = null;
  }
}
