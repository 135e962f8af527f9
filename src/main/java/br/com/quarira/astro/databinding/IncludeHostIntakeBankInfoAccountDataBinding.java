/*
 * Binds the views of the include_host_intake_bank_info_account_data layout to typed fields, so
 * callers reach the bank-account form's error labels, edit texts, bank spinner, radio groups and
 * status layouts without calling findViewById. Both inflate overloads end in bind, which is the
 * single place that resolves views. bind looks up each required child ID in a fixed order and
 * fails at the first one that is absent, so a binding object exists only when every field is
 * non-null. The instance is immutable after construction and holds references into the view tree
 * it was built from.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rey.material.widget.Spinner;

/**
 * Final holder of view references; instances come only from the static bind method, because the
 * constructor is private and does no checks of its own.
 */
public final class IncludeHostIntakeBankInfoAccountDataBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four error TextViews are looked up by ID like the other children; this class never sets
   * their text or visibility.
   */
  @NonNull
  public final TextView errorAccountBankTextview;

  @NonNull
  public final TextView errorAccountOwnerTextview;

  @NonNull
  public final TextView errorAccountTypeTextview;

  @NonNull
  public final TextView errorInformNowTextview;

  @NonNull
  public final MaterialEditText hostBankInfoAccountAgencyEdittext;

  @NonNull
  public final TextView hostBankInfoAccountAgencyHintTextview;

  @NonNull
  public final Spinner hostBankInfoAccountBankSpinner;

  /**
   * A LinearLayout found inside the root by ID, separate from rootView and from
   * hostIntakeBankInfoAccountDataContainer.
   */
  @NonNull
  public final LinearLayout hostBankInfoAccountLayout;

  @NonNull
  public final MaterialEditText hostBankInfoAccountNumberEdittext;

  @NonNull
  public final TextView hostBankInfoAccountNumberHintTextview;

  @NonNull
  public final TextView hostBankInfoAccountNumberOperationsTextview;

  @NonNull
  public final MaterialEditText hostBankInfoAccountOwnerCpfEdittext;

  @NonNull
  public final MaterialEditText hostBankInfoAccountOwnerNameEdittext;

  @NonNull
  public final RadioButton hostBankInfoAccountOwnerNoRadioButton;

  /**
   * Each of the three RadioGroups is stored next to its own RadioButtons as separate fields, so
   * callers can read the group's checked ID or touch a single button directly.
   */
  @NonNull
  public final RadioGroup hostBankInfoAccountOwnerRadioGroup;

  @NonNull
  public final RadioButton hostBankInfoAccountOwnerYesRadioButton;

  /**
   * The invalid, pending and valid status layouts are three distinct LinearLayouts; this class
   * does not decide which one is visible.
   */
  @NonNull
  public final LinearLayout hostBankInfoAccountStatusInvalidLayout;

  @NonNull
  public final TextView hostBankInfoAccountStatusInvalidMessageTextview;

  @NonNull
  public final LinearLayout hostBankInfoAccountStatusPendingLayout;

  @NonNull
  public final LinearLayout hostBankInfoAccountStatusValidLayout;

  @NonNull
  public final RadioButton hostBankInfoAccountTypeCurrentRadioButton;

  @NonNull
  public final RadioGroup hostBankInfoAccountTypeRadioGroup;

  @NonNull
  public final RadioButton hostBankInfoAccountTypeSavingsRadioButton;

  @NonNull
  public final RadioButton hostBankInfoInformNowNoRadioButton;

  @NonNull
  public final RadioGroup hostBankInfoInformNowRadioGroup;

  @NonNull
  public final RadioButton hostBankInfoInformNowYesRadioButton;

  /**
   * Not a child lookup: bind passes the root view itself here, so this field and rootView refer to
   * the same object.
   */
  @NonNull
  public final LinearLayout hostIntakeBankInfoAccountDataContainer;

  /**
   * Takes rootView plus 27 views in the same order that bind passes them; all are stored as given
   * with no null checks, since bind has already verified each one.
   */
  private IncludeHostIntakeBankInfoAccountDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorAccountBankTextview, @NonNull TextView errorAccountOwnerTextview,
      @NonNull TextView errorAccountTypeTextview, @NonNull TextView errorInformNowTextview,
      @NonNull MaterialEditText hostBankInfoAccountAgencyEdittext,
      @NonNull TextView hostBankInfoAccountAgencyHintTextview,
      @NonNull Spinner hostBankInfoAccountBankSpinner,
      @NonNull LinearLayout hostBankInfoAccountLayout,
      @NonNull MaterialEditText hostBankInfoAccountNumberEdittext,
      @NonNull TextView hostBankInfoAccountNumberHintTextview,
      @NonNull TextView hostBankInfoAccountNumberOperationsTextview,
      @NonNull MaterialEditText hostBankInfoAccountOwnerCpfEdittext,
      @NonNull MaterialEditText hostBankInfoAccountOwnerNameEdittext,
      @NonNull RadioButton hostBankInfoAccountOwnerNoRadioButton,
      @NonNull RadioGroup hostBankInfoAccountOwnerRadioGroup,
      @NonNull RadioButton hostBankInfoAccountOwnerYesRadioButton,
      @NonNull LinearLayout hostBankInfoAccountStatusInvalidLayout,
      @NonNull TextView hostBankInfoAccountStatusInvalidMessageTextview,
      @NonNull LinearLayout hostBankInfoAccountStatusPendingLayout,
      @NonNull LinearLayout hostBankInfoAccountStatusValidLayout,
      @NonNull RadioButton hostBankInfoAccountTypeCurrentRadioButton,
      @NonNull RadioGroup hostBankInfoAccountTypeRadioGroup,
      @NonNull RadioButton hostBankInfoAccountTypeSavingsRadioButton,
      @NonNull RadioButton hostBankInfoInformNowNoRadioButton,
      @NonNull RadioGroup hostBankInfoInformNowRadioGroup,
      @NonNull RadioButton hostBankInfoInformNowYesRadioButton,
      @NonNull LinearLayout hostIntakeBankInfoAccountDataContainer) {
    this.rootView = rootView;
    this.errorAccountBankTextview = errorAccountBankTextview;
    this.errorAccountOwnerTextview = errorAccountOwnerTextview;
    this.errorAccountTypeTextview = errorAccountTypeTextview;
    this.errorInformNowTextview = errorInformNowTextview;
    this.hostBankInfoAccountAgencyEdittext = hostBankInfoAccountAgencyEdittext;
    this.hostBankInfoAccountAgencyHintTextview = hostBankInfoAccountAgencyHintTextview;
    this.hostBankInfoAccountBankSpinner = hostBankInfoAccountBankSpinner;
    this.hostBankInfoAccountLayout = hostBankInfoAccountLayout;
    this.hostBankInfoAccountNumberEdittext = hostBankInfoAccountNumberEdittext;
    this.hostBankInfoAccountNumberHintTextview = hostBankInfoAccountNumberHintTextview;
    this.hostBankInfoAccountNumberOperationsTextview = hostBankInfoAccountNumberOperationsTextview;
    this.hostBankInfoAccountOwnerCpfEdittext = hostBankInfoAccountOwnerCpfEdittext;
    this.hostBankInfoAccountOwnerNameEdittext = hostBankInfoAccountOwnerNameEdittext;
    this.hostBankInfoAccountOwnerNoRadioButton = hostBankInfoAccountOwnerNoRadioButton;
    this.hostBankInfoAccountOwnerRadioGroup = hostBankInfoAccountOwnerRadioGroup;
    this.hostBankInfoAccountOwnerYesRadioButton = hostBankInfoAccountOwnerYesRadioButton;
    this.hostBankInfoAccountStatusInvalidLayout = hostBankInfoAccountStatusInvalidLayout;
    this.hostBankInfoAccountStatusInvalidMessageTextview = hostBankInfoAccountStatusInvalidMessageTextview;
    this.hostBankInfoAccountStatusPendingLayout = hostBankInfoAccountStatusPendingLayout;
    this.hostBankInfoAccountStatusValidLayout = hostBankInfoAccountStatusValidLayout;
    this.hostBankInfoAccountTypeCurrentRadioButton = hostBankInfoAccountTypeCurrentRadioButton;
    this.hostBankInfoAccountTypeRadioGroup = hostBankInfoAccountTypeRadioGroup;
    this.hostBankInfoAccountTypeSavingsRadioButton = hostBankInfoAccountTypeSavingsRadioButton;
    this.hostBankInfoInformNowNoRadioButton = hostBankInfoInformNowNoRadioButton;
    this.hostBankInfoInformNowRadioGroup = hostBankInfoInformNowRadioGroup;
    this.hostBankInfoInformNowYesRadioButton = hostBankInfoInformNowYesRadioButton;
    this.hostIntakeBankInfoAccountDataContainer = hostIntakeBankInfoAccountDataContainer;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed more narrowly than the View
   * required by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached view: no parent is given, so the layout's root gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static IncludeHostIntakeBankInfoAccountDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then delegates to bind for the view lookups and
   * the missing-view check.
   */
  @NonNull
  public static IncludeHostIntakeBankInfoAccountDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false so that the inflater returns the layout's own
    // root rather than the parent; the parent is still passed so the root gets matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.include_host_intake_bank_info_account_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required ID, bind throws here and the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child and builds the binding, or throws NullPointerException naming
   * the first ID that was not found.
   */
  @NonNull
  public static IncludeHostIntakeBankInfoAccountDataBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it still names the view that failed.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the error code after
    // the block, and the success path returns from inside it.
    missingId: {
      // The lookups run in this fixed order, and the first missing ID stops the method; if several
      // views are absent, only the earliest in this list is reported.
      id = R.id.error_account_bank_textview;
      // findChildViewById searches below rootView and returns null when nothing matches; its
      // generic result is cast to the declared type, so a view of the wrong class under this ID
      // raises ClassCastException rather than the missing-view error.
      TextView errorAccountBankTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorAccountBankTextview == null) {
        break missingId;
      }

      id = R.id.error_account_owner_textview;
      TextView errorAccountOwnerTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorAccountOwnerTextview == null) {
        break missingId;
      }

      id = R.id.error_account_type_textview;
      TextView errorAccountTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorAccountTypeTextview == null) {
        break missingId;
      }

      id = R.id.error_inform_now_textview;
      TextView errorInformNowTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorInformNowTextview == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_agency_edittext;
      // Fields of the library types MaterialEditText and Spinner are looked up the same way as the
      // platform widgets.
      MaterialEditText hostBankInfoAccountAgencyEdittext = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountAgencyEdittext == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_agency_hint_textview;
      TextView hostBankInfoAccountAgencyHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountAgencyHintTextview == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_bank_spinner;
      Spinner hostBankInfoAccountBankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountBankSpinner == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_layout;
      LinearLayout hostBankInfoAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountLayout == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_number_edittext;
      MaterialEditText hostBankInfoAccountNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountNumberEdittext == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_number_hint_textview;
      TextView hostBankInfoAccountNumberHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountNumberHintTextview == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_number_operations_textview;
      TextView hostBankInfoAccountNumberOperationsTextview = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountNumberOperationsTextview == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_owner_cpf_edittext;
      MaterialEditText hostBankInfoAccountOwnerCpfEdittext = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountOwnerCpfEdittext == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_owner_name_edittext;
      MaterialEditText hostBankInfoAccountOwnerNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountOwnerNameEdittext == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_owner_no_radio_button;
      RadioButton hostBankInfoAccountOwnerNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountOwnerNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_owner_radio_group;
      RadioGroup hostBankInfoAccountOwnerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountOwnerRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_owner_yes_radio_button;
      RadioButton hostBankInfoAccountOwnerYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountOwnerYesRadioButton == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_status_invalid_layout;
      LinearLayout hostBankInfoAccountStatusInvalidLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountStatusInvalidLayout == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_status_invalid_message_textview;
      TextView hostBankInfoAccountStatusInvalidMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountStatusInvalidMessageTextview == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_status_pending_layout;
      LinearLayout hostBankInfoAccountStatusPendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountStatusPendingLayout == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_status_valid_layout;
      LinearLayout hostBankInfoAccountStatusValidLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountStatusValidLayout == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_type_current_radio_button;
      RadioButton hostBankInfoAccountTypeCurrentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountTypeCurrentRadioButton == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_type_radio_group;
      RadioGroup hostBankInfoAccountTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_bank_info_account_type_savings_radio_button;
      RadioButton hostBankInfoAccountTypeSavingsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountTypeSavingsRadioButton == null) {
        break missingId;
      }

      id = R.id.host_bank_info_inform_now_no_radio_button;
      RadioButton hostBankInfoInformNowNoRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoInformNowNoRadioButton == null) {
        break missingId;
      }

      id = R.id.host_bank_info_inform_now_radio_group;
      RadioGroup hostBankInfoInformNowRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoInformNowRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_bank_info_inform_now_yes_radio_button;
      RadioButton hostBankInfoInformNowYesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoInformNowYesRadioButton == null) {
        break missingId;
      }

      // The container needs no lookup: the cast requires the root view to be a LinearLayout and
      // throws ClassCastException otherwise.
      LinearLayout hostIntakeBankInfoAccountDataContainer = (LinearLayout) rootView;

      // Reached only when all 26 child lookups succeeded, so every argument passed here is
      // non-null.
      return new IncludeHostIntakeBankInfoAccountDataBinding((LinearLayout) rootView,
          errorAccountBankTextview, errorAccountOwnerTextview, errorAccountTypeTextview,
          errorInformNowTextview, hostBankInfoAccountAgencyEdittext,
          hostBankInfoAccountAgencyHintTextview, hostBankInfoAccountBankSpinner,
          hostBankInfoAccountLayout, hostBankInfoAccountNumberEdittext,
          hostBankInfoAccountNumberHintTextview, hostBankInfoAccountNumberOperationsTextview,
          hostBankInfoAccountOwnerCpfEdittext, hostBankInfoAccountOwnerNameEdittext,
          hostBankInfoAccountOwnerNoRadioButton, hostBankInfoAccountOwnerRadioGroup,
          hostBankInfoAccountOwnerYesRadioButton, hostBankInfoAccountStatusInvalidLayout,
          hostBankInfoAccountStatusInvalidMessageTextview, hostBankInfoAccountStatusPendingLayout,
          hostBankInfoAccountStatusValidLayout, hostBankInfoAccountTypeCurrentRadioButton,
          hostBankInfoAccountTypeRadioGroup, hostBankInfoAccountTypeSavingsRadioButton,
          hostBankInfoInformNowNoRadioButton, hostBankInfoInformNowRadioGroup,
          hostBankInfoInformNowYesRadioButton, hostIntakeBankInfoAccountDataContainer);
    }
    // Runs only after a break; for example, if error_account_bank_textview is found but
    // error_account_owner_textview is not, id still holds the owner ID and getResourceName turns
    // it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to a fixed prefix so the exception message identifies which
    // view the layout is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
