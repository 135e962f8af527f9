/*
 * Drives one step of a host intake form. The step collects an identity document and its issue
 * date, the parents' names, a secondary document and optional bank account data, and adapts those
 * fields to the host's locale. The presenter loads saved data; prepareScreenAccordingHostAddress
 * sets up locale-specific fields and spinners, and hostIntakeSuccess fills the form. Choosing a
 * bank swaps the agency and account masks, hints and validation rule. The send buttons record a
 * destination in the activity's whereToGo, sendInfo posts the form, and the reply either navigates
 * through hostIntakeSuccess or marks fields through showErrors.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.QwertyKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import br.com.quarira.astro.FormActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.BankAccountValidator;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.HintAdapter;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.Mask;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.financial.AvailableBanks;
import br.com.quarira.astro.mvp.entity.host.AcceptedBank;
import br.com.quarira.astro.mvp.entity.host.HostIntakeWhereToGo;
import br.com.quarira.astro.mvp.entity.host.HostLocale;
import br.com.quarira.astro.mvp.presenter.host.HostIntakePresenter;
import br.com.quarira.astro.mvp.view.host.HostIntakeView;
import br.com.quarira.astro.mvp.view.host.adapter.AcceptedBanksAdapter;
import br.com.quarira.astro.mvp.view.host.adapter.AvailableBanksHintAdapter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.feature.hostintake.HostIntakeGenericFragment;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * Implementing Mask.OnTextChangedHandler lets masked agency and account edits mark the bank data
 * as changed, and implementing HostIntakeView lets the presenter and the send call report back to
 * this fragment.
 */
public class HostIntakeBankInfoFragment extends HostIntakeGenericFragment implements Mask.OnTextChangedHandler, HostIntakeView {

    /**
     * Both account number caps are 22 characters, and each is applied to the account number field
     * by one of the non-Brazilian setups.
     */
    public static final int ACCOUNT_NUMBER_MEX_LENGTH = 22;
    public static final int ACCOUNT_NUMBER_ARG_LENGTH = 22;

    /**
     * These are the values written to account_type when sending; on load the saved value is also
     * matched case-insensitively against Portuguese forms.
     */
    public static final String ACCOUNT_TYPE_SAVINGS = "savings";
    public static final String ACCOUNT_TYPE_CURRENT = "current";
    /**
     * CPF_LENGTH caps the Argentine secondary document fields and RFC_LENGTH caps the Mexican
     * ones; 14 also equals the length of the Brazilian mask pattern, eleven placeholders plus
     * three separators.
     */
    public static final int CPF_LENGTH = 14;
    public static final int RFC_LENGTH = 13;


    /**
     * These views are bound by numeric resource IDs; all but mBtnNextStep are passed to the
     * activity's setupStepsButtons.
     */
    @BindView(2131365094)
    ImageView mImgSaveStep;

    @BindView(2131364367)
    View mBtnNextStep;

    @BindView(2131365133)
    View mBtnSeeSteps;

    @BindView(2131364369)
    ImageView mImgNextStep;

    @BindView(2131364371)
    TextView mTxtNextStep;


    /**
     * Only the Brazilian setup makes this container visible.
     */
    @BindView(R.id.host_intake_bank_info_account_data_container)
    View accountDataContainer;

    @BindView(R.id.host_bank_info_id_edittext)
    EditText mTxtHostId;

    @BindView(R.id.host_bank_info_mother_name_edittext)
    EditText mTxtHostMotherName;

    @BindView(R.id.host_bank_info_father_name_edittext)
    EditText mTxtHostFatherName;

    /**
     * Holds the host's secondary document; its hint, mask, length cap and input type come from the
     * locale setup, and the Mexican setup hides it.
     */
    @BindView(R.id.host_bank_info_cpf_edittext)
    EditText mTxtHostSecondaryDocument;

    @BindView(R.id.host_bank_info_account_owner_name_edittext)
    EditText mTxtHostAccountOwnerName;

    @BindView(R.id.host_bank_info_account_owner_cpf_edittext)
    EditText mTxtHostAccountOwnerSecondaryDocument;

    /**
     * The agency field is hidden for Argentina and Mexico; in the Brazilian case its mask and
     * validation follow the selected bank.
     */
    @BindView(R.id.host_bank_info_account_agency_edittext)
    EditText mTxtHostAccountAgency;

    @BindView(R.id.host_bank_info_account_number_edittext)
    EditText mTxtHostAccountNumber;

    /**
     * Index 0 of each date spinner is a hint label, so sendInfo sends a date only when all three
     * spinners are past index 0.
     */
    @BindView(R.id.host_bank_info_id_expedition_date_day_spinner)
    Spinner mSpinnerDay;

    @BindView(R.id.host_bank_info_id_expedition_date_month_spinner)
    Spinner mSpinnerMonth;

    @BindView(R.id.host_bank_info_id_expedition_date_year_spinner)
    Spinner mSpinnerYear;

    /**
     * The adapter is either an AcceptedBanksAdapter or an AvailableBanksHintAdapter, and position
     * 0 is treated as no bank chosen.
     */
    @BindView(R.id.host_bank_info_account_bank_spinner)
    Spinner mSpinnerBank;

    @BindView(R.id.host_bank_info_account_layout)
    View mAccountLayout;

    @BindView(R.id.host_bank_info_account_type_savings_radio_button)
    RadioButton mRadioAccountTypeSavings;

    @BindView(R.id.host_bank_info_account_type_current_radio_button)
    RadioButton mRadioAccountTypeCurrent;

    @BindView(R.id.host_bank_info_account_owner_yes_radio_button)
    RadioButton mRadioAccountOwnerYes;

    @BindView(R.id.host_bank_info_account_owner_no_radio_button)
    RadioButton mRadioAccountOwnerNo;

    @BindView(R.id.host_bank_info_inform_now_yes_radio_button)
    RadioButton mRadioInformNowYes;

    @BindView(R.id.host_bank_info_inform_now_no_radio_button)
    RadioButton mRadioInformNowNo;

    /**
     * Shown only for bank position 3; tapping its info icon opens an explanatory dialog.
     */
    @BindView(R.id.host_bank_info_account_number_operations_textview)
    TextView mTxtAccountNumberOperations;

    @BindView(R.id.host_bank_info_account_number_hint_textview)
    TextView mTxtHostAccountNumberHint;

    @BindView(R.id.host_bank_info_account_agency_hint_textview)
    TextView mTxtHostAccountAgencyHint;

