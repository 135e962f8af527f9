/*
 * Feeds payment methods to the selectable rows and keeps at most one selected method. The list is
 * sorted so invalid methods come first, both at construction and on every replace. Each bind marks
 * a row as checked when its id matches the selected method. Any change to the list or to the
 * selection triggers a full data-set refresh, so every visible row is rebound and the checkmarks
 * stay consistent.
 */
package br.com.quarira.astro.new_structure.feature.components;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.models.payment.DhPaymentMethod;

import java.util.Collections;
import java.util.List;

public class SelectPaymentMethodComponentAdapter extends RecyclerView.Adapter<SelectPaymentMethodComponentViewHolder>{

  private List<DhPaymentMethod> paymentMethods;
  public SelectPaymentMethodComponentViewHolder.Listener listener;
  private DhPaymentMethod selectedPayment;
  private boolean isEditable;
  private Context mContext;

  public SelectPaymentMethodComponentAdapter(List<DhPaymentMethod> paymentMethods, SelectPaymentMethodComponentViewHolder.Listener listener, boolean isEditable, Context context) {
    this.setPaymentMethodsSorted(paymentMethods);
    this.listener = listener;
    mContext = context;
    this.isEditable = isEditable;
  }

  @Override
  public SelectPaymentMethodComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new SelectPaymentMethodComponentViewHolder(parent, listener, mContext);
  }

  @Override
  public void onBindViewHolder(SelectPaymentMethodComponentViewHolder holder, int position) {
    // Selection is matched by id rather than by object, so a selected method still shows as
    // checked after the list is replaced with new instances that carry the same id.
    boolean selected = selectedPayment != null && selectedPayment.id == this.paymentMethods.get(position).id;

    holder.onBind(this.paymentMethods.get(position), selected, isEditable);
  }

  @Override
  public int getItemCount() {
    return this.paymentMethods.size();
  }

  public void setPaymentMethods(List<DhPaymentMethod> paymentMethods) {
    this.setPaymentMethodsSorted(paymentMethods);

    // A full refresh is used because sorting can move any item.
    notifyDataSetChanged();
  }

  private void setPaymentMethodsSorted(List<DhPaymentMethod> paymentMethods) {
    // Collections.sort is stable and sorts the given list in place. Invalid methods move ahead of
    // valid ones, and each group keeps its original order. For example, [valid A, invalid B, valid
    // C] becomes [B, A, C].
    Collections.sort(paymentMethods, (method, otherMethod) -> {
      if (method.isInvalid && !otherMethod.isInvalid)
        return -1;
      else if (!method.isInvalid && otherMethod.isInvalid)
        return 1;
      else
        return 0;
    });
    this.paymentMethods = paymentMethods;
  }

  public DhPaymentMethod getSelectedPayment() {
    return this.selectedPayment;
  }

  /**
   * Rebinding every row after the change clears the checkmark from the previously selected row;
   * null leaves no row checked.
   */
  public void setSelectedPayment(DhPaymentMethod paymentMethod) {
    this.selectedPayment = paymentMethod;

    notifyDataSetChanged();
  }
}
