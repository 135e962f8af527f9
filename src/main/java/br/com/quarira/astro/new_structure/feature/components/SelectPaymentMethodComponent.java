/*
 * A list widget that shows saved payment methods and tracks which single one the user picked. It
 * inflates its own layout, binds the RecyclerView, and creates the adapter on first use, passing
 * itself in as the row listener. Row taps return through select, unselect and delete. The first
 * two change the adapter's selection; delete is passed on to the SelectPaymentMethodComponentView
 * given through setComponentView. The editable flag is read from XML only in the two-argument
 * constructor. It is handed to the adapter when the adapter is created and is never updated after
 * that.
 */
package br.com.quarira.astro.new_structure.feature.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.payment.DhPaymentMethod;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SelectPaymentMethodComponent extends LinearLayout implements
    SelectPaymentMethodComponentViewHolder.Listener {

  @BindView(R.id.payment_methods_list)
  public RecyclerView recyclerView;

  /**
   * Starts as an empty list, so an adapter created before setPaymentMethods runs shows no rows.
   */
  private List<DhPaymentMethod> paymentMethods = new ArrayList<>();
  private SelectPaymentMethodComponentView mView;

  /**
   * Chooses between delete buttons and checkboxes on each row; it defaults to false, which shows
   * checkboxes.
   */
  private boolean mIsEditable;
  private Context mContext;

  public SelectPaymentMethodComponent(Context context) {
    super(context);

    inflateView(context);
  }

  public SelectPaymentMethodComponent(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    TypedArray t = context.obtainStyledAttributes(attributeSet, R.styleable.SelectPaymentMethodComponent);
    try{
      // first attribute of the styleable: whether the list is editable
      mIsEditable = t.getBoolean(0, false);
    }finally {
      t.recycle();
    }

    inflateView(context);
  }

  public SelectPaymentMethodComponent(Context context, AttributeSet attributeSet, int paramInt) {
    super(context, attributeSet, paramInt);

    inflateView(context);
  }

  public void setComponentView(SelectPaymentMethodComponentView view) {
    this.mView = view;
  }

  public void inflateView(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Because the root is this component and the layout is attached to it, the returned view is
    // the component itself, and the list view is bound from inside it.
    View view = inflater.inflate(R.layout.select_payment_method_component, this);

    ButterKnife.bind(this, view);

    mContext = context;
  }

  /**
   * The adapter is created lazily. The first call builds it with the current list and the editable
   * flag, and also sets a vertical LinearLayoutManager. Nested scrolling is turned off so the list
   * scrolls together with an enclosing scroll container. Later calls return the adapter already
   * attached.
   */
  public SelectPaymentMethodComponentAdapter getExistingAdapter() {
    SelectPaymentMethodComponentAdapter adapter = (SelectPaymentMethodComponentAdapter) recyclerView.getAdapter();

    if (adapter == null) {
      adapter = new SelectPaymentMethodComponentAdapter(paymentMethods, this, mIsEditable, mContext);

      recyclerView.setAdapter(adapter);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      recyclerView.setNestedScrollingEnabled(false);
    }

    return adapter;
  }

  /**
   * The adapter sorts this list in place, so the caller's list is reordered as well.
   */
  public void setPaymentMethods(List<DhPaymentMethod> paymentMethods) {
    this.paymentMethods = paymentMethods;
    getExistingAdapter().setPaymentMethods(paymentMethods);
  }

  public DhPaymentMethod getSelectedPaymentMethod() {
    return getExistingAdapter().getSelectedPayment();
  }

  @Override
  public void select(DhPaymentMethod paymentMethod) {
    // A null pick is ignored, so the current selection stays.
    if(paymentMethod == null) return;

    getExistingAdapter().setSelectedPayment(paymentMethod);
  }

  @Override
  public void unselect(DhPaymentMethod paymentMethod) {
    // The argument is not used: any unselect clears the single selection, whichever row sent it.
    getExistingAdapter().setSelectedPayment(null);
  }

  @Override
  public void delete(DhPaymentMethod paymentMethod) {
    // Without a view set, delete taps are dropped silently.
    if (mView != null) {
      mView.onDHPaymentMethodDeletePressed(paymentMethod);
    }
  }
}
