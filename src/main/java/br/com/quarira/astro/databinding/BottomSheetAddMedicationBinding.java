/*
 * Holds typed references to the views of the add-medication bottom sheet, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds twenty children by id in a fixed order, wraps the included loading layout in its own
 * binding, and passes everything to the private constructor. If any lookup returns null, bind
 * stops there and throws a NullPointerException naming that id, so an instance exists only when
 * every view was found. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the add medication bottom sheet layout.
 */
public final class BottomSheetAddMedicationBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is exposed only through getRoot, and it is the view to hand to
   * a dialog or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Edit text for the amount. It is a Material TextInputEditText, so reading it goes through
   * getText like any EditText.
   */
  @NonNull
  public final TextInputEditText addMedicationAmountInput;

  /**
   * Back button
   */
  @NonNull
  public final ImageButton addMedicationBackButton;

  @NonNull
  public final Button addMedicationButton;

  @NonNull
  public final TextView addMedicationCostTitle;

  /**
   * List view for the sheet. An adapter and layout manager must be set on it before it shows
   * items.
   */
  @NonNull
  public final RecyclerView addMedicationList;

  /**
   * Loading element
   */
  @NonNull
  public final IncludeLoadingElementBinding addMedicationLoading;

  @NonNull
  public final TextInputEditText addMedicationPriceInput;

  /**
   * One of three ConstraintLayout sections held here: result, search and setup. Each one sits
   * somewhere under the root and is stored independently of the others.
   */
  @NonNull
  public final ConstraintLayout addMedicationResultContainer;

  @NonNull
  public final TextView addMedicationResultTitle;

  @NonNull
  public final ConstraintLayout addMedicationSearchContainer;

  @NonNull
  public final TextInputEditText addMedicationSearchInput;

  /**
   * Material TextInputLayout, a container type that shows hint and error decoration. The search
   * edit text is held in its own field rather than reached through this one.
   */
  @NonNull
  public final TextInputLayout addMedicationSearchInputLayout;

  @NonNull
  public final ConstraintLayout addMedicationSetupContainer;

  /**
   * Bottom sheet title
   */
  @NonNull
  public final TextView addMedicationTitleScreenText;

  /**
   * Toolbar row as a plain ConstraintLayout. The back button and title text are stored as separate
   * fields, not looked up through it.
   */
  @NonNull
  public final ConstraintLayout addMedicationToolbar;

  /**
   * Type text for medication
   */
  @NonNull
  public final TextView addMedicationTypeText;

  @NonNull
  public final TextView addMedicationUseAmountTitle;

  /**
   * Spinner for the amount type. Like the other spinner, it shows nothing until an adapter is
   * attached.
   */
  @NonNull
  public final Spinner addMedicationUseAmountType;

  @NonNull
  public final Spinner addMedicationUseTypeSpinner;

  @NonNull
  public final TextView addMedicationUseTypeTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores the references it is given.
   */
  private BottomSheetAddMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addMedicationAmountInput,
      @NonNull ImageButton addMedicationBackButton, @NonNull Button addMedicationButton,
      @NonNull TextView addMedicationCostTitle, @NonNull RecyclerView addMedicationList,
      @NonNull IncludeLoadingElementBinding addMedicationLoading,
      @NonNull TextInputEditText addMedicationPriceInput,
      @NonNull ConstraintLayout addMedicationResultContainer,
      @NonNull TextView addMedicationResultTitle,
      @NonNull ConstraintLayout addMedicationSearchContainer,
      @NonNull TextInputEditText addMedicationSearchInput,
      @NonNull TextInputLayout addMedicationSearchInputLayout,
      @NonNull ConstraintLayout addMedicationSetupContainer,
      @NonNull TextView addMedicationTitleScreenText,
      @NonNull ConstraintLayout addMedicationToolbar, @NonNull TextView addMedicationTypeText,
      @NonNull TextView addMedicationUseAmountTitle, @NonNull Spinner addMedicationUseAmountType,
      @NonNull Spinner addMedicationUseTypeSpinner, @NonNull TextView addMedicationUseTypeTitle) {
    this.rootView = rootView;
    this.addMedicationAmountInput = addMedicationAmountInput;
    this.addMedicationBackButton = addMedicationBackButton;
    this.addMedicationButton = addMedicationButton;
    this.addMedicationCostTitle = addMedicationCostTitle;
    this.addMedicationList = addMedicationList;
    this.addMedicationLoading = addMedicationLoading;
    this.addMedicationPriceInput = addMedicationPriceInput;
    this.addMedicationResultContainer = addMedicationResultContainer;
    this.addMedicationResultTitle = addMedicationResultTitle;
    this.addMedicationSearchContainer = addMedicationSearchContainer;
    this.addMedicationSearchInput = addMedicationSearchInput;
    this.addMedicationSearchInputLayout = addMedicationSearchInputLayout;
    this.addMedicationSetupContainer = addMedicationSetupContainer;
    this.addMedicationTitleScreenText = addMedicationTitleScreenText;
    this.addMedicationToolbar = addMedicationToolbar;
    this.addMedicationTypeText = addMedicationTypeText;
    this.addMedicationUseAmountTitle = addMedicationUseAmountTitle;
    this.addMedicationUseAmountType = addMedicationUseAmountType;
    this.addMedicationUseTypeSpinner = addMedicationUseTypeSpinner;
    this.addMedicationUseTypeTitle = addMedicationUseTypeTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent-derived layout params. The overload
    // below is the one to use when the sheet goes inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without attaching
    // it. Attaching is done by the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_add_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddMedicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first missing view. Lookups run in alphabetical order of field name. For example,
    // if both the back button and the toolbar are absent, the error names addMedicationBackButton.
    missingId: {
      id = R.id.addMedicationAmountInput;
      TextInputEditText addMedicationAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationAmountInput == null) {
        break missingId;
      }

      id = R.id.addMedicationBackButton;
      ImageButton addMedicationBackButton = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationBackButton == null) {
        break missingId;
      }

      id = R.id.addMedicationButton;
      Button addMedicationButton = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationButton == null) {
        break missingId;
      }

      id = R.id.addMedicationCostTitle;
      TextView addMedicationCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationCostTitle == null) {
        break missingId;
      }

      id = R.id.addMedicationList;
      RecyclerView addMedicationList = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationList == null) {
        break missingId;
      }

      // The loading indicator is an included layout. It is found as a plain View and checked for
      // null here, so that IncludeLoadingElementBinding.bind never receives null.
      id = R.id.addMedicationLoading;
      View addMedicationLoading = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationLoading == null) {
        break missingId;
      }
      // The field stores this nested binding, not the view, so callers reach the loading views
      // through addMedicationLoading's own fields.
      IncludeLoadingElementBinding binding_addMedicationLoading = IncludeLoadingElementBinding.bind(addMedicationLoading);

      id = R.id.addMedicationPriceInput;
      TextInputEditText addMedicationPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationPriceInput == null) {
        break missingId;
      }

      id = R.id.addMedicationResultContainer;
      ConstraintLayout addMedicationResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationResultContainer == null) {
        break missingId;
      }

      id = R.id.addMedicationResultTitle;
      TextView addMedicationResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationResultTitle == null) {
        break missingId;
      }

      id = R.id.addMedicationSearchContainer;
      ConstraintLayout addMedicationSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationSearchContainer == null) {
        break missingId;
      }

      id = R.id.addMedicationSearchInput;
      TextInputEditText addMedicationSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationSearchInput == null) {
        break missingId;
      }

      id = R.id.addMedicationSearchInputLayout;
      TextInputLayout addMedicationSearchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationSearchInputLayout == null) {
        break missingId;
      }

      id = R.id.addMedicationSetupContainer;
      ConstraintLayout addMedicationSetupContainer = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationSetupContainer == null) {
        break missingId;
      }

      id = R.id.addMedicationTitleScreenText;
      TextView addMedicationTitleScreenText = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationTitleScreenText == null) {
        break missingId;
      }

      id = R.id.addMedicationToolbar;
      ConstraintLayout addMedicationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationToolbar == null) {
        break missingId;
      }

      id = R.id.addMedicationTypeText;
      TextView addMedicationTypeText = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationTypeText == null) {
        break missingId;
      }

      id = R.id.addMedicationUseAmountTitle;
      TextView addMedicationUseAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationUseAmountTitle == null) {
        break missingId;
      }

      id = R.id.addMedicationUseAmountType;
      Spinner addMedicationUseAmountType = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationUseAmountType == null) {
        break missingId;
      }

      id = R.id.addMedicationUseTypeSpinner;
      Spinner addMedicationUseTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationUseTypeSpinner == null) {
        break missingId;
      }

      id = R.id.addMedicationUseTypeTitle;
      TextView addMedicationUseTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationUseTypeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. It is
      // reached only after all twenty lookups succeed.
      return new BottomSheetAddMedicationBinding((ConstraintLayout) rootView, addMedicationAmountInput,
          addMedicationBackButton, addMedicationButton, addMedicationCostTitle, addMedicationList,
          binding_addMedicationLoading, addMedicationPriceInput, addMedicationResultContainer,
          addMedicationResultTitle, addMedicationSearchContainer, addMedicationSearchInput,
          addMedicationSearchInputLayout, addMedicationSetupContainer, addMedicationTitleScreenText,
          addMedicationToolbar, addMedicationTypeText, addMedicationUseAmountTitle,
          addMedicationUseAmountType, addMedicationUseTypeSpinner, addMedicationUseTypeTitle);
    }
    // getResourceName gives the full resource name in package:type/entry form. A missing list, for
    // example, yields a message ending in id/addMedicationList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
