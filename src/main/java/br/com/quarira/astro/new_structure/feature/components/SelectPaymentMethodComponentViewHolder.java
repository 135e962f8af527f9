/*
 * One row of the payment list. It shows a method's brand image and name, a display form of its
 * last four digits, and either a checkbox or a delete button. When the method is invalid, the row
 * also gets an error background and a message. Tapping the row or its checkbox toggles this row's
 * checked state and reports select or unselect to the listener. Tapping delete reports delete. The
 * adapter then rebinds all rows, and that rebind is what finally settles which row is checked.
 */
package br.com.quarira.astro.new_structure.feature.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.payment.CreditCardBrand;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ResumeHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.R;

public class SelectPaymentMethodComponentViewHolder extends RecyclerView.ViewHolder {

  /**
   * The brand image is loaded with the parent's context, while the digit text uses the context
   * passed in separately as mContext.
   */
  private final Context context;
  private final SelectPaymentMethodComponentViewHolder.Listener listener;

  @BindView(br.com.quarira.astro.R.id.relativelayout_method_border)
  RelativeLayout containerPaymentMethod;

  @BindView(br.com.quarira.astro.R.id.imageview_payment_method_brand)
  ImageView imgPaymentMethodBrand;

  @BindView(br.com.quarira.astro.R.id.textview_payment_method_brand)
  TextView txtPaymentMethodBrand;

  @BindView(br.com.quarira.astro.R.id.textview_four_digits)
  TextView txtLastFourNumbers;

  @BindView(R.id.checkbox)
  CheckBox checkbox;

  @BindView(br.com.quarira.astro.R.id.btn_delete)
  ImageView btnDelete;

  @BindView(br.com.quarira.astro.R.id.textview_invalid_card_msg)
  TextView textviewInvalidCardMsg;

  private DhPaymentMethod paymentMethod;
  /**
   * This mirrors the checkbox, so a tap can decide between select and unselect without reading the
   * widget.
   */
  private boolean isChecked = false;
  private Context mContext;
  private Drawable defaultContainerBackground;

  public SelectPaymentMethodComponentViewHolder(ViewGroup parent, SelectPaymentMethodComponentViewHolder.Listener listener, Context context) {
    super(LayoutInflater.from(parent.getContext()).inflate(br.com.quarira.astro.R.layout.item_payment_method_selectable, parent, false));
    this.context = parent.getContext();
    this.listener = listener;
    mContext = context;

    ButterKnife.bind(this, itemView);
    // The layout's original background is saved once here. A recycled row that shows a valid
    // method after an invalid one can then have it restored.
    defaultContainerBackground = containerPaymentMethod.getBackground();
  }

  public void onBind(DhPaymentMethod paymentMethod, boolean checked, boolean isEditable) {
    this.paymentMethod = paymentMethod;

    ImageHelper.setVectorDrawableToImageView(this.imgPaymentMethodBrand, CreditCardBrand.getBrandImageByBrand(paymentMethod.getBrand()), context);
    this.txtPaymentMethodBrand.setText(paymentMethod.getBrand());
    this.txtLastFourNumbers.setText(ResumeHelper.sanitizeCardDisplayNumber(paymentMethod.lastFourNumbers, mContext));

    // The checked state comes from the adapter's selection, not from this row's earlier state, so
    // a recycled row does not keep a stale checkmark.
    this.setChecked(checked);

    // Editable mode and selection mode are mutually exclusive: editable shows only the delete
    // button, otherwise only the checkbox.
    this.checkbox.setVisibility( isEditable ? View.GONE : View.VISIBLE );
    this.btnDelete.setVisibility( isEditable ? View.VISIBLE : View.GONE );

    if (paymentMethod.isInvalid) {
      this.containerPaymentMethod.setBackgroundResource(br.com.quarira.astro.R.drawable.background_error);
      this.textviewInvalidCardMsg.setVisibility(View.VISIBLE);
    } else {
      // Without this reset, the error background set for an invalid method would stay on a
      // recycled row.
      this.containerPaymentMethod.setBackground(defaultContainerBackground);
      this.textviewInvalidCardMsg.setVisibility(View.GONE);
    }
  }

  public void setChecked(boolean checked) {
    this.isChecked = checked;
    this.checkbox.setChecked(checked);
  }

  @OnClick(br.com.quarira.astro.R.id.item_payment_method_container)
  public void onClick(View view) {
    // The toggle updates the row at once, and then the listener's adapter rebinds every row with
    // the shared selection.
    if (isChecked) {
      setChecked(false);
      listener.unselect(this.paymentMethod);
    } else {
      setChecked(true);
      listener.select(this.paymentMethod);
    }
  }

  /**
   * A CheckBox changes its own state on click before this runs; onClick then sets it again from
   * isChecked, so the row's toggle logic decides the final state.
   */
  @OnClick(R.id.checkbox)
  public void onCheckboxClick(View view) {
    onClick(view);
  }

  @OnClick(br.com.quarira.astro.R.id.btn_delete)
  public void onDeleteButtonClick(View view) {
    // Only the listener is notified; the row is not removed here.
    listener.delete(this.paymentMethod);
  }

  public interface Listener {
    void select(DhPaymentMethod paymentMethod);
    void unselect(DhPaymentMethod paymentMethod);
    void delete(DhPaymentMethod paymentMethod);
  }
}
