/*
 * Runs the reservation checkout screen. It shows booking and invoice totals, lets the user choose
 * a stored card or bank slip, an installment plan and a coupon, and collects billing name, CPF and
 * address. It then stores a filled Payment on the host ReservationActivity and calls its
 * payReservation. The fragment arguments carry the reservation, the currency and the host list,
 * and the currency picks one of two address layouts; a non-Brazilian currency starts the zipcode
 * and CPF checks as passed. PaymentPresenter reports which methods are available and toggles their
 * views, while CustomerPresenter loads saved billing data into the form and saves it back.
 * Continue saves the customer first, and only the save's success callback validates and pays.
 * Coupon choices recompute the invoice total and refetch installment prices through the shared
 * coupon field.
 */
package br.com.quarira.astro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.quarira.astro.core.data.model.payment.Coupon;
import br.com.quarira.astro.core.data.model.payment.PaymentMethod;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.EditTextHelper;
import br.com.quarira.astro.helpers.HintAdapter;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.Mask;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.helpers.PaymentHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.Customer;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Installment;
import br.com.quarira.astro.models.InvoiceItem;
import br.com.quarira.astro.models.Payment;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.payment.IuguZipCode;
import br.com.quarira.astro.exceptions.customer.CustomerAddressException;
import br.com.quarira.astro.exceptions.customer.CustomerAddressNeighborhoodException;
import br.com.quarira.astro.exceptions.customer.CustomerAddressNumberException;
import br.com.quarira.astro.exceptions.customer.CustomerCPFException;
import br.com.quarira.astro.exceptions.customer.CustomerCityException;
import br.com.quarira.astro.exceptions.customer.CustomerException;
import br.com.quarira.astro.exceptions.customer.CustomerNameException;
import br.com.quarira.astro.exceptions.customer.CustomerZipcodeException;
import br.com.quarira.astro.mvp.presenter.reservation.PaymentPresenter;
import br.com.quarira.astro.mvp.presenter.user.CustomerPresenter;
import br.com.quarira.astro.mvp.view.reservation.OldPaymentView;
import br.com.quarira.astro.mvp.view.user.CustomerView;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment fragment
 */