    /**
     * Receives the server message when the account status is "failed".
     */
    @BindView(R.id.host_bank_info_account_status_invalid_message_textview)
    TextView mTxtMessageAccountStatusInvalid;

    @BindView(R.id.host_bank_info_account_status_valid_layout)
    View mAccountStatusValidLayout;

    @BindView(R.id.host_bank_info_account_status_pending_layout)
    View mAccountStatusPendingLayout;

    @BindView(R.id.host_bank_info_account_status_invalid_layout)
    View mAccountStatusInvalidLayout;

    @BindView(R.id.error_inform_now_textview)
    TextView mTxtErrorInformNow;

    @BindView(R.id.error_account_type_textview)
    TextView mTxtErrorAccountType;

    @BindView(R.id.error_account_owner_textview)
    TextView mTxtErrorAccountOwner;

    @BindView(R.id.error_account_bank_textview)
    TextView mTxtErrorBank;

    /**
     * This label names the issue date of the primary document, and its text is set per locale.
     */
    @BindView(R.id.host_bank_info_account_txt_document_date)
    TextView hostIdDateTextView;

    /**
     * These are reset to empty on every bank selection and, in the Brazilian case, filled from the
     * selected bank's data.
     */
    private String mAgencyMask;
    private String mAccountMask;

    /**
     * Each list mirrors its spinner's positions, so saved values can be mapped back to indexes by
     * string match.
     */
    private ArrayList<String> mItemsDayList;
    private ArrayList<String> mItemsMonthList;
    private ArrayList<String> mItemsYearList;
    private ArrayList<String> mItemsBankList;

    private HostIntakePresenter mPresenter;

    /**
     * Selects the agency and account validation rule. Values 1 and 2 each pick a pair of
     * BankAccountValidator checks, and any other value skips validation and hides the hints. The
     * value is parsed from the bank's account digit.
     */
    private int selectedBankValidationType;
    /**
     * True only after the default locale setup; it gates bank-specific masks, hints and account
     * validation.
     */
    private boolean isBrazil;

    /**
     * Holds the last loaded intake; the owner-yes listener copies the host's name and document
     * from it.
     */
    private HostListIntake currentHostListIntake;

    /**
     * Kept so the next bank change can detach these watchers from the agency and account fields
     * before new ones are installed.
     */
    private TextWatcher txtWatcherAgency;
    private TextWatcher txtWatcherAccount;

    /**
     * Lets only the first load clear the changed flag, so text filled in from saved data is not
     * counted as a user edit.
     */
    private boolean firstTimeGettingInfo = true;

    /**
     * The mask handler raises this flag on edits. sendInfo copies it into
     * changedBankAccountInfoSent, which decides whether the pending-validation message appears
     * after a successful save.
     */
    private boolean changedBankAccountInfo = false;
    private boolean changedBankAccountInfoSent = false;

    // Validation of foreign documents errors
    private int invalidPrimaryDocumentStringResourceId;
    /**
     * Stays zero until a locale is prepared; showErrors then skips the invalid-document message.
     */
    private int invalidSecondaryDocumentStringResourceId;

    /**
     * This screen's step number, used for the analytics event and for goToNextStep.
     */
    private static final int CURRENT_STEP = 9;
    public static final String ERROR_KEY_INFORM_BANK_OPTIONS = "inform_bank_options";
    /**
     * Created by showLoading and replaced on every call.
     */
    private LoadingView dialog = null;

    public static HostIntakeBankInfoFragment newInstance() {
        return new HostIntakeBankInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // -1 means no navigation after a reply, so loads through the presenter stay on this screen
        // until a send button sets a destination.
        View mView = inflater.inflate(R.layout.fragment_host_intake_bank_info, container, false);
        ((HostIntakeActivity) getActivity()).whereToGo = -1;
        ButterKnife.bind(this, mView);
        // getBankSelectedListener removes whichever watchers these fields hold before it installs
        // a new bank's masks.
        txtWatcherAgency = Mask.insert(mAgencyMask, mTxtHostAccountAgency);
        txtWatcherAccount = Mask.insert(mAccountMask, mTxtHostAccountNumber);

        // The vector drawable becomes the left compound icon of the operations note.
        Drawable img = ImageHelper.getVectorDrawable(R.drawable.ic_round_info_red_vector, getActivity());
        mTxtAccountNumberOperations.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

        initializeListeners();

        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter takes this fragment as its view, and the current intake is fetched once
        // the activity exists.
        mPresenter = new HostIntakePresenter(this);
        mPresenter.fetchCurrentHostIntake();
    }

    @Override
    public void onResume() {
        // Each resume registers this fragment with the activity as the current one and restores
        // the step title.
        super.onResume();
        ((HostIntakeActivity) getActivity()).setCurrentFragment(this);
        ((HostIntakeActivity) getActivity()).changeToolbarTitle(getString(R.string.host_intake_dashboard_step9_title));
    }

    @OnClick(R.id.host_intake_bank_info_send_now)
    public void goToNextStep() {
        // Users who are not yet hosts continue to the next step, and existing hosts return to the
        // dashboard; hostIntakeSuccess reads this destination after the save.
        if (!Session.getUserInstance().isHost()) {
            ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_NEXT_STEP;
        } else {
            ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        }
        sendInfo();
    }

    @OnClick(R.id.host_intake_bank_info_save_now)
    public void goToDashboard() {
        ((HostIntakeActivity) getActivity()).whereToGo = HostIntakeActivity.GO_TO_DASHBOARD;
        sendInfo();
    }

    @OnClick(R.id.host_bank_info_account_number_operations_icon)
    public void showAccountNumberOperations() {
        showMessage(getString(R.string.host_intake_bank_info_question_account_number_operations_dialog_title),
                getString(R.string.host_intake_bank_info_question_account_number_operations_dialog_message));
    }

