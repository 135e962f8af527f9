/*
 * Ties the activity_financial_panel layout to typed fields, so callers reach its views through
 * fields instead of repeated findViewById calls. Both inflate methods build the view tree and hand
 * its root to bind. bind finds each required child by id and passes the results to the private
 * constructor. Control always ends in bind, which either returns a binding whose every field is
 * non-null or throws an exception naming the first id it could not find. The root must be a
 * NestedScrollView, and getRoot returns that same view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.EndlessRecyclerView;

/**
 * Instances hold only final references to views, so a binding that is kept after its view tree is
 * discarded also keeps those views reachable.
 */
public final class ActivityFinancialPanelBinding implements ViewBinding {
  /**
   * Stays private and is exposed only through getRoot, whose override narrows the return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView buttonDates;

  @NonNull
  public final View failedSeparator;

  @NonNull
  public final ConstraintLayout financialButtonsContainer;

  @NonNull
  public final ConstraintLayout financialTotalContainer;

  @NonNull
  public final AppCompatTextView financialTotalLabel;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final ConstraintLayout recyclerViewContainer;

  @NonNull
  public final ConstraintLayout recyclerViewHeader;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final ConstraintLayout summaryFailedContainer;

  @NonNull
  public final ConstraintLayout summaryPositiveContainer;

  @NonNull
  public final View summarySeparator;

  /**
   * Typed as the app's EndlessRecyclerView, so if the view under this id is of another class, bind
   * throws a ClassCastException rather than storing a null.
   */
  @NonNull
  public final EndlessRecyclerView transfersRecyclerView;

  @NonNull
  public final AppCompatTextView txtFailed;

  @NonNull
  public final AppCompatTextView txtFailedTitle;

  @NonNull
  public final AppCompatTextView txtHeaderPayment;

  @NonNull
  public final AppCompatTextView txtHeaderService;

  @NonNull
  public final AppCompatTextView txtHeaderValue;

  @NonNull
  public final AppCompatTextView txtReceived;

  @NonNull
  public final AppCompatTextView txtReceivedTitle;

  /**
   * Unlike most text fields here, this one is declared as plain TextView, so any TextView subclass
   * under this id passes the cast in bind.
   */
  @NonNull
  public final TextView txtToReceive;

  @NonNull
  public final AppCompatTextView txtToReceiveTitle;

