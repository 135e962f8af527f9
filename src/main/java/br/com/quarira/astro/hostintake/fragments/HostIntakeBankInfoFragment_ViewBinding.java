/*
 * Connects the views of a bank-information form to fields of a HostIntakeBankInfoFragment and
 * sends view events on to the fragment's methods. The constructor looks up each view by resource
 * id inside the source view and stores it in the matching target field, cast to that field's type.
 * It also attaches two text watchers (bank agency and account number) and three debounced click
 * listeners. The views that carry listeners, and the watchers themselves, are also kept in this
 * object's fields so that unbind can detach exactly those listeners later. Construction comes
 * first. Unbind may run once: it nulls the target's fields, and any further call throws.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Spinner;

/**
 * Implements butterknife's Unbinder so the fragment's owner can release every bound view through a
 * single unbind call once the layout is no longer needed.
 */
public class HostIntakeBankInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. A null value here is the only marker
   * that unbinding has already happened.
   */
  private HostIntakeBankInfoFragment target;

  /**
   * The agency view is kept next to its watcher because removeTextChangedListener needs the same
   * watcher instance that was added. The account-number pair below follows the same rule.
   */
  private View view2131363150;
  private TextWatcher view2131363150TextWatcher;
  private View view2131363154;
  private TextWatcher view2131363154TextWatcher;
  /**
   * This and the next two fields keep the three clickable views (account number operations, see
   * steps, next step) only so that unbind can set their click listeners back to null.
   */
  private View view2131363156;
  private View view2131365133;
  private View view2131364367;

  /**
   * Each lookup through Utils fails when its id is missing from source, and the quoted description
   * names the field in the error message. A layout missing any of these ids therefore cannot be
   * bound at all; no field is left silently null.
   */
  public HostIntakeBankInfoFragment_ViewBinding(final HostIntakeBankInfoFragment target, View source) {
    this.target = target;

    View view;
    target.hostIdDateTextView = Utils.findRequiredViewAsType(source, R.id.host_bank_info_account_txt_document_date, "field 'hostIdDateTextView'", TextView.class);
    target.mTxtHostId = Utils.findRequiredViewAsType(source, R.id.host_bank_info_id_edittext, "field 'mTxtHostId'", EditText.class);
    target.mTxtHostSecondaryDocument = Utils.findRequiredViewAsType(source, R.id.host_bank_info_cpf_edittext, "field 'mTxtHostSecondaryDocument'", EditText.class);
    target.mTxtHostFatherName = Utils.findRequiredViewAsType(source, R.id.host_bank_info_father_name_edittext, "field 'mTxtHostFatherName'", EditText.class);
    target.mTxtHostMotherName = Utils.findRequiredViewAsType(source, R.id.host_bank_info_mother_name_edittext, "field 'mTxtHostMotherName'", EditText.class);
    target.mTxtHostAccountOwnerName = Utils.findRequiredViewAsType(source, R.id.host_bank_info_account_owner_name_edittext, "field 'mTxtHostAccountOwnerName'", EditText.class);
    target.mTxtHostAccountOwnerSecondaryDocument = Utils.findRequiredViewAsType(source, R.id.host_bank_info_account_owner_cpf_edittext, "field 'mTxtHostAccountOwnerSecondaryDocument'", EditText.class);
    // When a view must both fill a field and drive a method, findRequiredView returns the raw View
    // first. It can then be cast for the field and also have a listener attached. The description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.host_bank_info_account_agency_edittext, "field 'mTxtHostAccountAgency' and method 'validateBankAgency'");
    target.mTxtHostAccountAgency = Utils.castView(view, R.id.host_bank_info_account_agency_edittext, "field 'mTxtHostAccountAgency'", EditText.class);
    view2131363150 = view;
    // Of the three watcher callbacks, only afterTextChanged does work. It passes the current
    // Editable to validateBankAgency after every change, including text set by code, so validation
    // follows each keystroke.
    view2131363150TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.validateBankAgency(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131363150TextWatcher);
    // A plain field lookup. This hint view gets no listener and is not kept for unbind.
    target.mTxtHostAccountAgencyHint = Utils.findRequiredViewAsType(source, R.id.host_bank_info_account_agency_hint_textview, "field 'mTxtHostAccountAgencyHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.host_bank_info_account_number_edittext, "field 'mTxtHostAccountNumber' and method 'validateBankAccount'");
    target.mTxtHostAccountNumber = Utils.castView(view, R.id.host_bank_info_account_number_edittext, "field 'mTxtHostAccountNumber'", EditText.class);
    view2131363154 = view;
    // The same watcher pattern as the agency field, except that the text goes to
    // validateBankAccount.
    view2131363154TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.validateBankAccount(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131363154TextWatcher);
    target.mTxtHostAccountNumberHint = Utils.findRequiredViewAsType(source, R.id.host_bank_info_account_number_hint_textview, "field 'mTxtHostAccountNumberHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.host_bank_info_account_number_operations_textview, "field 'mTxtAccountNumberOperations' and method 'showAccountNumberOperations'");
    target.mTxtAccountNumberOperations = Utils.castView(view, R.id.host_bank_info_account_number_operations_textview, "field 'mTxtAccountNumberOperations'", TextView.class);
    view2131363156 = view;
    // The debounced listener calls showAccountNumberOperations and ignores the clicked view
    // argument. A quick double tap should not open the operations twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAccountNumberOperations();
      }
    });
    target.mAccountLayout = Utils.findRequiredView(source, R.id.host_bank_info_account_layout, "field 'mAccountLayout'");
    target.mRadioInformNowYes = Utils.findRequiredViewAsType(source, R.id.host_bank_info_inform_now_yes_radio_button, "field 'mRadioInformNowYes'", RadioButton.class);
    target.mRadioInformNowNo = Utils.findRequiredViewAsType(source, R.id.host_bank_info_inform_now_no_radio_button, "field 'mRadioInformNowNo'", RadioButton.class);
    target.mTxtErrorInformNow = Utils.findRequiredViewAsType(source, R.id.error_inform_now_textview, "field 'mTxtErrorInformNow'", TextView.class);
    target.mRadioAccountOwnerYes = Utils.findRequiredViewAsType(source, R.id.host_bank_info_account_owner_yes_radio_button, "field 'mRadioAccountOwnerYes'", RadioButton.class);
    target.mRadioAccountOwnerNo = Utils.findRequiredViewAsType(source, R.id.host_bank_info_account_owner_no_radio_button, "field 'mRadioAccountOwnerNo'", RadioButton.class);
    target.mTxtErrorAccountOwner = Utils.findRequiredViewAsType(source, R.id.error_account_owner_textview, "field 'mTxtErrorAccountOwner'", TextView.class);
    target.mRadioAccountTypeCurrent = Utils.findRequiredViewAsType(source, R.id.host_bank_info_account_type_current_radio_button, "field 'mRadioAccountTypeCurrent'", RadioButton.class);
    target.mRadioAccountTypeSavings = Utils.findRequiredViewAsType(source, R.id.host_bank_info_account_type_savings_radio_button, "field 'mRadioAccountTypeSavings'", RadioButton.class);
    target.mTxtErrorAccountType = Utils.findRequiredViewAsType(source, R.id.error_account_type_textview, "field 'mTxtErrorAccountType'", TextView.class);
    // The field is a plain View, so no castView step is needed and the found view is assigned
    // directly.
    view = Utils.findRequiredView(source, R.id.button_host_intake_see_steps, "field 'mBtnSeeSteps' and method 'goToDashboard'");
    target.mBtnSeeSteps = view;
    view2131365133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDashboard();
      }
    });
    // Tapping the next-step view calls goToNextStep through the same debounced listener type. The
    // text and image bound just after it are plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.host_intake_button_next_step, "field 'mBtnNextStep' and method 'goToNextStep'");
    target.mBtnNextStep = view;
    view2131364367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextStep();
      }
    });
    target.mTxtNextStep = Utils.findRequiredViewAsType(source, R.id.host_intake_text_next_step, "field 'mTxtNextStep'", TextView.class);
    target.mImgNextStep = Utils.findRequiredViewAsType(source, R.id.host_intake_image_next_step, "field 'mImgNextStep'", ImageView.class);
    target.mImgSaveStep = Utils.findRequiredViewAsType(source, R.id.host_intake_image_save_step, "field 'mImgSaveStep'", ImageView.class);
    // These spinners come from com.rey.material.widget, not android.widget. The fragment's fields
    // must be declared with that type, or the cast inside findRequiredViewAsType fails.
    target.mSpinnerBank = Utils.findRequiredViewAsType(source, R.id.host_bank_info_account_bank_spinner, "field 'mSpinnerBank'", Spinner.class);
    target.mTxtErrorBank = Utils.findRequiredViewAsType(source, R.id.error_account_bank_textview, "field 'mTxtErrorBank'", TextView.class);
    // Day, month and year spinners are bound separately. Combining them into a single date is left
    // to the fragment.
    target.mSpinnerDay = Utils.findRequiredViewAsType(source, R.id.host_bank_info_id_expedition_date_day_spinner, "field 'mSpinnerDay'", Spinner.class);
    target.mSpinnerMonth = Utils.findRequiredViewAsType(source, R.id.host_bank_info_id_expedition_date_month_spinner, "field 'mSpinnerMonth'", Spinner.class);
    target.mSpinnerYear = Utils.findRequiredViewAsType(source, R.id.host_bank_info_id_expedition_date_year_spinner, "field 'mSpinnerYear'", Spinner.class);
    // Three status layouts, plus the message text for the invalid case, are bound as plain fields.
    // Choosing which one shows is up to the fragment.
    target.mAccountStatusValidLayout = Utils.findRequiredView(source, R.id.host_bank_info_account_status_valid_layout, "field 'mAccountStatusValidLayout'");
    target.mAccountStatusPendingLayout = Utils.findRequiredView(source, R.id.host_bank_info_account_status_pending_layout, "field 'mAccountStatusPendingLayout'");
    target.mAccountStatusInvalidLayout = Utils.findRequiredView(source, R.id.host_bank_info_account_status_invalid_layout, "field 'mAccountStatusInvalidLayout'");
    target.mTxtMessageAccountStatusInvalid = Utils.findRequiredViewAsType(source, R.id.host_bank_info_account_status_invalid_message_textview, "field 'mTxtMessageAccountStatusInvalid'", TextView.class);
    target.accountDataContainer = Utils.findRequiredView(source, R.id.host_intake_bank_info_account_data_container, "field 'accountDataContainer'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of this method still
    // reaches the fragment. A second call finds null and throws IllegalStateException instead of
    // clearing again.
    HostIntakeBankInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here. The fragment then keeps no
    // reference to the old view hierarchy. Any field added to the constructor needs a matching
    // line in this list.
    target.hostIdDateTextView = null;
    target.mTxtHostId = null;
    target.mTxtHostSecondaryDocument = null;
    target.mTxtHostFatherName = null;
    target.mTxtHostMotherName = null;
    target.mTxtHostAccountOwnerName = null;
    target.mTxtHostAccountOwnerSecondaryDocument = null;
    target.mTxtHostAccountAgency = null;
    target.mTxtHostAccountAgencyHint = null;
    target.mTxtHostAccountNumber = null;
    target.mTxtHostAccountNumberHint = null;
    target.mTxtAccountNumberOperations = null;
    target.mAccountLayout = null;
    target.mRadioInformNowYes = null;
    target.mRadioInformNowNo = null;
    target.mTxtErrorInformNow = null;
    target.mRadioAccountOwnerYes = null;
    target.mRadioAccountOwnerNo = null;
    target.mTxtErrorAccountOwner = null;
    target.mRadioAccountTypeCurrent = null;
    target.mRadioAccountTypeSavings = null;
    target.mTxtErrorAccountType = null;
    target.mBtnSeeSteps = null;
    target.mBtnNextStep = null;
    target.mTxtNextStep = null;
    target.mImgNextStep = null;
    target.mImgSaveStep = null;
    target.mSpinnerBank = null;
    target.mTxtErrorBank = null;
    target.mSpinnerDay = null;
    target.mSpinnerMonth = null;
    target.mSpinnerYear = null;
    target.mAccountStatusValidLayout = null;
    target.mAccountStatusPendingLayout = null;
    target.mAccountStatusInvalidLayout = null;
    target.mTxtMessageAccountStatusInvalid = null;
    target.accountDataContainer = null;

    ((TextView) view2131363150).removeTextChangedListener(view2131363150TextWatcher);
    // The watcher reference is dropped only after the line above has removed it from the view. The
    // cast there holds because this view was cast to EditText, a TextView subclass, at bind time.
    view2131363150TextWatcher = null;
    view2131363150 = null;
    ((TextView) view2131363154).removeTextChangedListener(view2131363154TextWatcher);
    view2131363154TextWatcher = null;
    view2131363154 = null;
    // Setting each click listener to null stops the three views from calling back into the
    // fragment once it has been released.
    view2131363156.setOnClickListener(null);
    view2131363156 = null;
    view2131365133.setOnClickListener(null);
    view2131365133 = null;
    view2131364367.setOnClickListener(null);
    view2131364367 = null;
  }
}
