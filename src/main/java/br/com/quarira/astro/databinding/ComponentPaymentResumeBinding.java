/*
 * Binds the payment summary layout, whose ConstraintLayout root holds a loading indicator,
 * separators, a key-value component, three price-item-list components with their containers, and
 * total-price text views. The app's own KeyValueComponent and PriceItemListComponent views are
 * looked up and typed the same way as platform widgets. bind searches the root for fifteen views
 * in a fixed order, one id at a time, and returns a binding only when all fifteen exist; the first
 * missing one aborts the search and is named in a NullPointerException.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.KeyValueComponent;
import br.com.quarira.astro.new_structure.custom.component.PriceItemListComponent;

public final class ComponentPaymentResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomSeparator;

  /**
   * An app component rather than a platform widget; the view found under componentKeyValue must be
   * a KeyValueComponent or the lookup's cast fails.
   */
  @NonNull
  public final KeyValueComponent componentKeyValue;

  /**
   * The holders for each price list sit beside the lists themselves as separate ConstraintLayout
   * fields.
   */
  @NonNull
  public final ConstraintLayout extraItemsContainer;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ConstraintLayout priceItemsContainer;

  /**
   * The three price lists share one type and differ only by id: extra, service and taxes items.
   */
  @NonNull
  public final PriceItemListComponent priceListExtraItems;

  @NonNull
  public final PriceItemListComponent priceListServiceItems;

  @NonNull
  public final PriceItemListComponent priceListTaxesItems;

  @NonNull
  public final ConstraintLayout serviceItemsContainer;

  @NonNull
  public final ConstraintLayout taxesItemsContainer;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final ConstraintLayout totalPriceContainer;

  @NonNull
  public final ConstraintLayout totalPriceView;

  @NonNull
  public final TextView txtPaymentDescription;

  @NonNull
  public final TextView txtPaymentValue;

  /**
   * Private; instances come only from bind, which passes every argument already checked to be
   * non-null.
   */
  private ComponentPaymentResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator, @NonNull KeyValueComponent componentKeyValue,
      @NonNull ConstraintLayout extraItemsContainer, @NonNull ProgressBar loadingView,
      @NonNull ConstraintLayout priceItemsContainer,
      @NonNull PriceItemListComponent priceListExtraItems,
      @NonNull PriceItemListComponent priceListServiceItems,
      @NonNull PriceItemListComponent priceListTaxesItems,
      @NonNull ConstraintLayout serviceItemsContainer,
      @NonNull ConstraintLayout taxesItemsContainer, @NonNull View topSeparator,
      @NonNull ConstraintLayout totalPriceContainer, @NonNull ConstraintLayout totalPriceView,
      @NonNull TextView txtPaymentDescription, @NonNull TextView txtPaymentValue) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.componentKeyValue = componentKeyValue;
    this.extraItemsContainer = extraItemsContainer;
    this.loadingView = loadingView;
    this.priceItemsContainer = priceItemsContainer;
    this.priceListExtraItems = priceListExtraItems;
    this.priceListServiceItems = priceListServiceItems;
    this.priceListTaxesItems = priceListTaxesItems;
    this.serviceItemsContainer = serviceItemsContainer;
    this.taxesItemsContainer = taxesItemsContainer;
    this.topSeparator = topSeparator;
    this.totalPriceContainer = totalPriceContainer;
    this.totalPriceView = totalPriceView;
    this.txtPaymentDescription = txtPaymentDescription;
    this.txtPaymentValue = txtPaymentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is skipped at inflate time and done by addView below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_payment_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentResumeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order; with two views missing, only the earlier
      // one, for example bottom_separator before topSeparator, is ever reported.
      id = R.id.bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.componentKeyValue;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // KeyValueComponent throws ClassCastException here rather than the missing-view error.
      KeyValueComponent componentKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (componentKeyValue == null) {
        break missingId;
      }

      id = R.id.extraItemsContainer;
      ConstraintLayout extraItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraItemsContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Searched for like the other views and required, so the binding cannot be built for a
      // layout without a ProgressBar under this id.
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.priceItemsContainer;
      ConstraintLayout priceItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceItemsContainer == null) {
        break missingId;
      }

      id = R.id.priceListExtraItems;
      // The three PriceItemListComponent lookups are independent; priceListServiceItems is
      // searched only after priceListExtraItems succeeds, and none are tried until loadingView and
      // priceItemsContainer are found.
      PriceItemListComponent priceListExtraItems = ViewBindings.findChildViewById(rootView, id);
      if (priceListExtraItems == null) {
        break missingId;
      }

      id = R.id.priceListServiceItems;
      PriceItemListComponent priceListServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (priceListServiceItems == null) {
        break missingId;
      }

      id = R.id.priceListTaxesItems;
      PriceItemListComponent priceListTaxesItems = ViewBindings.findChildViewById(rootView, id);
      if (priceListTaxesItems == null) {
        break missingId;
      }

      id = R.id.serviceItemsContainer;
      ConstraintLayout serviceItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemsContainer == null) {
        break missingId;
      }

      id = R.id.taxesItemsContainer;
      ConstraintLayout taxesItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxesItemsContainer == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.totalPriceContainer;
      ConstraintLayout totalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceContainer == null) {
        break missingId;
      }

      // totalPriceView and totalPriceContainer are separate ids, both ConstraintLayouts, and are
      // looked up independently.
      id = R.id.totalPriceView;
      ConstraintLayout totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      id = R.id.txtPaymentDescription;
      TextView txtPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDescription == null) {
        break missingId;
      }

      id = R.id.txtPaymentValue;
      TextView txtPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root itself must be a
      // ConstraintLayout for this cast.
      return new ComponentPaymentResumeBinding((ConstraintLayout) rootView, bottomSeparator,
          componentKeyValue, extraItemsContainer, loadingView, priceItemsContainer,
          priceListExtraItems, priceListServiceItems, priceListTaxesItems, serviceItemsContainer,
          taxesItemsContainer, topSeparator, totalPriceContainer, totalPriceView,
          txtPaymentDescription, txtPaymentValue);
    }
    // id still holds the failing lookup, for example R.id.loadingView if the progress bar is
    // absent, so the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