  @NonNull
  public final TextView txtTotalValue;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null before this constructor runs.
   */
  private ActivityFinancialPanelBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView buttonDates, @NonNull View failedSeparator,
      @NonNull ConstraintLayout financialButtonsContainer,
      @NonNull ConstraintLayout financialTotalContainer,
      @NonNull AppCompatTextView financialTotalLabel, @NonNull View headerSeparator,
      @NonNull ConstraintLayout recyclerViewContainer,
      @NonNull ConstraintLayout recyclerViewHeader, @NonNull View separator,
      @NonNull ConstraintLayout summaryContainer,
      @NonNull ConstraintLayout summaryFailedContainer,
      @NonNull ConstraintLayout summaryPositiveContainer, @NonNull View summarySeparator,
      @NonNull EndlessRecyclerView transfersRecyclerView, @NonNull AppCompatTextView txtFailed,
      @NonNull AppCompatTextView txtFailedTitle, @NonNull AppCompatTextView txtHeaderPayment,
      @NonNull AppCompatTextView txtHeaderService, @NonNull AppCompatTextView txtHeaderValue,
      @NonNull AppCompatTextView txtReceived, @NonNull AppCompatTextView txtReceivedTitle,
      @NonNull TextView txtToReceive, @NonNull AppCompatTextView txtToReceiveTitle,
      @NonNull TextView txtTotalValue) {
    this.rootView = rootView;
    this.buttonDates = buttonDates;
    this.failedSeparator = failedSeparator;
    this.financialButtonsContainer = financialButtonsContainer;
    this.financialTotalContainer = financialTotalContainer;
    this.financialTotalLabel = financialTotalLabel;
    this.headerSeparator = headerSeparator;
    this.recyclerViewContainer = recyclerViewContainer;
    this.recyclerViewHeader = recyclerViewHeader;
    this.separator = separator;
    this.summaryContainer = summaryContainer;
    this.summaryFailedContainer = summaryFailedContainer;
    this.summaryPositiveContainer = summaryPositiveContainer;
    this.summarySeparator = summarySeparator;
    this.transfersRecyclerView = transfersRecyclerView;
    this.txtFailed = txtFailed;
    this.txtFailedTitle = txtFailedTitle;
    this.txtHeaderPayment = txtHeaderPayment;
    this.txtHeaderService = txtHeaderService;
    this.txtHeaderValue = txtHeaderValue;
    this.txtReceived = txtReceived;
    this.txtReceivedTitle = txtReceivedTitle;
    this.txtToReceive = txtToReceive;
    this.txtToReceiveTitle = txtToReceiveTitle;
    this.txtTotalValue = txtTotalValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind, so it is the one place to get the root for
    // attaching the tree.
    return rootView;
  }

  @NonNull
  public static ActivityFinancialPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the root tag are not resolved against a container,
    // and the new tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When inflate attaches by itself, it returns the parent
    // instead of the layout root. The parent still supplies layout parameters, and the root is
    // added by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_financial_panel, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block reports exactly that one. The return inside the block is
    // reached only when every lookup succeeds.
    missingId: {
      id = R.id.button_dates;
      // findChildViewById searches below rootView, and the assignment to a typed local casts the
      // result. A view of the wrong class under this id therefore throws a ClassCastException
      // here, not a NullPointerException.
      AppCompatTextView buttonDates = ViewBindings.findChildViewById(rootView, id);
      if (buttonDates == null) {
        break missingId;
      }

      id = R.id.failed_separator;
      View failedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (failedSeparator == null) {
        break missingId;
      }

      id = R.id.financial_buttons_container;
      ConstraintLayout financialButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (financialButtonsContainer == null) {
        break missingId;
      }

      id = R.id.financial_total_container;
      ConstraintLayout financialTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (financialTotalContainer == null) {
        break missingId;
      }

      id = R.id.financial_total_label;
      AppCompatTextView financialTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (financialTotalLabel == null) {
        break missingId;
      }

      id = R.id.header_separator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.recycler_view_container;
      ConstraintLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_header;
      ConstraintLayout recyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.summary_container;
      ConstraintLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.summary_failed_container;
      ConstraintLayout summaryFailedContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryFailedContainer == null) {
        break missingId;
      }

      id = R.id.summary_positive_container;
      ConstraintLayout summaryPositiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryPositiveContainer == null) {
        break missingId;
      }

      id = R.id.summary_separator;
      View summarySeparator = ViewBindings.findChildViewById(rootView, id);
      if (summarySeparator == null) {
        break missingId;
      }

      id = R.id.transfers_recycler_view;
      EndlessRecyclerView transfersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transfersRecyclerView == null) {
        break missingId;
      }

      // Example: if the layout has no txt_failed, the fourteen lookups before this one succeed,
      // this one returns null and breaks out with id equal to R.id.txt_failed, and the exception
      // names txt_failed.
      id = R.id.txt_failed;
      AppCompatTextView txtFailed = ViewBindings.findChildViewById(rootView, id);
      if (txtFailed == null) {
        break missingId;
      }

      id = R.id.txt_failed_title;
      AppCompatTextView txtFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFailedTitle == null) {
        break missingId;
      }

      id = R.id.txt_header_payment;
      AppCompatTextView txtHeaderPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPayment == null) {
        break missingId;
      }

      id = R.id.txt_header_service;
      AppCompatTextView txtHeaderService = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderService == null) {
        break missingId;
      }

      id = R.id.txt_header_value;
      AppCompatTextView txtHeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderValue == null) {
        break missingId;
      }

      id = R.id.txt_received;
      AppCompatTextView txtReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtReceived == null) {
        break missingId;
      }

      id = R.id.txt_received_title;
      AppCompatTextView txtReceivedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedTitle == null) {
        break missingId;
      }

      id = R.id.txt_to_receive;
      TextView txtToReceive = ViewBindings.findChildViewById(rootView, id);
      if (txtToReceive == null) {
        break missingId;
      }

      id = R.id.txt_to_receive_title;
      AppCompatTextView txtToReceiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToReceiveTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_value;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed, so a root that is not a
      // NestedScrollView fails with a ClassCastException only at this point.
      return new ActivityFinancialPanelBinding((NestedScrollView) rootView, buttonDates,
          failedSeparator, financialButtonsContainer, financialTotalContainer, financialTotalLabel,
          headerSeparator, recyclerViewContainer, recyclerViewHeader, separator, summaryContainer,
          summaryFailedContainer, summaryPositiveContainer, summarySeparator, transfersRecyclerView,
          txtFailed, txtFailedTitle, txtHeaderPayment, txtHeaderService, txtHeaderValue,
          txtReceived, txtReceivedTitle, txtToReceive, txtToReceiveTitle, txtTotalValue);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ and the
    // entry name, such as id/button_dates. Lookups stop at the first miss, so only one missing
    // view is reported per call, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