    private void initializeSpinners(JSONArray dataArray) {
        // The bank spinner is built first from the JSON options; then the day, month and year
        // spinners each get a hint at index 0.
        initializeBanksSpinner(dataArray);
        String[] daysArray = DateTimeHelper.getDaysArray();
        String[] monthsArray = DateTimeHelper.getMonthsArray(getActivity());
        String[] yearsArray = DateTimeHelper.getYearsArray();

        mItemsDayList = new ArrayList<>(Arrays.asList(daysArray));
        mItemsMonthList = new ArrayList<>(Arrays.asList(monthsArray));
        mItemsYearList = new ArrayList<>(Arrays.asList(yearsArray));

        // The years are reversed before the hint is inserted, and getYearIndex searches this
        // reversed list.
        Collections.reverse(mItemsYearList);

        Resources mRes = getActivity().getResources();
        // Inserting the hint at 0 after reversing keeps it first and shifts every real value down
        // by one position, which sendInfo and hostIntakeSuccess rely on when they treat a month's
        // position as its number.
        mItemsDayList.add(0, mRes.getString(R.string.day));
        mItemsMonthList.add(0, mRes.getString(R.string.month));
        mItemsYearList.add(0, mRes.getString(R.string.year));

        HintAdapter dataAdapterDays = new HintAdapter(getActivity(), R.layout.simple_spinner_item, mItemsDayList);
        HintAdapter dataAdapterMonths = new HintAdapter(getActivity(), R.layout.simple_spinner_item, mItemsMonthList);
        HintAdapter dataAdapterYears = new HintAdapter(getActivity(), R.layout.simple_spinner_item, mItemsYearList);

        mSpinnerDay.setAdapter(dataAdapterDays);
        mSpinnerMonth.setAdapter(dataAdapterMonths);
        mSpinnerYear.setAdapter(dataAdapterYears);
    }

    /**
     * With no accepted banks, the options are looked up by dataKey. Otherwise
     * initializeSpinners(null) is used only to build the date spinners, and the JSON bank adapter
     * it sets is replaced on the next line.
     */
    private void initializeSpinners(List<AcceptedBank> banks, String dataKey) {
        if (ListHelper.isEmpty(banks)) {
            JSONArray banksArray = FormActivity.getFullOptions(getActivity(), dataKey);
            initializeSpinners(banksArray);
        } else {
            initializeSpinners(null);
            initializeBanksSpinner(banks);
        }
    }

    private void initializeBanksSpinner(List<AcceptedBank> bunchOfBanks) {
        AcceptedBanksAdapter adapter = new AcceptedBanksAdapter(getActivity(), bunchOfBanks);

        // These names share the adapter's positions so that getBankIndex can find a saved bank by
        // name.
        mItemsBankList = adapter.getNames();

        mSpinnerBank.setAdapter(adapter);
    }

    private void initializeBanksSpinner(JSONArray bunchOfBanksJSON) {
        AvailableBanks bunchOfBanks = AvailableBanks.build(bunchOfBanksJSON);

        // The "select" placeholder at index 0 makes position 0 mean no bank, which matches the
        // checks in sendInfo and getBankIndex's fallback.
        bunchOfBanks.bunchOfBanks.add(0, AvailableBanks.Bank.build(requireActivity().getResources().getString(R.string.select)));

        mItemsBankList = bunchOfBanks.getBanksAsStrings();

        AvailableBanksHintAdapter adapter = new AvailableBanksHintAdapter(getActivity(), R.layout.simple_spinner_item, bunchOfBanks);

        mSpinnerBank.setAdapter(adapter);
    }

    private void initializeListeners() {
        mSpinnerBank.setOnItemSelectedListener(getBankSelectedListener());

        mRadioInformNowYes.setOnCheckedChangeListener(getInformNowYesListener());
        mRadioInformNowNo.setOnCheckedChangeListener(getInformNowNoListener());
        mRadioAccountOwnerYes.setOnCheckedChangeListener(getOwnerYesListener());
        mRadioAccountOwnerNo.setOnCheckedChangeListener(getOwnerNoListener());
        mRadioAccountTypeCurrent.setOnCheckedChangeListener(getTypeCurrentListener());
        // Both account type radios share one listener, so checking either clears the account
        // number.
        mRadioAccountTypeSavings.setOnCheckedChangeListener(getTypeCurrentListener());
    }

