package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * View binding for the bottom_sheet_payment_tooltip layout.<br/>
 * It holds references to the views of the tooltip bottom sheet, such as the footer and header
 * dividers, the list, the close button, the title, and the total value.
 */
public final class BottomSheetPaymentTooltipBinding implements ViewBinding {
  /**
   * This field holds a reference to the root view of the binding. Note that the root view is the
   * topmost view in the layout file.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a reference to the footer divider view.
   */
  @NonNull
  public final View tooltipBottomSheetFooterDivider;

  /**
   * This field holds a reference to the header divider view.
   */
  @NonNull
  public final View tooltipBottomSheetHeaderDivider;

  /**
   * This field holds a reference to the list view.
   */
  @NonNull
  public final RecyclerView tooltipBottomSheetList;

  /**
   * This field holds a reference to the close button.
   */
  @NonNull
  public final ImageButton tooltipBottomSheetToolbarCloseButton;

  /**
   * This field holds a reference to the title text view.
   */
  @NonNull
  public final TextView tooltipBottomSheetToolbarTitle;

  /**
   * This field holds a reference to the total value text view.
   */
  @NonNull
  public final TextView tooltipBottomSheetTotalValue;

  /**
   * This field holds a reference to the total value title text view.
   */
  @NonNull
  public final TextView tooltipBottomSheetTotalValueTitle;

  /**
   * This is the constructor of the binding class. It takes in references to each view inflated by
   * the layout file, and assigns them to the corresponding fields in the binding class.
   */
  private BottomSheetPaymentTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tooltipBottomSheetFooterDivider, @NonNull View tooltipBottomSheetHeaderDivider,
      @NonNull RecyclerView tooltipBottomSheetList,
      @NonNull ImageButton tooltipBottomSheetToolbarCloseButton,
      @NonNull TextView tooltipBottomSheetToolbarTitle,
      @NonNull TextView tooltipBottomSheetTotalValue,
      @NonNull TextView tooltipBottomSheetTotalValueTitle) {
    this.rootView = rootView;
    this.tooltipBottomSheetFooterDivider = tooltipBottomSheetFooterDivider;
    this.tooltipBottomSheetHeaderDivider = tooltipBottomSheetHeaderDivider;
    this.tooltipBottomSheetList = tooltipBottomSheetList;
    this.tooltipBottomSheetToolbarCloseButton = tooltipBottomSheetToolbarCloseButton;
    this.tooltipBottomSheetToolbarTitle = tooltipBottomSheetToolbarTitle;
    this.tooltipBottomSheetTotalValue = tooltipBottomSheetTotalValue;
    this.tooltipBottomSheetTotalValueTitle = tooltipBottomSheetTotalValueTitle;
  }

  /**
   * This method returns the root view of the binding. It is required by the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This method inflates a new instance of the binding for the layout file, and returns it.
   */
  @NonNull
  public static BottomSheetPaymentTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build LayoutParams from.
    // The container it is later added to may then apply its own defaults.
    return inflate(inflater, null, false);
  }

  /**
   * This method inflates a new instance of the binding for the layout file, and attaches it to the
   * specified parent view if attachToParent is true. It returns the new binding instance. If parent
   * is null and attachToParent is true, an exception will be thrown.
   */
  @NonNull
  public static BottomSheetPaymentTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. Passing the parent only lets the root's
    // layout attributes resolve against it.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This method binds the binding instance to the specified root view.
   */
  @NonNull
  public static BottomSheetPaymentTooltipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: the first absent one
      // in this sequence.
      id = R.id.tooltipBottomSheetFooterDivider;
      // The two dividers are plain Views, so any view type carrying this id satisfies the lookup.
      View tooltipBottomSheetFooterDivider = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottomSheetFooterDivider == null) {
        break missingId;
      }

      id = R.id.tooltipBottomSheetHeaderDivider;
      View tooltipBottomSheetHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottomSheetHeaderDivider == null) {
        break missingId;
      }

      id = R.id.tooltipBottomSheetList;
      // From here the lookups are typed, and the cast happens at the assignment. If an id exists
      // on a view of another type, the result is ClassCastException, not the missing-id error.
      RecyclerView tooltipBottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottomSheetList == null) {
        break missingId;
      }

      id = R.id.tooltipBottomSheetToolbarCloseButton;
      ImageButton tooltipBottomSheetToolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottomSheetToolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.tooltipBottomSheetToolbarTitle;
      TextView tooltipBottomSheetToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottomSheetToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tooltipBottomSheetTotalValue;
      TextView tooltipBottomSheetTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottomSheetTotalValue == null) {
        break missingId;
      }

      id = R.id.tooltipBottomSheetTotalValueTitle;
      TextView tooltipBottomSheetTotalValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottomSheetTotalValueTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of bottom_sheet_payment_tooltip is not a
      // ConstraintLayout.
      return new BottomSheetPaymentTooltipBinding((ConstraintLayout) rootView,
          tooltipBottomSheetFooterDivider, tooltipBottomSheetHeaderDivider, tooltipBottomSheetList,
          tooltipBottomSheetToolbarCloseButton, tooltipBottomSheetToolbarTitle,
          tooltipBottomSheetTotalValue, tooltipBottomSheetTotalValueTitle);
    }
    // The message uses the resource name rather than the numeric id, so the missing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
