package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * A view binding class for the resource adapter_payment_tooltip_item.xml.
 */
public final class AdapterPaymentTooltipItemBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot(). It is the inflated layout's own root, not one of the
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tooltipAdapterValue;

  @NonNull
  public final TextView tooltipAdapterValueTitle;

  private AdapterPaymentTooltipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tooltipAdapterValue, @NonNull TextView tooltipAdapterValueTitle) {
    this.rootView = rootView;
    this.tooltipAdapterValue = tooltipAdapterValue;
    this.tooltipAdapterValueTitle = tooltipAdapterValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates AdapterPaymentTooltipItemBinding instance using the provided LayoutInflater and
   * attaches it to the provided parent.
   *
   * @param inflater a layout inflater to inflate the supplied layout.
   * @param parent the parent to attach the inflated layout to.
   * @param attachToParent whether the inflated layout should be attached to the parent.
   * @return The inflated binding object.
   */
  @NonNull
  @CheckResult
  public static AdapterPaymentTooltipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false. parent still supplies layout params, and attaching is
    // done separately below.
    View view = inflater.inflate(R.layout.adapter_payment_tooltip_item, parent, false);
    if (attachToParent) {
      // The binding is built after the add, so a bind() failure leaves the view already in parent.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflates AdapterPaymentTooltipItemBinding instance using the provided LayoutInflater
   * without attaching it to a parent.
   *
   * @param inflater a layout inflater to inflate the supplied layout.
   * @return The inflated binding object.
   */
  @NonNull
  @CheckResult
  public static AdapterPaymentTooltipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided view and returns an instance of the generated binding object.
   *
   * @param rootView The view you wish to bind
   * @return The binding instance.
   * @throws NullPointerException thrown when one or more views required to provide the binding
   * instance are missing from the provided root view.
   */
  @NonNull
  @CheckResult
  public static AdapterPaymentTooltipItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // tooltipAdapterValue is looked up before tooltipAdapterValueTitle. If both are missing, the
    // exception names tooltipAdapterValue only.
    missingId: {
      id = R.id.tooltipAdapterValue;
      TextView tooltipAdapterValue = ViewBindings.findChildViewById(rootView, id);
      if (tooltipAdapterValue == null) {
        break missingId;
      }

      id = R.id.tooltipAdapterValueTitle;
      TextView tooltipAdapterValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipAdapterValueTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Binding a view of another type throws
      // ClassCastException even when both children are found.
      return new AdapterPaymentTooltipItemBinding((ConstraintLayout) rootView, tooltipAdapterValue,
          tooltipAdapterValueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