@SuppressWarnings("deprecation")
public class PaymentFragment extends BaseFragment implements
        OldPaymentView,
        IuguZipCode.ZipcodeHandler,
        CustomerView {
    /**
     * Log tag; used when the currency cannot be derived from the reservation's host list locale.
     */
    private static final String TAG = PaymentFragment.class.getSimpleName();

    /**
     * Bundle keys written by newInstance and read back by setCurrency,
     * setHostListFromArgumentsOrReservation and getReservation; the reservation is read again from
     * the bundle on every getReservation call.
     */
    private final static String ARGUMENT_KEY_RESERVATION = "key_reservation";
    private final static String ARGUMENT_KEY_CURRENCY = "key_currency";
    private static final String ARGUMENT_KEY_HOST_LIST = "key_host_list";

    /**
     * Kept from onCreateView so later rebuilds of the card list, such as the one in onResume, can
     * inflate rows with the same inflater and parent.
     */
    private ViewGroup mContainer;
    private LayoutInflater mInflater;

    @BindView(R.id.layout_credit_cards)
    LinearLayout mLayoutCreditCards;
    @BindView(R.id.credit_card_installments)
    EditText mCreditCardInstallmentsSelector;
    @BindView(R.id.layout_installments)
    LinearLayout mLayoutInstallments;

    @BindView(R.id.booking_title)
    TextView mTxtBookingTitle;
    @BindView(R.id.price_per_night)
    TextView mTxtPricePerNight;
    @BindView(R.id.number_nights)
    TextView mTxtTotalNights;
    @BindView(R.id.number_pets)
    TextView mTxtTotalPets;
    @BindView(R.id.payment_coupon_container)
    View couponContainer;
    @BindView(R.id.booking_total)
    TextView mTxtBookingTotal;
    @BindView(R.id.invoice_subtotal)
    TextView mTxtInvoiceSubtotal;
    @BindView(R.id.invoice_total)
    TextView mTxtInvoiceTotal;

    @BindView(R.id.new_credit_card_button)
    Button mBtnNewCreditCard;

    @BindView(R.id.invoice_coupon)
    TextView mTxtInvoiceCoupon;
    @BindView(R.id.invoice_coupon_add)
    TextView mTxtInvoiceCouponAdd;
    @BindView(R.id.invoice_coupon_change)
    TextView mTxtInvoiceCouponChange;

    /**
     * The coupon picker dialog and its code field; both are replaced each time showCouponsPicker
     * runs, so addCoupon's success callback reads and dismisses whichever picker was opened last.
     */
    private AlertDialog mCouponDialog;
    private EditText mTxtNewCoupon;

    /**
     * Usable coupons shown in the picker. The picker's adapter and mSelectedCouponIndex both index
     * into this same list, so any reorder or refill changes what an index points to.
     */
    private List<Coupon> mCoupons;
    /**
     * Position in mCoupons of the chosen coupon, or -1 when none has been chosen; paymentSetup
     * only sends a coupon id when this is not -1.
     */
    private int mSelectedCouponIndex;
    /**
     * Installment options for the credit card; they start from the host activity's reservation and
     * are replaced by each fetch in updateInstallmentValues.
     */
    private List<Installment> mInstallments;
    /**
     * Installment shown in the installments field; attemptPaymentSetup refuses to continue while
     * it is null, whatever payment method is checked.
     */
    private Installment mSelectedInstallment;

    @BindView(R.id.section_address)
    LinearLayout mViewSectionAddress;

    @BindView(R.id.user_info_name)
    EditText mNameText;
    @BindView(R.id.user_info_cpf)
    EditText textViewSecondaryDocument;
    @BindView(R.id.user_info_address)
    EditText mAddressText;
    @BindView(R.id.user_info_address_number)
    EditText mAddressNumberText;
    @BindView(R.id.user_info_address_additional)
    EditText mAddressAdditionalText;
    @BindView(R.id.user_info_address_neighborhood)
    EditText mAddressNeighborhoodText;
    @BindView(R.id.user_info_state)
    Spinner mSpinnerState;
    @BindView(R.id.user_info_city)
    EditText mCityText;
    @BindView(R.id.user_info_address_zipcode)
    EditText mAddressZipcode;

    @BindView(R.id.error_state_textview)
    TextView mTxtErrorState;
    @BindView(com.facebook.R.id.scrollView)
    ScrollView mContainerScrollView;

    @BindView(R.id.radio_payment_methods)
    RadioGroup mRadioGroupPaymentMethods;
    @BindView(R.id.radio_credit_card)
    RadioButton iuguCreditCardRadioButton;
    @BindView(R.id.radio_bank_slip)
    RadioButton iuguBankSlipRadioButton;
    @BindView(R.id.payment_method_lbl_title)
    View paymentMethodLabelTitle;
    @BindView(R.id.payment_method)
    View mPaymentMethodPicker;

    @BindView(R.id.logo_quarira_payment)
    ImageView imgLogoQuariRa;
    @BindView(R.id.icon_address)
    ImageView icAddress;
    @BindView(R.id.icon_user_info)
    ImageView icUserInfo;

    /**
     * Loading dialog driven by the payment presenter through showLoading and hideLoading; it is
     * recreated lazily after each hide.
     */
    private LoadingView mDialogLoading = null;
    /**
     * Separate loading dialog for the customer save, so that hiding it does not dismiss the
     * payment-methods loader and the reverse.
     */
    private LoadingView customerLoadingDialog = null;

    /**
     * Coupon whose value is subtracted from the invoice total and from the amount used to fetch
     * installments; it stays null until a coupon is picked or added.
     */
    private Coupon coupon = null;

    /**
     * State names for the state spinner; index 0 always holds the "select" placeholder, so a real
     * state is at index 1 or above.
     */
    private ArrayList<String> mItemsStateList;
    /**
     * Card picked in the card list; it is set only by a card radio button's checked listener and
     * read by attemptPaymentSetup and paymentSetup.
     */
    private PaymentMethod mSelectedPaymentMethod;
    private View mFragmentView;

    /**
     * Static, so it is shared by every instance of this fragment and survives while the new-card
     * screen replaces this one; another screen sets it through setAddedNewCreditCard and onResume
     * clears it.
     */
    private static boolean addedNewCreditCard;

    /**
     * Created on first use by getExistingPresenter and reused, so every callback from it targets
     * this fragment.
     */
    private PaymentPresenter mPresenter;
    private String currency;
    /**
     * Set by the zipcode lookup callbacks or forced true in onCreateView for a non-Brazilian
     * currency. Together with validCPF, it gates attemptPaymentSetup.
     */
    private boolean validZipcode = false;
    private boolean validCPF = false;
    /**
     * True only while a customer save started by the new-card button is pending;
     * onCustomerDataUpdateSuccess consumes it once so that save does not go on to pay.
     */
    private boolean skipPaymentAfterCustomerUpdate = false;

    private CustomerPresenter customerPresenter = null;
    /**
     * Host list from the arguments, or the reservation's list when the arguments carry none.
     */
    private HostList hostList;

    /**
     * Called from outside this fragment, before it resumes, to mark that a card was just added, so
     * onResume rebuilds the list and selects the last card.
     */
    public static void setAddedNewCreditCard(boolean addedNewCreditCard) {
        PaymentFragment.addedNewCreditCard = addedNewCreditCard;
    }

    /* *
     * Newly created fragment instances need to have their own arguments bundle,
     * because this is what Android uses to restore the state of a fragment
     * (if necessary) during a configuration change.
     * */
    public static PaymentFragment newInstance(Reservation reservation, String currency, HostList hostList) {
        // The values go into the arguments bundle, not into fields, so they are still there when
        // the system recreates the fragment with the empty constructor.
        PaymentFragment paymentFragment = new PaymentFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARGUMENT_KEY_RESERVATION, reservation);
        args.putString(ARGUMENT_KEY_CURRENCY, currency);
        args.putSerializable(ARGUMENT_KEY_HOST_LIST, hostList);

        paymentFragment.setArguments(args);

        return paymentFragment;
    }

    /* *
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     * */
    public PaymentFragment() {
    }

    /**
     * Inflates the screen, settles the currency first because the address layout and the
     * validation flags depend on it, then binds the views and fills every widget.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentView = inflater.inflate(R.layout.fragment_payment, container, false);
        mContainer = container;
        mInflater = inflater;

        setCurrency();

        // Looked up by hand because ButterKnife has not bound anything yet at this point.
        mViewSectionAddress = mFragmentView.findViewById(R.id.section_address);
        View userDataAddress;
        // A Brazilian currency gets one address layout and keeps both validity flags false until
        // the CPF and zipcode pass their checks. Any other currency gets the other layout with
        // both flags already true, so attemptPaymentSetup does not block on them.
        if (LocaleHelper.isBrazilianCurrency(currency)) {
            userDataAddress = inflater.inflate(R.layout.include_payment_user_data_address_cep_first, null);
        } else {
            validZipcode = true;
            validCPF = true;
            userDataAddress = inflater.inflate(R.layout.include_payment_user_data_address_cep_last, null);
        }
        // The address section is added before ButterKnife.bind, so views inside the added layout
        // can be found by the bind call below.
        mViewSectionAddress.addView(userDataAddress);

        ButterKnife.bind(this, mFragmentView);

        initAllWidgets();
        return mFragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists; the presenter then calls back showIuguBankSlip,
        // hideIuguCreditCard and the like to show only the available methods.
        getExistingPresenter().fetchPaymentMethods(getReservation());
    }

    /**
     * Lazily creates the presenter so that onActivityCreated and any later caller share one
     * instance bound to this view.
     */
    private PaymentPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new PaymentPresenter(this);
        }
        return mPresenter;
    }

    @Override
    public void showLoading() {
        getExistingLoadingView().show();
    }

    /**
     * Creates the loading dialog on demand; hideLoading clears the field, so each show after a
     * hide builds a new dialog for the current activity.
     */
    private LoadingView getExistingLoadingView() {
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(getActivity());
        }
        return mDialogLoading;
    }

    @Override
    public void hideLoading() {
        // Dismissal failures are only printed, so a dialog whose window is already gone cannot
        // crash the hide; the field is cleared either way.
        try {
            getExistingLoadingView().dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        mDialogLoading = null;
    }

    private void initAllWidgets() {
        initializeSpinners();
        initializeListeners();

        ImageHelper.setVectorDrawableToImageView(imgLogoQuariRa, R.drawable.ic_logo_quarira_horizontal_gray, getActivity());
        ImageHelper.setVectorDrawableToImageView(icAddress, R.drawable.ic_home_payment, getActivity());
        ImageHelper.setVectorDrawableToImageView(icUserInfo, R.drawable.ic_identification_payment, getActivity());

        // The picker starts visible and the bank-slip warning starts hidden on every view
        // creation.
        View bankSlipUnavailable = mFragmentView.findViewById(R.id.warning_bank_slip_unavailable);
        mPaymentMethodPicker.setVisibility(View.VISIBLE);
        bankSlipUnavailable.setVisibility(View.GONE);

        SpannableStringBuilder sbInvoiceCouponChange = new SpannableStringBuilder(getActivity().getResources().getString(R.string.change));
        sbInvoiceCouponChange.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dh_primary)), 1, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        mTxtInvoiceCouponChange.setText(sbInvoiceCouponChange);
        // Switches between bank slip, which hides the card list, installments and the new-card
        // button, and credit card, which shows them again.
        mRadioGroupPaymentMethods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_bank_slip:
                        mLayoutCreditCards.setVisibility(View.GONE);
                        mLayoutInstallments.setVisibility(View.GONE);
                        mBtnNewCreditCard.setVisibility(View.GONE);
                        break;

                    case R.id.radio_credit_card:
                        mLayoutCreditCards.setVisibility(View.VISIBLE);
                        mLayoutInstallments.setVisibility(View.VISIBLE);
                        mBtnNewCreditCard.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Installments come from the host ReservationActivity's reservation, not from the one in
        // the arguments; a null list becomes empty so later size checks have a list to work on.
        mInstallments = ((ReservationActivity) getActivity()).reservation.installments;
        if(mInstallments == null) {
            mInstallments = new ArrayList<>();
        }

        // Shows the first installment option in the field, if there is one, so a plan is selected
        // before the user opens the picker.
        setFirstInstallmentSelected(mCreditCardInstallmentsSelector);

        initZipcodeListeners();

        initSecondaryDocument();

        // Checked after the radio group listener is attached, so if the button was not already
        // checked the listener makes the card list, installments and new-card button visible.
        iuguCreditCardRadioButton.setChecked(true);
        mCoupons = new ArrayList<>();
        // Coupons are taken from the reservation's user only when that user is present; otherwise
        // the list stays empty and the picker shows only the add field.
        if (getReservation().user != null) {
            mCoupons = getReservation().user.getUsableCoupons();
        }
        // No coupon starts selected, whatever coupons the user owns.
        mSelectedCouponIndex = -1;

        ViewHelper.setVisibility(View.VISIBLE, couponContainer);

        mTxtInvoiceCouponAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCouponsPicker();
            }
        });

        mTxtInvoiceCouponChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponsPicker();
            }
        });

        // Sorted in reverse of the Coupon natural order; addCoupon later re-sorts in natural
        // order, so positions can change after a coupon is added.
        if (mCoupons.size() > 0) {
            Collections.sort(mCoupons, Collections.<Coupon>reverseOrder());
        }

        // Builds the invoice lines and the card list, then fills the booking summary. The saved
        // customer data arrives asynchronously through onCustomerDataGotSuccess after
        // getCustomerData.
        setInvoiceItemsOnList(mInflater, mFragmentView, mContainer);
        setCreditCardsOnList(mInflater, mFragmentView, mContainer);

        fillInfo();

        getCustomerData();
    }

    private void initSecondaryDocument() {
        textViewSecondaryDocument.setHint(getSecondaryDocumentStringResourceId());
        initSecondaryDocumentListeners();
    }

    private int getSecondaryDocumentStringResourceId() {
        return R.string.prompt_user_info_secondary_document_bra;
    }

    private void initSecondaryDocumentListeners() {
        initBrazilianSecondaryDocumentListener();
    }

    private void initBrazilianSecondaryDocumentListener() {
        // The mask watcher is added first, so the validating watcher below sees text already
        // formatted as three groups of three digits, then two digits after a dash.
        textViewSecondaryDocument.addTextChangedListener(Mask.insert("###.###.###-##", textViewSecondaryDocument));
        textViewSecondaryDocument.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String cpf = textViewSecondaryDocument.getText().toString();
                // A fully masked CPF is 11 digits plus two dots and a dash, which is 14
                // characters; only then is the number checked. Any shorter or longer text clears
                // validCPF, but only for a Brazilian currency, so other currencies keep the true
                // set in onCreateView.
                if (cpf.length() == 14) {
                    validateCPF(cpf);
                } else if (LocaleHelper.isBrazilianCurrency(currency)) {
                    validCPF = false;
                }
            }
        });
        // Numeric keyboard; the dots and dash come only from the mask watcher.
        textViewSecondaryDocument.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private void initZipcodeListeners() {
        // Zipcode masking and lookup exist only for a Brazilian currency; for other currencies
        // validZipcode was already set true in onCreateView.
        if (LocaleHelper.isBrazilianCurrency(currency)) {
            mAddressZipcode.addTextChangedListener(Mask.insert("#####-###", mAddressZipcode));
            mAddressZipcode.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The dash from the mask is removed before counting, so both "12345678" and
                    // "12345-678" reach the lookup with 8 digits. Any other length marks the
                    // zipcode invalid until a later lookup succeeds.
                    String cep = s.toString().replace("-", "");
                    if (cep.length() == 8) {
                        getAddressInfoByZipcode(cep);
                    } else {
                        validZipcode = false;
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    private void setCurrency() {
        Bundle args = getArguments();

        setHostListFromArgumentsOrReservation(args);

        // containsKey is true even when newInstance stored a null currency, so the locale fallback
        // below runs only when the key was never written.
        if (args.containsKey(ARGUMENT_KEY_CURRENCY)) {
            currency = args.getString(ARGUMENT_KEY_CURRENCY);
        } else {
            // Derives the currency from the reservation's host list locale. Any exception here,
            // such as a missing reservation or list, falls back to the Brazilian currency instead
            // of leaving the currency unset.
            try {
                currency = LocaleHelper.getCurrency(getReservation().list.locale);
            } catch (Exception e) {
                Log.e(TAG, "PaymentFragment.setCurrency", e);
                currency = LocaleHelper.getBrazilianCurrency();
            }
        }
    }

    private void setHostListFromArgumentsOrReservation(Bundle args) {
        // The host list passed as an argument wins; the reservation's own list is used only when
        // the argument is null.
        hostList = (HostList) args.getSerializable(ARGUMENT_KEY_HOST_LIST);
        if (hostList == null && getReservation() != null) {
            hostList = getReservation().list;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card list is rebuilt before the flag is cleared because populateCreditCardOnLayout
        // reads the same flag to check the last card, which is the newly added one.
        if (addedNewCreditCard) {
            setCreditCardsOnList(mInflater, mFragmentView, mContainer);
            setAddedNewCreditCard(false);
        }
    }

    private void initializeListeners() {

        mSpinnerState.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                mTxtErrorState.setVisibility(View.GONE);
            }
        });
    }

    private void initializeSpinners() {
        initializeProvinces("form_states");
        mSpinnerState.setAdapter(new HintAdapter(getActivity(), R.layout.simple_spinner_item, mItemsStateList));
    }

    private void initializeProvinces(String tagCountry) {

        // Clears and refills the list instead of appending, so calling this again does not
        // duplicate the placeholder or the states.
        if (mItemsStateList == null) {
            mItemsStateList = new ArrayList<>();
        }

        mItemsStateList.clear();
        // The placeholder takes index 0, which is also what getStateIndex returns for an unknown
        // state.
        mItemsStateList.add(getActivity().getResources().getString(R.string.select));

        String[] states = FormActivity.getOptions(tagCountry, getActivity());
        mItemsStateList.addAll(Arrays.asList(states));
    }

    /**
     * Linear search for an exact, case-sensitive match. It returns 0, the placeholder, when the
     * list is missing or nothing matches, so an unrecognized state resets the spinner to "select".
     */
    private int getStateIndex(String state) {
        if (mItemsStateList == null) {
            return 0;
        }

        for (int i = 0; i < mItemsStateList.size(); i++) {
            if (mItemsStateList.get(i).equals(state)) {
                return i;
            }
        }

        return 0;
    }

    private void fillInfo() {
        try {
            Reservation reservation = getReservation();

            mTxtPricePerNight.setText(currency + " " + String.format("%.02f", reservation.list.price));
            mTxtTotalNights.setText("x " + reservation.period);
            // Shows needed_guests when it is non-zero, otherwise the number of pets; for example
            // needed_guests 0 with two pets gives "x 2".
            mTxtTotalPets.setText("x " + (reservation.needed_guests != 0 ? reservation.needed_guests : reservation.pets.size()));

            String startDate = reservation.getCheckinWithPattern("dd/MM", false);
            String endDate = reservation.getCheckoutWithPattern("dd/MM", false);

            // Title reads the booking title followed by the check-in and check-out days as
            // day/month, for example "(from 05/03 to 09/03)" built from the from and to strings.
            String title = getString(R.string.booking_title) + " (" + getString(R.string.from) + " " + startDate + " "
                    + getString(R.string.to) + " " + endDate + ")";

            mTxtBookingTitle.setText(title);
            double ticket = reservation.ticket;
            mTxtBookingTotal.setText(currency + " " + String.format("%.02f", ticket));

            // Amounts use "%.02f" with the default locale, so 150.5 prints as 150.50, or 150,50 on
            // a device whose locale uses a decimal comma.
            String invoiceTotal = currency + " " + String.format("%.02f", reservation.invoice_value);
            mTxtInvoiceSubtotal.setText(invoiceTotal);

            // Subtotal and total start equal; only the total is later reduced by a coupon in
            // updateValues. Any exception in this method is printed and leaves the remaining
            // fields untouched.
            mTxtInvoiceTotal.setText(invoiceTotal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fill form with defaults data
     */
    private void fillCustomerInfo(Customer responseJson) {
        // A null customer leaves the form as it is.
        if (responseJson != null) {
            mNameText.setText(responseJson.userPaymentFullName);
            // Setting text fires the CPF watchers, so a saved 14-character CPF is validated at
            // once. Likewise a saved 8-digit zipcode below starts an address lookup that may
            // overwrite the street, neighborhood, city and state set here.
            textViewSecondaryDocument.setText(responseJson.userCpf);
            mAddressText.setText(responseJson.addressStreet);
            mAddressNumberText.setText(responseJson.addressNumber);
            mAddressAdditionalText.setText(responseJson.addressComplement);
            mAddressNeighborhoodText.setText(responseJson.addressNeighborhood);
            mAddressZipcode.setText(responseJson.addressPostalCode);
            mCityText.setText(responseJson.addressCity);
            // The state is only touched when one was saved; an unrecognized name selects the
            // placeholder through getStateIndex.
            if (responseJson.addressState != null) {
                mSpinnerState.setSelection(getStateIndex(responseJson.addressState));
            }

        }
    }

    /**
     * Set credit cards to be selected by user
     */
    private void setCreditCardsOnList(LayoutInflater inflater, View v, ViewGroup container) {
        // Returns without touching the layout when the reservation is missing or has no payment
        // methods.
        if (!hasPaymentMethods()) return;
        final ArrayList<RadioButton> radioButtons = new ArrayList<>();

        List<PaymentMethod> paymentMethods = getPaymentMethods();
        // Old rows are removed only when there is something to replace them with, so an empty list
        // leaves the previous rows in place.
        if (!paymentMethods.isEmpty()) {
            mLayoutCreditCards.removeAllViews();
            mLayoutCreditCards.setVisibility(View.VISIBLE);
        }

        populateCreditCardOnLayout(inflater, container, radioButtons, paymentMethods);
    }

    /**
     * Adds one row per stored card, in list order; the shared radioButtons list is what lets each
     * card's listener uncheck the others.
     */
    private void populateCreditCardOnLayout(LayoutInflater inflater, ViewGroup container, final List<RadioButton> radioButtons, List<PaymentMethod> paymentMethods) {
        for (int i = 0; i < paymentMethods.size(); i++) {

            final PaymentMethod paymentMethod = paymentMethods.get(i);
            View layout = PaymentHelper.buildCreditCardView(getActivity(), inflater, container, paymentMethod);

            final RadioButton radioButton = layout.findViewById(R.id.radio_payment_method);
            // The tag holds the row index, which the checked listener compares against to find the
            // buttons to uncheck.
            radioButton.setTag(i);
            radioButtons.add(radioButton);

            // The listener is attached before the auto-check below, so checking the newest card
            // also records it in mSelectedPaymentMethod.
            radioButton.setOnCheckedChangeListener(getCreditCardCheckedChangedListener(radioButtons, paymentMethod, i));

            // After a card was added, the last card in the list is checked automatically, which
            // selects that new card.
            if (isLastItemAndANewCardHasBeenAdded(paymentMethods, i)) {
                radioButton.setChecked(true);
            }

            mLayoutCreditCards.addView(layout);
        }
    }

    /**
     * Cards sit in separate row layouts, not in one RadioGroup, so exclusivity is kept by hand:
     * checking a card records it and unchecks every other button by tag. The unchecked buttons
     * fire their own listeners with isChecked false, which do nothing.
     */
    private CompoundButton.OnCheckedChangeListener getCreditCardCheckedChangedListener(final List<RadioButton> radioButtons, final PaymentMethod paymentMethod, final int index) {
        return new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSelectedPaymentMethod = paymentMethod;
                    for (int i = 0; i < radioButtons.size(); i++) {
                        RadioButton radioButton = radioButtons.get(i);

                        if (((int) radioButton.getTag()) != index) {
                            radioButton.setChecked(false);
                        }
                    }
                }
            }
        };
    }

    /**
     * True only for the final index and only while the new-card flag is set.
     */
    private boolean isLastItemAndANewCardHasBeenAdded(List<PaymentMethod> paymentMethods, int index) {
        return index == paymentMethods.size() - 1 && addedNewCreditCard;
    }

    private List<PaymentMethod> getPaymentMethods() {
        return getReservation().user.getPaymentMethods();
    }

    /**
     * Null-safe check used before getPaymentMethods, which reaches into the reservation's user
     * directly.
     */
    private boolean hasPaymentMethods() {
        Reservation reservation = getReservation();
        return reservation != null && reservation.hasPaymentMethods();
    }

    /**
     * Set the invoice items
     */
    private void setInvoiceItemsOnList(LayoutInflater inflater, View v, ViewGroup container) {

        // Nothing in the invoice area is filled when the reservation has no invoice.
        if (getReservation().invoice != null) {
            List<InvoiceItem> invoiceItemsArray = getReservation().invoice.items;

            LinearLayout layout = (LinearLayout) v
                    .findViewById(R.id.layout_invoice_items);
            TextView itemTotal = layout
                    .findViewById(R.id.invoice_items_total);

            // Each item becomes a row reading "+ currency value"; the section is made visible only
            // when there is at least one item or a discount.
            if (invoiceItemsArray != null) {
                if (invoiceItemsArray.size() > 0) {
                    layout.setVisibility(View.VISIBLE);
                }

                for (int i = 0; i < invoiceItemsArray.size(); i++) {

                    View listItem = inflater.inflate(
                            R.layout.list_payment_item, container, false);

                    InvoiceItem item = invoiceItemsArray.get(i);

                    // Display title and value
                    TextView title = listItem
                            .findViewById(R.id.payment_item_title);
                    TextView value = listItem
                            .findViewById(R.id.payment_item_value);

                    title.setText(item.description);
                    value.setText("+ " + currency + " "
                            + String.format("%.02f", item.value));

                    layout.addView(listItem);
                }
            }

            // The running total starts at the invoice items total and drops by the discount when a
            // discount is present.
            double totalValue = getReservation().invoice.getInvoiceItemsTotal();

            // A positive discount adds its own row as "- currency value", even when there are no
            // items.
            if (getReservation().invoice.total_discount > 0) {
                layout.setVisibility(View.VISIBLE);

                // Add list item dynamically
                View listItem = inflater.inflate(R.layout.list_payment_item,
                        container, false);

                // Display title and value
                TextView title = listItem.findViewById(R.id.payment_item_title);
                TextView value = listItem.findViewById(R.id.payment_item_value);

                title.setText(R.string.discount);
                value.setText("- " + currency + " "
                        + String.format("%.02f", getReservation().invoice.total_discount));

                totalValue = totalValue - getReservation().invoice.total_discount;

                layout.addView(listItem);
            }

            // The sign is chosen first and the amount printed as an absolute value; for example
            // items totalling 100.00 with a 120.00 discount give -20, shown as "- currency 20.00".
            itemTotal.setText(
                    (totalValue < 0 ? "-" : "+") + " "
                            + currency + " "
                            + String.format("%.02f", Math.abs(totalValue))
            );
        }
    }

    /**
     * Only saves the customer here; payment starts from onCustomerDataUpdateSuccess, and the skip
     * flag is cleared so a stale new-card request cannot suppress that payment.
     */
    @OnClick(R.id.btn_continue)
    public void continueButtonClicked() {
        skipPaymentAfterCustomerUpdate = false;
        Customer customer = customerSetup();
        getCustomerPresenter().updateCustomerData(customer);
    }

    @Override
    public void showUpdateCustomerLoading() {
        // The dialog is reused while it exists and rebuilt after a hide has cleared it.
        if (customerLoadingDialog == null) {
            customerLoadingDialog = new LoadingView(getActivity());
        }
        customerLoadingDialog.show();
    }

    @Override
    public void hideUpdateCustomerLoading() {
        // Dismisses only while the fragment still has a valid activity and the dialog is showing;
        // otherwise the field keeps its dialog.
        if (FragmentHelper.INSTANCE.hasValidActivity(this)) {
            if (customerLoadingDialog != null && customerLoadingDialog.isShowing()) {
                customerLoadingDialog.dismiss();
                customerLoadingDialog = null;
            }
        }
    }

    @Override
    public void showCustomerValidationErrorMessage(CustomerException customerValidationException) {
        // Ignored once the fragment has lost its activity. Otherwise the exception type picks the
        // field that gets the error and the focus.
        if(!FragmentHelper.INSTANCE.hasValidActivity(this)){
            return;
        }

        String userFriendlyMessage = customerValidationException.getUserFriendlyMessage();
        EditText editText = getEditTextAccordingToException(customerValidationException);
        showValidationError(userFriendlyMessage, editText);
    }

    @Override
    public void showCustomerValidationStateErrorMessage() {
        if(!FragmentHelper.INSTANCE.hasValidActivity(this)){
            return;
        }

        // Shows the state error text and scrolls by a fixed dimension, since the state is a
        // spinner with no error slot of its own.
        mTxtErrorState.setVisibility(View.VISIBLE);
        mContainerScrollView.smoothScrollBy(0,
                (int) getResources().getDimension(R.dimen.payment_offset_scroll_state));
    }

    private CustomerPresenter getCustomerPresenter() {
        if (customerPresenter == null) {
            customerPresenter = new CustomerPresenter(this);
        }
        return customerPresenter;
    }

    /**
     * Checks the exception types in a fixed order and returns the first match; a type not listed
     * returns null.
     */
    private EditText getEditTextAccordingToException(CustomerException customerDataValidationException) {
        if (customerDataValidationException instanceof CustomerNameException) {
            return mNameText;

        } else if (customerDataValidationException instanceof CustomerCPFException) {
            return textViewSecondaryDocument;

        } else if (customerDataValidationException instanceof CustomerAddressException) {
            return mAddressText;

        } else if (customerDataValidationException instanceof CustomerAddressNumberException) {
            return mAddressNumberText;

        } else if (customerDataValidationException instanceof CustomerAddressNeighborhoodException) {
            return mAddressNeighborhoodText;

        } else if (customerDataValidationException instanceof CustomerCityException) {
            return mCityText;

        } else if (customerDataValidationException instanceof CustomerZipcodeException) {
            return mAddressZipcode;

        } else {
            return null;
        }
    }

    /**
     * Sets the message as the field's error, then moves focus to that field.
     */
    private void showValidationError(String errorMessage, EditText editText) {
        editText.setError(errorMessage);
        ViewHelper.requestFocus(editText);
    }

    /**
     * The lookup is asynchronous; its result arrives through onZipcodeDataGotSuccess or
     * onZipcodeGotError on this fragment.
     */
    private void getAddressInfoByZipcode(String zipcode) {
        IuguZipCode.getAddressByZipCode(zipcode, this, getActivity());
    }

    /**
     * Removes the mask's dots and dash so the check sees only the 11 digits, then stores the
     * result in validCPF and reports an invalid number through the same path as presenter errors.
     */
    private void validateCPF(String cpf) {
        cpf = cpf.replace(".", "");
        cpf = cpf.replace("-", "");

        validCPF = EditTextHelper.isValidCPF(cpf);

        if (!validCPF) {
            showCPFInvalidError();
        }
    }

    /**
     * Shows an error message saying that the CPF provided is invalid.
     */
    private void showCPFInvalidError() {
        showCustomerValidationErrorMessage(new CustomerCPFException(getString(R.string.error_invalid_cpf)));
    }

    /**
     * Validates the payment data and pays the reservation, asking for
     * confirmation first when a bank slip is not allowed for it.
     */
    private void performPayment() {
        // The keyboard is hidden first; any failure doing so is printed and does not stop the
        // payment.
        try {
            ActivityHelper.hideSoftKeyboard(mNameText);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // attemptPaymentSetup stores the Payment on the activity when it succeeds, which is why
        // getPayment below already holds the chosen method kind.
        final boolean canProceed = attemptPaymentSetup();
        if (canProceed) {
            // A bank slip on a reservation that does not allow one needs explicit acceptance;
            // declining closes the dialog without paying, accepting pays. Every other case pays
            // directly.
            if (getPayment().payment_method_kind.equals("iugu_bank_slip") && !getReservation().can_pay_with_bank_slip) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.attention);
                builder.setMessage(R.string.payment_dialog_message);

                builder.setNeutralButton(R.string.i_dont_accept, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Nothing here
                    }
                });
                builder.setPositiveButton(R.string.yes_i_accept, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        ((ReservationActivity) getActivity()).payReservation();
                    }
                });
                builder.show();
            } else {
                ((ReservationActivity) getActivity()).payReservation();
            }

        }
    }


    /**
     * Asks for the typed code to be added to the reservation. On success the usable coupons from
     * the response replace the list and the coupon matching the typed code becomes selected.
     */
    public void addCoupon(String couponCode) {
        Coupon c = new Coupon();
        c.setCode(couponCode);

        final LoadingView dialog = new LoadingView(getActivity());

        // The loading dialog is shown only if the fragment is still attached when the request
        // starts.
        TemporaryUpdate.add(c, getReservation(), new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                if (getActivity() != null) {
                    dialog.show();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

                try {
                    Gson gson = new Gson();
                    // A missing "usable_coupons" array leaves the list, the selection and the open
                    // picker unchanged.
                    JSONArray jsonArray = response.optJSONArray("usable_coupons");

                    // The list is cleared only when the response has at least one coupon, so an
                    // empty array keeps the old coupons.
                    if (jsonArray != null) {
                        if (jsonArray.length() > 0) {
                            mCoupons.clear();
                        }

                        for (int index = 0; index < jsonArray.length(); index++) {
                            Coupon coupon = gson.fromJson(jsonArray.get(index).toString(), Coupon.class);
                            mCoupons.add(coupon);
                        }

                        // Sorted in natural order before indexes are taken, so
                        // mSelectedCouponIndex refers to the sorted position.
                        Collections.sort(mCoupons);

                        // Compares against the text still in the picker's field, so the field is
                        // cleared only after this loop. Each match updates the installments and
                        // the totals.
                        for (int i = 0, mCouponsSize = mCoupons.size(); i < mCouponsSize; i++) {
                            if (mCoupons.get(i).getCode().equals(mTxtNewCoupon.getText().toString())) {
                                mSelectedCouponIndex = i;
                                updateInstallmentValues(mCoupons.get(mSelectedCouponIndex));
                                updateValuesBasedOnCoupon(mSelectedCouponIndex);
                            }
                        }

                        // Clears the field and closes the picker once the response was read.
                        mTxtNewCoupon.setText("");
                        mCouponDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e, String errorMessage) {
                // The error message is shown only when it has text; the loading dialog is
                // dismissed either way.
                if (errorMessage != null && !errorMessage.isEmpty()) {
                    showMessage(getString(R.string.error_found), errorMessage);
                }

                dialog.dismiss();
            }
        }, getActivity());
    }

    /**
     * Shows a dialog to pick one of the usable coupons or add a new one.
     */
    private void showCouponsPicker() {

        // Builds a new dialog every time it opens, so the code field and list always belong to the
        // dialog on screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View layout = getLayoutInflater(null).inflate(R.layout.dialog_choose_coupon, null);

        Button btnNewCoupon = layout.findViewById(R.id.new_coupon_add_button);
        TextView txtSelectCoupon = layout.findViewById(R.id.select_coupon_text);

        // Replaces the shared field reference; addCoupon reads this field when its response
        // arrives.
        mTxtNewCoupon = layout.findViewById(R.id.new_coupon_add_text);
        AbsListView lstAllCoupons = layout.findViewById(android.R.id.list);

        // The adapter is built on mCoupons itself, so it shows the same list and the same
        // positions that mSelectedCouponIndex and the click handlers use.
        lstAllCoupons.setAdapter(new ArrayAdapter<Coupon>(getActivity(), R.layout.list_coupon_item, mCoupons) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // * if it's not recycled, initialize some attributes
                View view = convertView;
                if (view == null) {
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    view = inflater.inflate(R.layout.list_coupon_item, null);
                }

                Coupon coupon = mCoupons.get(position);

                view = fillView(coupon, view);

                final RelativeLayout layout = view.findViewById(R.id.layout_coupon_item);
                final RadioButton radio = view.findViewById(R.id.radio_coupon);
                // Rows are recycled, so the checked state and tag are set again on every bind from
                // the current selection index.
                radio.setChecked(position == mSelectedCouponIndex);
                radio.setTag(position);
                // The radio button and the whole row do the same thing: store the selection,
                // redraw the list, update the totals and installments, then close the dialog.
                radio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedCouponIndex = (int) v.getTag();
                        notifyDataSetChanged();
                        updateValuesBasedOnCoupon(mSelectedCouponIndex);
                        updateInstallmentValues(mCoupons.get(mSelectedCouponIndex));
                        mCouponDialog.dismiss();
                    }
                });
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedCouponIndex = (int) radio.getTag();
                        notifyDataSetChanged();
                        updateValuesBasedOnCoupon(mSelectedCouponIndex);
                        updateInstallmentValues(mCoupons.get(mSelectedCouponIndex));
                        mCouponDialog.dismiss();
                    }
                });

                return view;
            }

            /**
             * Fills one coupon row with the coupon's code and value.
             */
            private View fillView(Coupon coupon, View view) {
                TextView txtCouponCode = view.findViewById(R.id.coupon_code);
                TextView txtCouponValue = view.findViewById(R.id.coupon_value);

                txtCouponCode.setText(coupon.getCode());
                txtCouponValue.setText(String.format(LocaleHelper.getCurrency(coupon.getCurrency()) + "%.02f", coupon.getValue()));

                return view;
            }

        });

        // With no coupons the list and its label are hidden, leaving only the new-code field and
        // button.
        if (mCoupons.size() == 0) {
            lstAllCoupons.setVisibility(View.GONE);
            txtSelectCoupon.setVisibility(View.GONE);
        }

        // An empty code only shows a required-field error; any other code goes to addCoupon.
        btnNewCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String couponCode = mTxtNewCoupon.getText().toString();
                if (attemptAddNewCoupon(couponCode)) {
                    addCoupon(couponCode);
                }
            }
        });

        builder.setTitle(R.string.select_coupon);
        builder.setView(layout);

        mCouponDialog = builder.create();
        mCouponDialog.show();
    }

    /**
     * With an index, it stores that coupon, recomputes the total, shows the coupon line as "-
     * currency value" and swaps the add link for the change link. With -1 it only recomputes the
     * total from the coupon already held and shows the add link again.
     */
    private void updateValuesBasedOnCoupon(int couponIndex) {
        if (couponIndex != -1) {
            coupon = mCoupons.get(couponIndex);

            double value = updateValues();

            mTxtInvoiceCoupon.setText("- " + currency + String.format("%.02f", value));
            mTxtInvoiceCoupon.setVisibility(View.VISIBLE);
            mTxtInvoiceCouponChange.setVisibility(View.VISIBLE);
            mTxtInvoiceCouponAdd.setVisibility(View.GONE);
        } else {
            updateValues();

            mTxtInvoiceCouponChange.setVisibility(View.GONE);
            mTxtInvoiceCoupon.setVisibility(View.GONE);
            mTxtInvoiceCouponAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Subtracts the coupon from the reservation's invoice value and shows the result, clamped at
     * zero. For example 200.00 with a 50.00 coupon shows 150.00. The return value is the full
     * coupon value, not the amount actually taken off.
     */
    private double updateValues() {
        Reservation reservation = getReservation();

        // No coupon counts as a value of zero, so the total falls back to the invoice value.
        double couponValue = coupon == null ? 0 : coupon.getValue();

        double invoice_value = reservation.invoice_value - couponValue;
        invoice_value = invoice_value < 0 ? 0 : invoice_value;
        mTxtInvoiceTotal.setText(currency + " " + String.format("%.02f", invoice_value));
        return couponValue;
    }

    /**
     * Stores the coupon first, because the no-argument overload reads the field.
     */
    private void updateInstallmentValues(Coupon coupon) {
        this.coupon = coupon;
        updateInstallmentValues();
    }

    /**
     * Refetches installment plans for the amount left after the coupon, so the monthly prices
     * match the discounted total.
     */
    private void updateInstallmentValues() {
        // Reads the invoice value from the host activity's reservation, not from the one in the
        // arguments.
        double invoice_value = ((ReservationActivity) getActivity()).reservation.invoice_value;
        double couponValue = coupon == null ? 0 : coupon.getValue();

        // Clamped at zero, so a 250.00 coupon on a 200.00 invoice requests installments for 0.
        Double value = (invoice_value - couponValue);
        value = value < 0 ? 0 : value;

        Installment.getInstallments(value, new NetworkHelperInterface() {

            // The dialog is created when this callback object is built, before the request starts.
            final LoadingView dialog = new LoadingView(getActivity());

            @Override
            public void beforeRequest() {
                // Shown only while the activity is not finishing, so a late request does not show
                // a dialog on a closing screen.
                if (dialog != null && !getActivity().isFinishing()) {
                    dialog.show();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                Gson gson = new Gson();
                // The returned "installments" array replaces the whole list, and the first entry
                // is selected so the field matches the new prices.
                mInstallments = gson.fromJson(response.optJSONArray("installments").toString(), new TypeToken<List<Installment>>() {
                }.getType());

                setFirstInstallmentSelected(mCreditCardInstallmentsSelector);
            }

            @Override
            public void onError(Exception e, String errorMessage) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                e.printStackTrace();
            }
        }, getActivity());
    }

    /**
     * Selects the first installment and writes its label into the given field; with no options it
     * returns and leaves the current selection and text.
     */
    private void setFirstInstallmentSelected(final EditText field) {

        final boolean hasInstalmentOptions = mInstallments != null;
        final boolean hasAtLeastOneInstalment = mInstallments.size() > 0;
        final boolean hasAtLeastOneInstalmentOption = hasInstalmentOptions & hasAtLeastOneInstalment;

        if (!hasAtLeastOneInstalmentOption) return;

        mSelectedInstallment = mInstallments.get(0);
        String months = String.valueOf(mSelectedInstallment.months);
        String monthlyValue = String.format("%.02f", mSelectedInstallment.per_month_value);
        // The total is months times the monthly value, so 3 months at 33.34 reads "3 x C 33.34 = C
        // 100.02" where C is the currency string.
        String totalValue = String.format("%.02f", mSelectedInstallment.months * mSelectedInstallment.per_month_value);

        String currencySymbol = currency + " ";
        field.setText(months + " x " + currencySymbol + monthlyValue + " = " + currencySymbol + totalValue);
    }

    /**
     * Builds one label per installment in list order, in the same format as the field text, so a
     * tapped position maps straight back to mInstallments.
     */
    @OnClick(R.id.credit_card_installments)
    public void showInstallmentsPicker() {

        final String[] installmentsList = new String[mInstallments.size()];

        for (int i = 0; i < mInstallments.size(); i++) {
            Installment installment = mInstallments.get(i);

            String months = String.valueOf(installment.months);
            String monthlyValue = String.format("%.02f", installment.per_month_value);
            String totalValue = String.format("%.02f", installment.months * installment.per_month_value);

            String currencySymbol = currency + " ";
            installmentsList[i] = months + " x " + currencySymbol + monthlyValue + " = " + currencySymbol + totalValue;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Picking an entry replaces the selected installment and copies the label into the field.
        builder.setTitle(R.string.pay_in_x_times_dialog_title).setItems(installmentsList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSelectedInstallment = mInstallments.get(which);
                mCreditCardInstallmentsSelector.setText(installmentsList[which]);
            }
        });

        builder.create().show();
    }

    /**
     * Asynchronous; the saved billing data comes back through onCustomerDataGotSuccess or
     * onCustomerDataGotError.
     */
    private void getCustomerData() {
        getCustomerPresenter().getCustomerData();
    }

    //region HELPER METHODS
    private Reservation getReservation() {
        // Read from the arguments on every call rather than cached in a field.
        return (Reservation) getArguments().getSerializable(ARGUMENT_KEY_RESERVATION);
    }

    /**
     * Get payment info
     */
    public Payment getPayment() {
        // The Payment lives on the host activity, so this fragment and the activity share it; the
        // cast requires the host to be a ReservationActivity.
        return ((ReservationActivity) getActivity()).payment;
    }

    /**
     * Set payment info
     */
    public void setPayment(Payment payment) {
        ((ReservationActivity) getActivity()).payment = payment;
    }
    //endregion

    //region SANITY
    public boolean attemptAddNewCoupon(String couponCode) {
        // Only emptiness is checked here; whether the code exists is decided by the addCoupon
        // request.
        boolean cancel = false;
        View focusView = null;

        // Check if the user entered a coupon code.
        if (TextUtils.isEmpty(couponCode)) {
            EditTextHelper.performErrorDisplay(mTxtNewCoupon, getString(R.string.error_field_required));
            focusView = mTxtNewCoupon;
            cancel = true;
        }
        if (cancel) {
            focusView.requestFocus();
        }
        return !cancel;
    }


    /**
     * Runs every check instead of stopping at the first failure, so several toasts can appear at
     * once; the Payment is written only when all pass.
     */
    public boolean attemptPaymentSetup() {
        boolean canProceed = true;

        // A card is required only while credit card is the checked method.
        switch (mRadioGroupPaymentMethods.getCheckedRadioButtonId()) {
            case R.id.radio_credit_card:
                if (mSelectedPaymentMethod == null) {
                    FragmentHelper.INSTANCE.showToast(
                            this,
                            R.string.select_credit_card
                    );
                    canProceed = false;
                }
                break;
        }

        // An installment is required whichever method is checked.
        if (mSelectedInstallment == null) {
            FragmentHelper.INSTANCE.showToast(
                    this,
                    R.string.select_installment
            );

            canProceed = false;
        }

        // The zipcode and CPF flags come from the live checks, or are true from the start for a
        // non-Brazilian currency.
        if (!validZipcode) {
            FragmentHelper.INSTANCE.showToast(
                    this,
                    R.string.error_invalid_zipcode
            );

            canProceed = false;
        }

        if (!validCPF) {
            FragmentHelper.INSTANCE.showToast(
                    this,
                    R.string.error_invalid_cpf
            );

            canProceed = false;
        }

        if (canProceed) {
            paymentSetup();
        }

        return canProceed;
    }
    //endregion

    //region SETUPS
    public void paymentSetup() {
        // Reuses the Payment already on the activity, creating one only when there is none, then
        // fills it and stores it back.
        Payment payment = getPayment();
        if (payment == null) {
            payment = new Payment();
        }

        payment.reservation = getReservation();
        payment.reservation_id = getReservation().id;

        // Set coupon id, if user select any
        if (mSelectedCouponIndex != -1) {
            // The id list is cleared before adding, so at most the one selected coupon is sent;
            // the activity's usableCoupon is kept in step and set to null when nothing is
            // selected.
            payment.coupon_ids.clear();
            payment.coupon_ids.add(mCoupons.get(mSelectedCouponIndex).getId());

            ((ReservationActivity) getActivity()).usableCoupon = mCoupons.get(mSelectedCouponIndex);
        } else {
            ((ReservationActivity) getActivity()).usableCoupon = null;
        }

        // Maps the checked radio button to the method kind string; when neither button is checked
        // the kind keeps its previous value.
        switch (mRadioGroupPaymentMethods.getCheckedRadioButtonId()) {
            case R.id.radio_bank_slip:
                payment.payment_method_kind = "iugu_bank_slip";
                break;

            case R.id.radio_credit_card:
                payment.payment_method_kind = "iugu_credit_card";
                break;
        }

        // Only a card payment carries the installment count and the selected card's payment token.
        if (payment.payment_method_kind.equals("iugu_credit_card")) {
            payment.months = mSelectedInstallment.months;
            payment.payment_method_token = mSelectedPaymentMethod.getPaymentTokenId();
        }


        setPayment(payment);
    }

    /**
     * Copies the form into a new Customer exactly as typed, so the CPF keeps its dots and dash and
     * the zipcode keeps its dash from the masks.
     */
    public Customer customerSetup() {
        Customer customer = new Customer();

        customer.userPaymentFullName = mNameText.getText().toString();
        customer.userCpf = textViewSecondaryDocument.getText().toString();

        String address = mAddressText.getText().toString();
        String number = mAddressNumberText.getText().toString();
        String additional = mAddressAdditionalText.getText().toString();
        String neighborhood = mAddressNeighborhoodText.getText().toString();
        String zipcode = mAddressZipcode.getText().toString();

        customer.addressStreet = address;
        customer.addressNumber = number;
        customer.addressComplement = additional;
        customer.addressNeighborhood = neighborhood;
        customer.addressPostalCode = zipcode;
        customer.addressCity = mCityText.getText().toString();
        // Uses the spinner's displayed text, which is the "select" placeholder when no state was
        // chosen.
        customer.addressState = mSpinnerState.getSelectedItem().toString();

        return customer;
    }
    //endregion

    //region LISTENERS
    @Override
    public void onCustomerDataGotSuccess(Customer customer) {
        // Skipped once the fragment has no valid activity, so a late reply does not write into a
        // detached form.
        if(!FragmentHelper.INSTANCE.hasValidActivity(this)){
            return;
        }

        fillCustomerInfo(customer);
    }

    @Override
    public void onCustomerDataGotError() {

    }

    @Override
    public void onCustomerDataUpdateSuccess() {
        // The new-card flag is consumed once and the payment skipped; every other successful save
        // goes straight on to performPayment.
        if (skipPaymentAfterCustomerUpdate) {
            skipPaymentAfterCustomerUpdate = false;
            return;
        }
        performPayment();
    }

    @Override
    public void onCustomerDataUpdateError(HashMap<String, String> errors) {
        if(!FragmentHelper.INSTANCE.hasValidActivity(this)){
            return;
        }

        showErrors(errors);
    }

    /**
     * Marks server-side field errors and focuses the first affected field in a fixed order: name,
     * CPF, address number, then state. The name is first, so it always takes focus when present.
     */
    public void showErrors(HashMap<String, String> errors) {
        if (errors == null) {
            return;
        }
        View viewToFocus = null;
        boolean hasFocusView = false;

        // An error message is set only for the specific error code checked; any other code for the
        // same key still moves the focus there.
        if (errors.containsKey("user_payment_full_name")) {
            if (errors.get("user_payment_full_name").equals("invalid")) {
                mNameText.setError(getString(R.string.error_field_invalid));
            }

            viewToFocus = mNameText;
            hasFocusView = true;
        }
        if (errors.containsKey("user_cpf")) {
            if (errors.get("user_cpf").equals("invalid")) {
                textViewSecondaryDocument.setError(getString(R.string.error_invalid_cpf));
            }
            if (!hasFocusView) {
                viewToFocus = textViewSecondaryDocument;
                hasFocusView = true;
            }
        }
        if (errors.containsKey("address_number")) {
            if (errors.get("address_number").equals("not_a_number")) {
                mAddressNumberText.setError(getString(R.string.error_field_required));
            }
            if (!hasFocusView) {
                viewToFocus = mAddressNumberText;
                hasFocusView = true;
            }
        }
        if (errors.containsKey("address_state")) {
            if (errors.get("address_state").equals("invalid")) {
                mTxtErrorState.setVisibility(View.VISIBLE);
            }
            if (!hasFocusView) {
                viewToFocus = mTxtErrorState;
                hasFocusView = true;
            }
        }

        // Asks the parent to bring the chosen view into view and give it focus.
        if (hasFocusView) {
            viewToFocus.getParent().requestChildFocus(viewToFocus, viewToFocus);
        }
    }

    @Override
    public void showIuguBankSlip() {
        // Presenter callback; the method title is shown alongside the bank slip option.
        ViewHelper.setVisibility(View.VISIBLE, paymentMethodLabelTitle, iuguBankSlipRadioButton);
    }

    @Override
    public void hideIuguBankSlip() {
        ViewHelper.setVisibility(View.GONE, iuguBankSlipRadioButton);
    }

    @Override
    public void showIuguCreditCard(List<Installment> bunchOfInstallments) {
        // Shows the card option together with its card list, installments and new-card button.
        ViewHelper.setVisibility(View.VISIBLE, paymentMethodLabelTitle, iuguCreditCardRadioButton, mLayoutCreditCards, mLayoutInstallments, mBtnNewCreditCard);
    }

    @Override
    public void hideIuguCreditCard() {
        ViewHelper.setVisibility(View.GONE, iuguCreditCardRadioButton, mLayoutCreditCards, mLayoutInstallments, mBtnNewCreditCard);
    }

    @Override
    public void showManualPayment() {
    }

    @Override
    public void hideManualPayment() {
    }

    /**
     * Hides every option and the method title, for when none is available.
     */
    @Override
    public void hideAllPaymentMethods() {
        hideIuguBankSlip();
        hideIuguCreditCard();
        hideManualPayment();

        ViewHelper.setVisibility(View.GONE, paymentMethodLabelTitle);
    }

    @Override
    public void showGenericErrorOnFetchPaymentMethods() {
        // Shows a generic error toast, then calls finish.
        FragmentHelper.INSTANCE.showToast(
                this,
                R.string.pre_contact_error_message_generic
        );

        finish();
    }

    @Override
    public void onZipcodeDataGotSuccess(IuguZipCode zipCode) {
        // A null result leaves validZipcode and the form unchanged. Otherwise the zipcode counts
        // as valid and the address fields are overwritten with the looked-up values.
        if (zipCode != null) {
            validZipcode = true;

            mAddressText.setText(zipCode.street);
            mAddressNeighborhoodText.setText(zipCode.district);
            mCityText.setText(zipCode.city);

            // A state name not found in the list selects the placeholder at index 0.
            mSpinnerState.setSelection(getStateIndex(zipCode.state));
        }
    }

    @Override
    public void onZipcodeGotError() {
        // The zipcode is marked invalid and the error is shown on the zipcode field through the
        // shared validation path.
        validZipcode = false;
        showCustomerValidationErrorMessage(new CustomerZipcodeException(getString(R.string.error_invalid_zipcode)));
    }

    @OnClick(R.id.new_credit_card_button)
    public void onNewCreditCardButtonClick() {
        // Starts the same customer save as Continue, without paying on success, and
        // then opens the new card screen when hosted by ReservationActivity.
        skipPaymentAfterCustomerUpdate = true;
        // The navigation below runs right away and does not wait for this save; the flag set above
        // makes its later success return without paying.
        getCustomerPresenter().updateCustomerData(customerSetup());

        if (getActivity() instanceof ReservationActivity) {
            ((ReservationActivity) getActivity()).goToNewCardFragment();
        }
    }
    //endregion
}