    private void addMaskToBrazilianFields() {
        // The same CPF mask is applied to the host's and the owner's document, and both use a
        // number keyboard.
        mTxtHostSecondaryDocument.addTextChangedListener(Mask.insert("###.###.###-##", mTxtHostSecondaryDocument));
        mTxtHostAccountOwnerSecondaryDocument.addTextChangedListener(Mask.insert("###.###.###-##", mTxtHostAccountOwnerSecondaryDocument));

        mTxtHostSecondaryDocument.setInputType(InputType.TYPE_CLASS_NUMBER);
        mTxtHostAccountOwnerSecondaryDocument.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private void addMaskToArgentineFields() {
        // The Argentine ID is masked to nine placeholders. The secondary documents are capped at
        // 14 characters and use a text keyboard, and the account number is capped at 22.
        mTxtHostId.addTextChangedListener(Mask.insert("#########", mTxtHostId));

        mTxtHostSecondaryDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CPF_LENGTH)});
        mTxtHostAccountOwnerSecondaryDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CPF_LENGTH)});

        mTxtHostAccountNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ACCOUNT_NUMBER_MEX_LENGTH)});

        mTxtHostSecondaryDocument.setInputType(InputType.TYPE_CLASS_TEXT);
        mTxtHostAccountOwnerSecondaryDocument.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    private void addMaskToMexicanFields() {
        // The Mexican ID is masked to eighteen placeholders; the secondary documents are capped at
        // 13 and the account number at 22.
        mTxtHostId.addTextChangedListener(Mask.insert("##################", mTxtHostId));

        mTxtHostSecondaryDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(RFC_LENGTH)});
        mTxtHostAccountOwnerSecondaryDocument.setFilters(new InputFilter[]{new InputFilter.LengthFilter(RFC_LENGTH)});

        mTxtHostAccountNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ACCOUNT_NUMBER_ARG_LENGTH)});

        mTxtHostSecondaryDocument.setInputType(InputType.TYPE_CLASS_TEXT);
        mTxtHostAccountOwnerSecondaryDocument.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    private void setupArgentineFields() {
        setupArgentineDocuments();
        addMaskToArgentineFields();
        ViewHelper.setVisibility(View.GONE, mTxtHostAccountAgency, mTxtHostAccountAgencyHint);
        ViewHelper.setVisibility(View.VISIBLE, mTxtHostAccountNumberHint);
        mTxtHostAccountNumberHint.setText(getString(R.string.host_intake_bank_info_question_account_number_hint_only_numbers));
        // Argentina and Mexico allow the full keyboard for the ID, whereas the Brazilian setup
        // restricts it to digits, X, x, hyphen and dot.
        mTxtHostId.setKeyListener(QwertyKeyListener.getInstanceForFullKeyboard());
    }

    private void setupArgentineDocuments() {
        mTxtHostId.setHint(R.string.host_intake_step_9_item_1_title_arg);
        hostIdDateTextView.setText(R.string.host_intake_step_9_item_2_title_arg);
        mTxtHostSecondaryDocument.setHint(R.string.host_intake_bank_info_secondary_document_arg);
        mTxtHostAccountOwnerSecondaryDocument.setHint(R.string.host_intake_bank_info_question_account_owner_secondary_document_arg);
    }

    private void setupMexicanFields() {
        setupMexicanDocuments();
        addMaskToMexicanFields();
        ViewHelper.setVisibility(View.GONE, mTxtHostAccountAgency, mTxtHostAccountAgencyHint);
        ViewHelper.setVisibility(View.VISIBLE, mTxtHostAccountNumberHint);
        mTxtHostAccountNumberHint.setText(getString(R.string.host_intake_bank_info_question_account_number_hint_only_numbers));
        mTxtHostId.setKeyListener(QwertyKeyListener.getInstanceForFullKeyboard());
    }

    private void setupMexicanDocuments() {
        mTxtHostId.setHint(R.string.host_intake_step_9_item_1_title_mex);
        hostIdDateTextView.setText(R.string.host_intake_step_9_item_2_title_mex);
        mTxtHostSecondaryDocument.setHint(R.string.host_intake_bank_info_secondary_document_mex);
        mTxtHostAccountOwnerSecondaryDocument.setHint(R.string.host_intake_bank_info_question_account_owner_secondary_document_mex);
        // Both secondary document fields are hidden for Mexico, although the mask setup still
        // applies length caps to them.
        ViewHelper.setVisibility(View.GONE, mTxtHostSecondaryDocument, mTxtHostAccountOwnerSecondaryDocument);
    }

    private void setupBrazilianFields() {
        setupBrazilianDocuments();
        addMaskToBrazilianFields();
        ViewHelper.setVisibility(View.VISIBLE, accountDataContainer, mTxtHostSecondaryDocument);
        mTxtHostId.setKeyListener(DigitsKeyListener.getInstance("Xx0123456789-."));
    }

    private void setupBrazilianDocuments() {
        mTxtHostId.setHint(R.string.host_intake_step_9_item_1_title_bra);
        hostIdDateTextView.setText(R.string.host_intake_step_9_item_2_title_bra);
        mTxtHostSecondaryDocument.setHint(R.string.host_intake_bank_info_secondary_document_bra);
        mTxtHostAccountOwnerSecondaryDocument.setHint(R.string.host_intake_bank_info_question_account_owner_secondary_document_bra);
    }

    private CompoundButton.OnCheckedChangeListener getTypeCurrentListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Runs on checking and on unchecking and clears the account number either way, so
                // switching the type always empties it.
                if (isChecked) mTxtErrorAccountType.setVisibility(View.GONE);


                mTxtHostAccountNumber.setText("");
            }
        };
    }

    private CompoundButton.OnCheckedChangeListener getOwnerNoListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mTxtErrorAccountOwner.setVisibility(View.GONE);
                    mTxtHostAccountOwnerSecondaryDocument.setText("");
                    mTxtHostAccountOwnerName.setText("");
                }
            }
        };
    }

    private CompoundButton.OnCheckedChangeListener getOwnerYesListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mTxtErrorAccountOwner.setVisibility(View.GONE);

                    // Before the first load no intake exists and the fields are left alone.
                    // Otherwise the typed secondary document is preferred over the loaded cpf, and
                    // the name is firstName, a space, then last_name.
                    if (currentHostListIntake != null) {
                        String accountOwnerCPF = mTxtHostSecondaryDocument.getText().toString().isEmpty() ? currentHostListIntake.cpf : mTxtHostSecondaryDocument.getText().toString();
                        mTxtHostAccountOwnerSecondaryDocument.setText(accountOwnerCPF);
                        mTxtHostAccountOwnerName.setText(currentHostListIntake.firstName + " " + currentHostListIntake.last_name);
                    }
                }
            }
        };
    }

    private CompoundButton.OnCheckedChangeListener getInformNowNoListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // Hides the whole account layout while keeping its values; sendInfo then skips
                    // every bank field.
                    mAccountLayout.setVisibility(View.GONE);
                    mTxtErrorInformNow.setVisibility(View.GONE);
                }
            }
        };
    }

    private CompoundButton.OnCheckedChangeListener getInformNowYesListener() {
        return new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mAccountLayout.setVisibility(View.VISIBLE);
                    mTxtErrorInformNow.setVisibility(View.GONE);
                }
            }
        };
    }

    private Spinner.OnItemSelectedListener getBankSelectedListener() {
        return new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                mTxtErrorBank.setVisibility(View.GONE);

                // The masks are cleared first, so a bank without masks, or any non-Brazilian
                // locale, leaves both empty and setupAgencyAndAccountMasks installs nothing.
                mAgencyMask = mAccountMask = "";


                setupAccountFieldsAccordingToSpinnerPosition(position); // Sets the two mask fields

                // The old watchers are detached before the fields are cleared, so the empty text
                // is not run through the previous bank's masks or the change handler.
                mTxtHostAccountAgency.removeTextChangedListener(txtWatcherAgency);
                mTxtHostAccountNumber.removeTextChangedListener(txtWatcherAccount);

                mTxtHostAccountAgency.setText("");
                mTxtHostAccountNumber.setText("");

                if (isBrazil) {
                    setAgencyAndAccountHints(position); // Defines both hint properties
                    setupAgencyAndAccountMasks(); // Applies the masks only if both are set
                }
            }

        };
    }

    private void setupAccountFieldsAccordingToSpinnerPosition(int position) {
        // Outside Brazil there are no masks, rule 0 means no validation, and both fields use a
        // number keyboard.
        if (!isBrazil) {
            setupAccountFields("", "", 0, InputType.TYPE_CLASS_NUMBER);
            return;
        }

        setupBrazilianAccountFieldsAccordingToSpinnerPosition(position);
    }

    private void setupBrazilianAccountFieldsAccordingToSpinnerPosition(int position) {
        AcceptedBank acceptedBank = getAcceptedBank(position);

        if (acceptedBank != null && acceptedBank.hasMask()) {
            int inputType = InputType.TYPE_CLASS_NUMBER;

            // An empty account type or "number" keeps the number keyboard, and any other non-empty
            // value switches both fields to text.
            if (!StringHelper.isEmpty(acceptedBank.getAccountType()) && !acceptedBank.getAccountType().equals("number")) {
                inputType = InputType.TYPE_CLASS_TEXT;
            }

            int digits = 0;

            try {
                // For example, "2" gives rule 2; a non-numeric or missing digit throws, and digits
                // stays at 0, which means no validation.
                digits = Integer.parseInt(acceptedBank.getAccountDigit());
            } catch (Throwable ignored) { }

            setupAccountFields(acceptedBank.getAgencyMask(), acceptedBank.getAccountMask(), digits, inputType);
        }

        else setupAccountFields("", "", 0, InputType.TYPE_CLASS_NUMBER);
    }

    private AcceptedBank getAcceptedBank(int position) {
        // The position is resolved against whichever adapter is set; an unknown adapter type or a
        // missing adapter gives null, and the caller then falls back to no masks.
        SpinnerAdapter adapter = mSpinnerBank.getAdapter();

        if (adapter == null) return null;

        if (adapter instanceof AvailableBanksHintAdapter) {
            return ((AvailableBanksHintAdapter) adapter).getBank(position);
        }

        if (adapter instanceof AcceptedBanksAdapter) {
            return ((AcceptedBanksAdapter) adapter).getItem(position);
        }

        return null;
    }

    private void setupAccountFields(String agencyMask, String accountMask, int lastAccountDigit, int inputType) {
        mAgencyMask = agencyMask;
        mAccountMask = accountMask;
        selectedBankValidationType = lastAccountDigit;

        // setRawInputType changes the keyboard type without replacing the field's key listener.
        mTxtHostAccountAgency.setRawInputType(inputType);
        mTxtHostAccountNumber.setRawInputType(inputType);
    }

    private void setAgencyAndAccountHints(int position) {
        mTxtHostAccountAgencyHint.setVisibility(View.GONE);
        mTxtHostAccountNumberHint.setVisibility(View.GONE);
        mTxtAccountNumberOperations.setVisibility(View.GONE);

        String agencyHintData = "";
        String accountHintData = "";
        // Positions 1 to 5 each pick a pair of bank-specific format strings. Any other position,
        // including the placeholder 0, leaves both strings empty, so both hints stay hidden. The
        // mapping depends on the order of the bank list.
        switch (position) {
            case 5:
                agencyHintData = getString(R.string.host_intake_bank_info_question_account_agency_hint_format_santander);
                accountHintData = getString(R.string.host_intake_bank_info_question_account_number_hint_format_santander);
                break;
            case 4:
                agencyHintData = getString(R.string.host_intake_bank_info_question_account_agency_hint_format_bb);
                accountHintData = getString(R.string.host_intake_bank_info_question_account_number_hint_format_bb);
                break;
            case 3:
                agencyHintData = getString(R.string.host_intake_bank_info_question_account_agency_hint_format_caixa);
                accountHintData = getString(R.string.host_intake_bank_info_question_account_number_hint_format_caixa);
                break;
            case 2:
                agencyHintData = getString(R.string.host_intake_bank_info_question_account_agency_hint_format_itau);
                accountHintData = getString(R.string.host_intake_bank_info_question_account_number_hint_format_itau);
                break;
            case 1:
                agencyHintData = getString(R.string.host_intake_bank_info_question_account_agency_hint_format_bradesco);
                accountHintData = getString(R.string.host_intake_bank_info_question_account_number_hint_format_bradesco);
                break;
        }

        if (!agencyHintData.isEmpty()) {
            // The bank-specific format is inserted into the generic hint template with
            // String.format.
            mTxtHostAccountAgencyHint.setText(String.format(getString(R.string.host_intake_bank_info_question_account_agency_hint), agencyHintData));
            mTxtHostAccountAgencyHint.setVisibility(View.VISIBLE);
        }

        if (!accountHintData.isEmpty()) {
            mTxtHostAccountNumberHint.setText(String.format(getString(R.string.host_intake_bank_info_question_account_number_hint), accountHintData));
            mTxtHostAccountNumberHint.setVisibility(View.VISIBLE);
        }

        if (position == 3) { // Caixa
            mTxtAccountNumberOperations.setVisibility(View.VISIBLE);
        }
    }

    private void setupAgencyAndAccountMasks() {
        // Both masks are required; for example, an agency mask with an empty account mask installs
        // neither, and both fields stay unformatted.
        if (!mAgencyMask.isEmpty() && !mAccountMask.isEmpty()) {
            // Passing this makes every masked edit call onTextChanged below.
            txtWatcherAgency = Mask.insert(mAgencyMask, mTxtHostAccountAgency, this);
            txtWatcherAccount = Mask.insert(mAccountMask, mTxtHostAccountNumber, this);

            mTxtHostAccountAgency.addTextChangedListener(txtWatcherAgency);
            mTxtHostAccountNumber.addTextChangedListener(txtWatcherAccount);
        }
    }

    /**
     * "accepted", "pending" and "rejected" each reveal their layout. "failed" reveals the invalid
     * layout with the server message only when that message is non-empty, and any other value
     * shows nothing. This method only reveals layouts; hiding is left to hideAllAccountStatuses.
     */
    private void showAccountStatus(String accountStatus, String accountStatusMessage) {
        if (accountStatus.equals("accepted")) {
            mAccountStatusValidLayout.setVisibility(View.VISIBLE);

        } else if (accountStatus.equals("pending")) {
            mAccountStatusPendingLayout.setVisibility(View.VISIBLE);

        } else if (accountStatus.equals("rejected")) {
            mAccountStatusInvalidLayout.setVisibility(View.VISIBLE);

        } else if (accountStatus.equals("failed")) {
            if (accountStatusMessage != null && !accountStatusMessage.isEmpty()) {
                mTxtMessageAccountStatusInvalid.setText(accountStatusMessage);
                mAccountStatusInvalidLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideAllAccountStatuses() {
        mAccountStatusValidLayout.setVisibility(View.GONE);
        mAccountStatusPendingLayout.setVisibility(View.GONE);
        mAccountStatusInvalidLayout.setVisibility(View.GONE);
    }

    /**
     * Returns the first index whose text equals bankName; a null list, a null name or no match
     * gives 0, the placeholder.
     */
    private int getBankIndex(String bankName) {
        if (mItemsBankList == null) {
            return 0;
        }

        for (int i = 0, total = mItemsBankList.size(); i < total; i++) {
            if (mItemsBankList.get(i).equals(bankName)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Looks up the year text in the reversed list; a missing list or no match gives 0, the hint.
     */
    private int getYearIndex(String year) {
        if (mItemsYearList == null) {
            return 0;
        }

        for (int i = 0, total = mItemsYearList.size(); i < total; i++) {
            if (mItemsYearList.get(i).equals(year)) {
                return i;
            }
        }

        return 0;
    }

    private void sendInfo() {
        // The snapshot taken here ensures that the pending message shown after the save reflects
        // whether this send carried changed bank data.
        changedBankAccountInfoSent = changedBankAccountInfo;

        HostListIntake hostListIntake = new HostListIntake();

        hostListIntake.rg = mTxtHostId.getText().toString();

        // The date is built as day text, then the month position padded to two digits, then the
        // year text; for example, the month at position 3 becomes "03".
        if (mSpinnerDay.getSelectedItemPosition() != 0 && mSpinnerMonth.getSelectedItemPosition() != 0 && mSpinnerYear.getSelectedItemPosition() != 0) {
            hostListIntake.rg_expedition = mSpinnerDay.getSelectedItem().toString() + "/" + String.format("%02d", mSpinnerMonth.getSelectedItemPosition()) + "/" + mSpinnerYear.getSelectedItem().toString(); // dd/MM/yyyy
        }

        hostListIntake.father_name = mTxtHostFatherName.getText().toString();
        hostListIntake.mother_name = mTxtHostMotherName.getText().toString();
        hostListIntake.cpf = mTxtHostSecondaryDocument.getText().toString();

        // If neither radio is checked, inform_bank_options is left unset on this new object.
        if (mRadioInformNowYes.isChecked()) {
            hostListIntake.inform_bank_options = true;
        } else if (mRadioInformNowNo.isChecked()) {
            hostListIntake.inform_bank_options = false;
        }

        // Bank fields are filled only when the user chose to inform the account now; otherwise
        // they stay unset.
        if (mRadioInformNowYes.isChecked()) {
            hostListIntake.name_account = mTxtHostAccountOwnerName.getText().toString();
            hostListIntake.cpf_account = mTxtHostAccountOwnerSecondaryDocument.getText().toString();

            if (mRadioAccountTypeCurrent.isChecked()) {
                hostListIntake.account_type = ACCOUNT_TYPE_CURRENT;
            } else if (mRadioAccountTypeSavings.isChecked()) {
                hostListIntake.account_type = ACCOUNT_TYPE_SAVINGS;
            }

            int selectedPosition = mSpinnerBank.getSelectedItemPosition();

            // Only an AcceptedBanksAdapter with a real selection supplies a bankId; in every other
            // case the bank is the selected item's text, or "" for the placeholder.
            hostListIntake.bankId = "";
            SpinnerAdapter adapter = mSpinnerBank.getAdapter();

            if (adapter instanceof AcceptedBanksAdapter && selectedPosition != 0) {
                AcceptedBank bank = ((AcceptedBanksAdapter) adapter).getItem(selectedPosition);

                hostListIntake.bankId = bank.getId();
                hostListIntake.bank = bank.getName();

            } else {
                hostListIntake.bank = (selectedPosition == 0 ? "" : mSpinnerBank.getSelectedItem().toString());
            }

            hostListIntake.bank_ag = mTxtHostAccountAgency.getText().toString();
            hostListIntake.bank_cc = mTxtHostAccountNumber.getText().toString();

            if (mRadioAccountOwnerYes.isChecked()) {
                hostListIntake.owner_account = true;
            } else if (mRadioAccountOwnerNo.isChecked()) {
                hostListIntake.owner_account = false;
            }
        }

        ViewHelper.setVisibility(View.GONE, mTxtErrorInformNow);

        // The fragment is passed as the view, so the save result comes back through
        // hostIntakeSuccess or showErrors.
        hostListIntake.sendBankInfo(getActivity(), this);
    }

    @OnTextChanged(value = R.id.host_bank_info_account_agency_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void validateBankAgency(Editable s) {
        // This runs after every text change, including programmatic ones. Rules 1 and 2 each check
        // the agency with their own validator and show the hint only while the value is invalid;
        // any other rule hides it.
        if (selectedBankValidationType == 1) { // Bradesco
            if (BankAccountValidator.isValidBradescoAgency(mTxtHostAccountAgency.getText().toString())) {
                mTxtHostAccountAgencyHint.setVisibility(View.GONE);
            } else {
                mTxtHostAccountAgencyHint.setVisibility(View.VISIBLE);
            }

        } else if (selectedBankValidationType == 2) { // B. do Brasil
            if (BankAccountValidator.isValidBBAgency(mTxtHostAccountAgency.getText().toString())) {
                mTxtHostAccountAgencyHint.setVisibility(View.GONE);
            } else {
                mTxtHostAccountAgencyHint.setVisibility(View.VISIBLE);
            }

        } else {
            mTxtHostAccountAgencyHint.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(value = R.id.host_bank_info_account_number_edittext, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void validateBankAccount(Editable s) {
        // The early return keeps the "only numbers" hint that the Argentine and Mexican setups
        // make visible, which the final else branch would otherwise hide.
        if (!isBrazil) {
            return;
        }
        if (selectedBankValidationType == 1) { // Bradesco
            if (BankAccountValidator.isValidBradescoAccount(mTxtHostAccountNumber.getText().toString())) {
                mTxtHostAccountNumberHint.setVisibility(View.GONE);
            } else {
                mTxtHostAccountNumberHint.setVisibility(View.VISIBLE);
            }

        } else if (selectedBankValidationType == 2) { // B. do Brasil
            if (BankAccountValidator.isValidBBAccount(mTxtHostAccountNumber.getText().toString())) {
                mTxtHostAccountNumberHint.setVisibility(View.GONE);
            } else {
                mTxtHostAccountNumberHint.setVisibility(View.VISIBLE);
            }

        } else {
            mTxtHostAccountNumberHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTextChanged() {
        // Any masked edit means a shown account status no longer describes the entered data, so
        // every status layout is hidden.
        changedBankAccountInfo = true;
        hideAllAccountStatuses();
    }

    @Override
    public void onHostIntakeSavedSuccess(HostListIntake hostListIntake, HostIntakeWhereToGo whereToGo) {

    }

    @Override
    public void hostIntakeSuccess(HostListIntake hostListIntake) {
        // Returns when the fragment is detached or no data arrived, so no views are touched.
        if (!FragmentHelper.INSTANCE.hasValidActivity(this) || !isAdded() || hostListIntake == null) return;

        // setOnCheckedChangeListener replaces any earlier listener, so registering again does not
        // give the radios duplicate listeners.
        initializeListeners();

        // The step-finished event is tracked only after a send, when whereToGo is not -1, and only
        // when the server reports step 9.
        if (((HostIntakeActivity) getActivity()).whereToGo != -1) {
            if (hostListIntake.getCurrentStep() == CURRENT_STEP){
                AnalyticsHelper.trackHostIntakeStepFinished(CURRENT_STEP);
            }
        }

        currentHostListIntake = hostListIntake;

        mTxtHostId.setText(hostListIntake.rg);

        if (hostListIntake.rg_expedition != null && !hostListIntake.rg_expedition.isEmpty()) {
            // Saved dates arrive as yyyy-MM-dd. Because the hint sits at index 0, the day and
            // month numbers are used directly as indexes; a month part of "03" selects index 3.
            // The year is found by its text.
            String[] birthdate = hostListIntake.rg_expedition.split("-"); // yyyy-MM-dd
            mSpinnerDay.setSelection(Integer.parseInt(birthdate[2]));
            mSpinnerMonth.setSelection(Integer.parseInt(birthdate[1]));
            mSpinnerYear.setSelection(getYearIndex(birthdate[0]));
        }

        mTxtHostFatherName.setText(hostListIntake.father_name);
        mTxtHostMotherName.setText(hostListIntake.mother_name);
        mTxtHostSecondaryDocument.setText(hostListIntake.cpf);

        mTxtHostAccountOwnerName.setText(hostListIntake.name_account);
        mTxtHostAccountOwnerSecondaryDocument.setText(hostListIntake.cpf_account);

        // "No" is chosen only when every bank field is null or empty; any single value selects
        // "Yes" and shows the account layout.
        if ((hostListIntake.name_account == null || hostListIntake.name_account.isEmpty())
                && (hostListIntake.cpf_account == null || hostListIntake.cpf_account.isEmpty())
                && (hostListIntake.account_type == null || hostListIntake.account_type.isEmpty())
                && hostListIntake.owner_account == null
                && (hostListIntake.bank == null || hostListIntake.bank.isEmpty())
                && (hostListIntake.bank_ag == null || hostListIntake.bank_ag.isEmpty())
                && (hostListIntake.bank_cc == null || hostListIntake.bank_cc.isEmpty())) {
            mRadioInformNowNo.setChecked(true);
        } else {
            mRadioInformNowYes.setChecked(true);
        }

        if (hostListIntake.account_type != null) {
            // Both English and Portuguese values are accepted; an unrecognized value leaves both
            // type radios unchecked.
            if (hostListIntake.account_type.equalsIgnoreCase("current") || hostListIntake.account_type.equalsIgnoreCase("corrente")) {
                mRadioAccountTypeCurrent.setChecked(true);
            } else if (hostListIntake.account_type.equalsIgnoreCase("savings") || hostListIntake.account_type.equalsIgnoreCase("poupanca") || hostListIntake.account_type.equalsIgnoreCase("poupança")) {
                mRadioAccountTypeSavings.setChecked(true);
            }
        }

        if (hostListIntake.owner_account != null) {
            if (hostListIntake.owner_account) {
                mRadioAccountOwnerYes.setChecked(true);
            } else {
                mRadioAccountOwnerNo.setChecked(true);
            }
        }

        // The bank is selected before the agency and account texts are filled, because the bank
        // listener clears both fields.
        mSpinnerBank.setSelection(getBankIndex(hostListIntake.bank));

        if (hostListIntake.bank_ag != null) {
            mTxtHostAccountAgency.setText(hostListIntake.bank_ag);
        }

        if (hostListIntake.bank_cc != null) {
            mTxtHostAccountNumber.setText(hostListIntake.bank_cc);
        }

        // Setting the texts above can run the mask handler and raise the changed flag; clearing it
        // on the first load only keeps saved values from counting as edits, while later loads keep
        // the flag.
        if (firstTimeGettingInfo) {
            changedBankAccountInfo = false;
            firstTimeGettingInfo = false;
        }

        // A null status hides every status layout.
        if (hostListIntake.main_iugu_account_status != null) {
            showAccountStatus(hostListIntake.main_iugu_account_status, hostListIntake.main_iugu_account_status_message);
        } else {
            hideAllAccountStatuses();
        }

        // 0 goes to the dashboard, 1 goes to the next step, anything else stays here
        switch (((HostIntakeActivity) getActivity()).whereToGo) {
            // Both navigation branches first show the pending message when the last send carried
            // changed bank data.
            case HostIntakeActivity.GO_TO_DASHBOARD:
                showBankAccountValidationDialog();
                ((HostIntakeActivity) getActivity()).goToDashboardFragment();
                break;

            case HostIntakeActivity.GO_TO_NEXT_STEP:
                showBankAccountValidationDialog();
                ((HostIntakeActivity) getActivity()).goToNextStep(CURRENT_STEP);

                break;
        }
    }

    @Override
    public void onHostIntakeLoadingSuccess(HostListIntake hostIntake) {
        hostIntakeSuccess(hostIntake);
    }

    @Override
    public void onHostIntakePhotosError(String photosErrorMessage) {

    }

    @Override
    public void showErrors(HashMap<String, String> errorResponse) {
        // A null error map is ignored.
        if (errorResponse == null) {
            return;
        }

        // Each matching key overwrites this variable, so focus goes to the last match in check
        // order; for example, errors on father_name and bank move focus to the bank spinner.
        View firstErrorView = null;

        // This error shows its label but does not change the focus target.
        if (errorResponse.containsKey(ERROR_KEY_INFORM_BANK_OPTIONS) && errorResponse.get(ERROR_KEY_INFORM_BANK_OPTIONS).equals("blank")) {
            mTxtErrorInformNow.setVisibility(View.VISIBLE);
        }

        // For values other than "blank", only the focus target changes and no message appears.
        if (errorResponse.containsKey("account_type")) {
            if (errorResponse.get("account_type").equals("blank"))
                mTxtErrorAccountType.setVisibility(View.VISIBLE);

            firstErrorView = mRadioAccountTypeCurrent;
        }

        if (errorResponse.containsKey("owner_account")) {
            if (errorResponse.get("owner_account").equals("blank"))
                mTxtErrorAccountOwner.setVisibility(View.VISIBLE);

            firstErrorView = mRadioAccountOwnerYes;
        }

        if (errorResponse.containsKey("father_name")) {
            if (errorResponse.get("father_name").equals("blank"))
                mTxtHostFatherName.setError(getString(R.string.error_field_required));

            firstErrorView = mTxtHostFatherName;
        }

        if (errorResponse.containsKey("mother_name")) {
            if (errorResponse.get("mother_name").equals("blank"))
                mTxtHostMotherName.setError(getString(R.string.error_field_required));

            firstErrorView = mTxtHostMotherName;
        }

        if (errorResponse.containsKey("rg")) {
            // An "invalid" value uses the locale's message, and nothing is shown before a locale
            // has been prepared.
            if (errorResponse.get("rg").equals("blank")) {
                mTxtHostId.setError(getString(R.string.error_field_required));
            } else if (errorResponse.get("rg").equals("invalid")) {
                // Error message is changed depending on location
                if (invalidPrimaryDocumentStringResourceId != 0) mTxtHostId.setError(getString(invalidPrimaryDocumentStringResourceId));
            }

            firstErrorView = mTxtHostId;
        }

        if (errorResponse.containsKey("cpf")) {
            // "cpf-invalid" uses the locale's secondary document message, which is skipped while
            // its resource ID is still zero.
            if (errorResponse.get("cpf").equals("blank")) {
                mTxtHostSecondaryDocument.setError(getString(R.string.error_field_required));
            } else if (errorResponse.get("cpf").equals("cpf-invalid")) {
                if (invalidSecondaryDocumentStringResourceId != 0) mTxtHostSecondaryDocument.setError(getString(invalidSecondaryDocumentStringResourceId));
            }

            firstErrorView = mTxtHostSecondaryDocument;
        }

        if (errorResponse.containsKey("name_account")) {
            if (errorResponse.get("name_account").equals("blank"))
                mTxtHostAccountOwnerName.setError(getString(R.string.error_field_required));

            firstErrorView = mTxtHostAccountOwnerName;
        }

        if (errorResponse.containsKey("cpf_account")) {
            if (errorResponse.get("cpf_account").equals("blank")) {
                mTxtHostAccountOwnerSecondaryDocument.setError(getString(R.string.error_field_required));
            } else if (errorResponse.get("cpf_account").equals("cpf-invalid")) {
                // The owner's document always uses the invalid-CPF message, whatever the locale.
                mTxtHostAccountOwnerSecondaryDocument.setError(getString(R.string.error_invalid_cpf));
            }

            firstErrorView = mTxtHostAccountOwnerSecondaryDocument;
        }

        if (errorResponse.containsKey("bank_ag")) {
            if (errorResponse.get("bank_ag").equals("blank")) {
                mTxtHostAccountAgency.setError(getString(R.string.error_field_required));
            } else if (errorResponse.get("bank_ag").equals("format-invalid")) {
                mTxtHostAccountAgency.setError(getString(R.string.error_invalid_bank_agency));
            }

            firstErrorView = mTxtHostAccountAgency;
        }

        if (errorResponse.containsKey("bank_cc")) {
            if (errorResponse.get("bank_cc").equals("blank")) {
                mTxtHostAccountNumber.setError(getString(R.string.error_field_required));
            } else if (errorResponse.get("bank_cc").equals("format-invalid")) {
                mTxtHostAccountNumber.setError(getString(R.string.error_invalid_bank_account));
            }

            firstErrorView = mTxtHostAccountNumber;
        }

        if (errorResponse.containsKey("bank")) {
            if (errorResponse.get("bank").equals("blank"))
                mTxtErrorBank.setVisibility(View.VISIBLE);

            firstErrorView = mSpinnerBank;
        }

        if (firstErrorView != null) {
            // The chosen view's parent is asked to give it focus so the user sees the reported
            // field.
            firstErrorView.getParent().requestChildFocus(firstErrorView, firstErrorView);
        }
    }

    @Override
    public void onHostIntakeLoadingFailure() {
        // When loading fails, the default bank options and step buttons are set up without any
        // locale-specific field setup, so isBrazil stays false.
        initializeSpinners(FormActivity.getFullOptions(getActivity(), "form_banks"));
        ((HostIntakeActivity) getActivity()).setupStepsButtons(mBtnSeeSteps, mTxtNextStep, mImgNextStep, mImgSaveStep);

        hostIntakeError(null);
    }

    @Override
    public void prepareScreenAccordingHostAddress(HostLocale hostLocale, List<AcceptedBank> bunchOfBanks) {
        // Changes views according to host locale

        switch (hostLocale) {
            // Each locale sets its invalid-document messages, its bank options key and its field
            // setup; only the default branch also sets up the step buttons here.
            case MEXICO:
                invalidPrimaryDocumentStringResourceId = R.string.error_invalid_curp;
                invalidSecondaryDocumentStringResourceId = R.string.error_invalid_rfc;

                initializeSpinners(bunchOfBanks, "form_banks_mex");
                prepareScreenToMexicanHostIntake();
                break;

            case ARGENTINA:
                invalidPrimaryDocumentStringResourceId = R.string.error_invalid_dni;
                invalidSecondaryDocumentStringResourceId = R.string.error_invalid_cuil;

                initializeSpinners(bunchOfBanks, "form_banks_arg");
                prepareScreenToArgentineHostIntake();
                break;

            default:
                invalidPrimaryDocumentStringResourceId = R.string.error_invalid_rg;
                invalidSecondaryDocumentStringResourceId = R.string.error_invalid_cpf;

                initializeSpinners(bunchOfBanks, "form_banks");
                prepareScreenToBrazilianHostIntake();

                ((HostIntakeActivity) getActivity()).setupStepsButtons(mBtnSeeSteps, mTxtNextStep, mImgNextStep, mImgSaveStep);
                break;
        }
    }

    private void prepareScreenToArgentineHostIntake() {
        isBrazil = false;

        setupArgentineFields();
    }

    private void prepareScreenToBrazilianHostIntake() {
        isBrazil = true;

        setupBrazilianFields();
    }

    private void prepareScreenToMexicanHostIntake() {
        isBrazil = false;

        setupMexicanFields();
    }

    private void showBankAccountValidationDialog() {
        // The message appears only when the last send carried changed bank data.
        if (changedBankAccountInfoSent) {
            showMessage("", getString(R.string.host_intake_bank_info_account_status_pending));
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is created on each call, and the field keeps only the newest one.
        dialog = new LoadingView(getActivity());
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Without braces, the inner check runs only while the fragment still has a valid activity.
        if (FragmentHelper.INSTANCE.hasValidActivity(this))
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
