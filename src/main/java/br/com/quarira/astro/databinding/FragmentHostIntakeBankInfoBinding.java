/*
 * Binds the host bank-info intake layout, whose root is a ScrollView, to eight typed fields: one
 * text view, four MaterialEditText inputs and three Spinner pickers from third-party widget
 * libraries. inflate builds the view tree and passes its root to bind, which fetches each view by
 * id. bind aborts with a NullPointerException naming the first view that is missing, and otherwise
 * builds the binding through the private constructor.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rey.material.widget.Spinner;

public final class FragmentHostIntakeBankInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView hostBankInfoAccountTxtDocumentDate;

  @NonNull
  public final MaterialEditText hostBankInfoCpfEdittext;

  @NonNull
  public final MaterialEditText hostBankInfoFatherNameEdittext;

  @NonNull
  public final MaterialEditText hostBankInfoIdEdittext;

  /**
   * This Spinner is the com.rey.material widget, not android.widget.Spinner; the layout must
   * declare that class under this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Spinner hostBankInfoIdExpeditionDateDaySpinner;

  @NonNull
  public final Spinner hostBankInfoIdExpeditionDateMonthSpinner;

  @NonNull
  public final Spinner hostBankInfoIdExpeditionDateYearSpinner;

  @NonNull
  public final MaterialEditText hostBankInfoMotherNameEdittext;

  /**
   * Invoked only from bind, with views already checked for null; the three Spinner and four
   * MaterialEditText arguments are positional, so their order must stay aligned with the field
   * assignments.
   */
  private FragmentHostIntakeBankInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView hostBankInfoAccountTxtDocumentDate,
      @NonNull MaterialEditText hostBankInfoCpfEdittext,
      @NonNull MaterialEditText hostBankInfoFatherNameEdittext,
      @NonNull MaterialEditText hostBankInfoIdEdittext,
      @NonNull Spinner hostBankInfoIdExpeditionDateDaySpinner,
      @NonNull Spinner hostBankInfoIdExpeditionDateMonthSpinner,
      @NonNull Spinner hostBankInfoIdExpeditionDateYearSpinner,
      @NonNull MaterialEditText hostBankInfoMotherNameEdittext) {
    this.rootView = rootView;
    this.hostBankInfoAccountTxtDocumentDate = hostBankInfoAccountTxtDocumentDate;
    this.hostBankInfoCpfEdittext = hostBankInfoCpfEdittext;
    this.hostBankInfoFatherNameEdittext = hostBankInfoFatherNameEdittext;
    this.hostBankInfoIdEdittext = hostBankInfoIdEdittext;
    this.hostBankInfoIdExpeditionDateDaySpinner = hostBankInfoIdExpeditionDateDaySpinner;
    this.hostBankInfoIdExpeditionDateMonthSpinner = hostBankInfoIdExpeditionDateMonthSpinner;
    this.hostBankInfoIdExpeditionDateYearSpinner = hostBankInfoIdExpeditionDateYearSpinner;
    this.hostBankInfoMotherNameEdittext = hostBankInfoMotherNameEdittext;
  }

  /**
   * Returns the ScrollView the binding was created from, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root receives no container layout params and is
   * not attached.
   */
  @NonNull
  public static FragmentHostIntakeBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostIntakeBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that inflate returns this layout's own ScrollView root; attachment,
    // when requested, is done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_host_intake_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostIntakeBankInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks to the throw below with id holding that view's id. For
    // example, if the month and year spinners are both absent, only the month spinner's id is
    // reported, because it is looked up first.
    missingId: {
      id = R.id.host_bank_info_account_txt_document_date;
      TextView hostBankInfoAccountTxtDocumentDate = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoAccountTxtDocumentDate == null) {
        break missingId;
      }

      id = R.id.host_bank_info_cpf_edittext;
      MaterialEditText hostBankInfoCpfEdittext = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoCpfEdittext == null) {
        break missingId;
      }

      id = R.id.host_bank_info_father_name_edittext;
      MaterialEditText hostBankInfoFatherNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoFatherNameEdittext == null) {
        break missingId;
      }

      id = R.id.host_bank_info_id_edittext;
      MaterialEditText hostBankInfoIdEdittext = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoIdEdittext == null) {
        break missingId;
      }

      id = R.id.host_bank_info_id_expedition_date_day_spinner;
      Spinner hostBankInfoIdExpeditionDateDaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoIdExpeditionDateDaySpinner == null) {
        break missingId;
      }

      id = R.id.host_bank_info_id_expedition_date_month_spinner;
      Spinner hostBankInfoIdExpeditionDateMonthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoIdExpeditionDateMonthSpinner == null) {
        break missingId;
      }

      id = R.id.host_bank_info_id_expedition_date_year_spinner;
      Spinner hostBankInfoIdExpeditionDateYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoIdExpeditionDateYearSpinner == null) {
        break missingId;
      }

      id = R.id.host_bank_info_mother_name_edittext;
      MaterialEditText hostBankInfoMotherNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (hostBankInfoMotherNameEdittext == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ScrollView; any other root class throws
      // ClassCastException here.
      return new FragmentHostIntakeBankInfoBinding((ScrollView) rootView,
          hostBankInfoAccountTxtDocumentDate, hostBankInfoCpfEdittext,
          hostBankInfoFatherNameEdittext, hostBankInfoIdEdittext,
          hostBankInfoIdExpeditionDateDaySpinner, hostBankInfoIdExpeditionDateMonthSpinner,
          hostBankInfoIdExpeditionDateYearSpinner, hostBankInfoMotherNameEdittext);
    }
    // Reached only by a break: the resource name of the failing id, such as one ending in
    // id/host_bank_info_cpf_edittext, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
