/*
 * Runs checkout for one reservation. It reads the reservation id from the launching intent and
 * asks the payment presenter for the payment data. When that data arrives in paymentDataGot, it
 * fills the total, builds the list adapter, and requests payment methods, addresses and, if
 * missing, price items. The adapter, the child screens and the presenter callbacks record the
 * user's choices (installment, card or other method, coupon, address, pets) in fields. Confirming
 * first saves personal details. Only their success callback builds the payment and submits it. A
 * successful payment fires analytics, opens the success screen and finishes. Most handlers read
 * mPaymentData, so they expect paymentDataGot to have run.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.core.data.model.payment.Coupon;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.Utils;
import br.com.quarira.astro.models.Installment;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.mvp.entity.payment.DHPayment;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;
import br.com.quarira.astro.mvp.entity.payment.PaymentResult;
import br.com.quarira.astro.mvp.entity.payment.PersonalDetails;
import br.com.quarira.astro.mvp.entity.search.ServiceType;
import br.com.quarira.astro.mvp.exceptions.address.AddressException;
import br.com.quarira.astro.mvp.exceptions.coupon.CouponErrorException;
import br.com.quarira.astro.mvp.exceptions.payment.DHPaymentException;
import br.com.quarira.astro.mvp.exceptions.payment.PersonalDetailsException;
import br.com.quarira.astro.mvp.presenter.address.AddressPresenter;
import br.com.quarira.astro.mvp.presenter.coupon.CouponPresenter;
import br.com.quarira.astro.mvp.presenter.payment.DhPaymentMethodPresenter;
import br.com.quarira.astro.mvp.presenter.payment.PaymentMethodPresenter;
import br.com.quarira.astro.mvp.presenter.payment.PersonalDetailsPresenter;
import br.com.quarira.astro.mvp.presenter.reservation.PaymentPresenter;
import br.com.quarira.astro.mvp.view.address.AddressView;
import br.com.quarira.astro.mvp.view.coupon.CouponView;
import br.com.quarira.astro.mvp.view.payment.DhPaymentMethodView;
import br.com.quarira.astro.mvp.view.payment.PaymentAddressView;
import br.com.quarira.astro.mvp.view.payment.PaymentCouponsView;
import br.com.quarira.astro.mvp.view.payment.PaymentMethodView;
import br.com.quarira.astro.mvp.view.payment.PaymentMoreInfoView;
import br.com.quarira.astro.mvp.view.payment.PaymentPaymentMethodsView;
import br.com.quarira.astro.mvp.view.payment.PaymentView;
import br.com.quarira.astro.mvp.view.payment.PersonalDetailsView;
import br.com.quarira.astro.mvp.view.payment.adapter.PaymentRecyclerViewAdapter;
import br.com.quarira.astro.mvp.view.pet.PetsSelectorAdapter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.analytics.legacy.FacebookEventsHelper;
import br.com.quarira.astro.new_structure.analytics.triggers.impl.PurchaseEventsTrigger;
import br.com.quarira.astro.new_structure.analytics.triggers.info.PurchaseParametersInfo;
import br.com.quarira.astro.new_structure.custom.component.KeyValueComponent;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder;
import br.com.quarira.astro.new_structure.custom.view.ModalView;
import br.com.quarira.astro.new_structure.data.PriceItemsObject;
import br.com.quarira.astro.new_structure.feature.dogwalking.payment.SelectDhPaymentMethodActivity;
import br.com.quarira.astro.new_structure.helper.NewCustomerHelper;
import br.com.quarira.astro.new_structure.remote_config.RemoteConfig;
import br.com.quarira.astro.new_structure.remote_config.RemoteConfigKey;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class PaymentActivity
        extends BaseActivity
        implements
        PaymentView,
        PaymentCouponsView,
        CouponView,
        PaymentMoreInfoView,
        PaymentAddressView,
        PaymentPaymentMethodsView,
        DhPaymentMethodView,
        PaymentMethodView,
        PersonalDetailsView,
        AddressView,
        PetsSelectorAdapter.Listener {

    /**
     * Intent extra key holding the reservation id: newIntent writes it and
     * getReservationIdFromIntent reads it back.
     */
    private static final String EXTRA_RESERVATION_ID = "EXTRA_RESERVATION_ID";

    /**
     * Null until paymentDataGot stores the fetched data; didFinishLoadingPriceItems later replaces
     * its priceItems in place.
     */
    private PaymentData mPaymentData;
    /**
     * Each presenter is built on first use by its getExisting getter, with this activity passed as
     * its view, so the presenter callbacks land in the methods below.
     */
    private PaymentPresenter mPaymentPresenter;
    private DhPaymentMethodPresenter mDhPaymentMethodPresenter;
    private PaymentMethodPresenter mPaymentMethodPresenter;
    private CouponPresenter mCouponPresenter;
    private PersonalDetailsPresenter mPersonalDetailsPresenter;
    private AddressPresenter mAddressPresenter;

    /**
     * Current checkout choices, read by populatePaymentInfo when paying and by getPriceItems when
     * pricing; null means nothing chosen yet.
     */
    private Installment mSelectedInstallment;
    private DhPaymentMethod mSelectedPaymentMethod;
    private Coupon mSelectedCoupon;
    private CustomAddress mSelectedAddress;
    private String mSelectedOtherPaymentMethod;
    /**
     * hideLoading sets this back to null, so the next showLoading builds a fresh LoadingView
     * instead of reusing the dismissed one.
     */
    private LoadingView mDialogLoading = null;

    @BindView(R.id.total_price_key_value)
    KeyValueComponent totalPriceKeyValue;

    @BindView(R.id.reservation_activity_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.txt_product_id)
    TextView txtProductId;
    /**
     * Created only by setupRecyclerView when the state is "hero_requested", and the same list is
     * handed to the adapter; the pet callbacks, the pet count check and the pet id building all
     * read it.
     */
    private ArrayList<Pet> mSelectedPets;
    /**
     * Chooses which payment field populatePaymentInfo fills: the saved method id when true,
     * otherwise the other method string; the adapter updates it via payingByCreditCard.
     */
    private boolean mPayingByCreditCard = true;

    /**
     * The only way shown to pass the reservation id; without the extra the screen falls back to id
     * 0.
     */
    public static Intent newIntent(Context context, long reservationId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(EXTRA_RESERVATION_ID, reservationId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before txtProductId is set and before any presenter callback touches
        // the recycler view; the fetched data comes back through paymentDataGot.
        super.onCreate(savedInstanceState);
        // Lets the layout extend under the system bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ButterKnife.bind(this);
        setActionBarTitle();
        AnalyticsHelper.trackViewPaymentScreen();
        fetchPaymentData();
        txtProductId.setText(String.valueOf(getReservationIdFromIntent()));
    }

    private void hideKeyboard(){
        // After a 500 ms delay, hides the soft keyboard using txtProductId as the anchor view and
        // scrolls the list back to its first row. A failure to hide the keyboard is logged instead
        // of thrown, so the scroll still runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ActivityHelper.hideSoftKeyboard(txtProductId);
                } catch (Exception e) {
                    logOnCrashlytics(e);
                }
                recyclerView.scrollToPosition(0);
            }
        },500);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_payment;
    }

    @OnClick(R.id.payment_confirm_button)
    public void payReservationClicked() {
        savePersonalDetails();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only on RESULT_OK, so a cancelled picker leaves the current selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            // Request code 11 is the one passed by openSelectDhPaymentMethodsActivity; both sides
            // must keep the same number.
            if (requestCode == 11) {
                mSelectedPaymentMethod = (DhPaymentMethod) data.getSerializableExtra("dh_payment_method_key");
                setSelectedPaymentMethod(mSelectedPaymentMethod);
            } else if (requestCode == SelectAddressActivity.RETURN_ADDRESS_REQUEST_CODE) {
                mSelectedAddress = (CustomAddress) data.getSerializableExtra(SelectAddressActivity.SELECTED_ADDRESS_KEY);
                setSelectedAddress(mSelectedAddress);
            }
        }
    }

    /**
     * Lazy getter: repeated calls return the same presenter, so any state it holds carries over
     * across requests.
     */
    private PaymentPresenter getExistingPaymentPresenter() {
        if (mPaymentPresenter == null) {
            mPaymentPresenter = new PaymentPresenter(this);
        }
        return mPaymentPresenter;
    }

    private DhPaymentMethodPresenter getExistingDhPaymentMethodPresenter() {
        if (mDhPaymentMethodPresenter == null) {
            mDhPaymentMethodPresenter = new DhPaymentMethodPresenter(this);
        }
        return mDhPaymentMethodPresenter;
    }

    private PaymentMethodPresenter getExistingPaymentMethodPresenter() {
        if (mPaymentMethodPresenter == null) {
            mPaymentMethodPresenter = new PaymentMethodPresenter(this);
        }
        return mPaymentMethodPresenter;
    }

    private CouponPresenter getExistingCouponPresenter() {
        if (mCouponPresenter == null) {
            mCouponPresenter = new CouponPresenter(this);
        }
        return mCouponPresenter;
    }

    private PersonalDetailsPresenter getExistingPersonalDetailsPresenter() {
        if (mPersonalDetailsPresenter == null) {
            mPersonalDetailsPresenter = new PersonalDetailsPresenter(this);
        }
        return mPersonalDetailsPresenter;
    }

    private AddressPresenter getExistingAddressPresenter() {
        if (mAddressPresenter == null) {
            mAddressPresenter = new AddressPresenter(this);
        }
        return mAddressPresenter;
    }

    private void setActionBarTitle() {
        setActionBarTitle(getResources().getString(R.string.reservation_payment_title));
    }

    /**
     * A new layout manager is set on every call, but the adapter is reused when one is already
     * attached.
     */
    private void setupRecyclerView(@NonNull PaymentData paymentData) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        PaymentRecyclerViewAdapter adapter = getExistingAdapter(paymentData);

        // Only this reservation state gets a pet picker; in every other state mSelectedPets stays
        // null.
        if (paymentData.state.equals("hero_requested")) {
            mSelectedPets = new ArrayList<>();
            adapter.setSelectedPets(mSelectedPets);
        }
    }

    /**
     * Returns 0 when the extra is absent.
     */
    private long getReservationIdFromIntent() {
        return getIntent().getLongExtra(EXTRA_RESERVATION_ID, 0);
    }

    private LoadingView getExistingLoadingView() {
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(this);
        }
        return mDialogLoading;
    }

    /**
     * The paymentData argument is used only when the first adapter is created; later calls return
     * the attached adapter whatever data they pass.
     */
    private PaymentRecyclerViewAdapter getExistingAdapter(@NonNull PaymentData paymentData) {
        PaymentRecyclerViewAdapter adapter = (PaymentRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new PaymentRecyclerViewAdapter(paymentData, this);
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    /**
     * Does nothing while finishing or while priceItems is null, so the previously shown total
     * stays until new price items arrive.
     */
    private void showTotalPrice() {
        if (isFinishing()) return;
        if (mPaymentData.priceItems != null) {
            double total = mPaymentData.priceItems.getTotal();
            totalPriceKeyValue.setup(new KeyValueComponent.KeyValueComponentDTO(
                    getString(R.string.order_checkout_total),
                    formatTotalPrice(total),
                    getString(R.string.order_checkout_total_info)
            ));
        }
    }

    /**
     * Formats with the currency from the fetched payment data, not the device locale.
     */
    private String formatTotalPrice(double totalPrice) {
        return LocaleHelper.formatPrice(mPaymentData.currency, totalPrice);
    }

    public void goToCancellationPolicyActivity(String cancellationPolicyKey) {
        startActivity(ProfileCancellationPolicyActivity.newIntent(this, cancellationPolicyKey));
    }

    /**
     * Falls back to a total of 0.0 when price items are not loaded, so installments are still
     * requested.
     */
    private void updateInstallmentValues() {
        double totalPrice = mPaymentData.priceItems != null ? mPaymentData.priceItems.getTotal() : 0.0;
        getExistingPaymentPresenter().fetchInstallments(
                mPaymentData.gateway,
                totalPrice,
                mPaymentData.country
        );
    }

    private void fetchPaymentData() {
        getExistingPaymentPresenter().fetchPaymentData(getReservationIdFromIntent());
    }

    private void fetchPaymentMethods() {
        getExistingDhPaymentMethodPresenter().fetchAllByGateway(mPaymentData.gateway);
    }

    private void fetchUserAddresses() {
        getExistingAddressPresenter().getAddresses();
    }

    /**
     * The two requests are independent; their results arrive separately in onDhPaymentMethodsGot
     * and onAddressesGotSuccess.
     */
    private void fetchScreenExtraInfo() {
        fetchPaymentMethods();
        fetchUserAddresses();
    }

    private void setSelectedPaymentMethod(DhPaymentMethod selectedPaymentMethod) {
        getExistingAdapter(mPaymentData).setSelectedPaymentMethod(selectedPaymentMethod);
    }

    private void setOtherPaymentMethodSelected(String otherPaymentMethod) {
        mSelectedOtherPaymentMethod = otherPaymentMethod;
    }

    /**
     * The result comes back in onActivityResult under request code 11.
     */
    private void openSelectDhPaymentMethodsActivity() {
        Intent intent = SelectDhPaymentMethodActivity.Companion.newIntent(this, mPaymentData);
        startActivityForResult(intent, 11);
    }

    private void openSelectAddressActivity() {
        Intent intent = SelectAddressActivity.newIntent(this);
        startActivityForResult(intent, SelectAddressActivity.RETURN_ADDRESS_REQUEST_CODE);
    }

    private void openPaymentSuccessActivity(PaymentResult paymentResult) {
        startActivity(PaymentSuccessActivity.newIntent(this, mPaymentData.host.firstName, paymentResult));
    }

    /**
     * Leaves the current address untouched when the list yields no address.
     */
    private void filterAddressesListAndSetMainAddress(List<CustomAddress> addresses) {
        CustomAddress address = getMainAddressFromList(addresses);
        if (address != null) {
            mSelectedAddress = address;
            setSelectedAddress(mSelectedAddress);
        }
    }

    /**
     * Picks the first address flagged main, else the first address, and returns null for a null or
     * empty list. Example: [A main=false, B main=true, C main=true] gives B; [A, B] with no main
     * flag gives A.
     */
    private CustomAddress getMainAddressFromList(List<CustomAddress> addresses) {
        if (addresses == null || addresses.size() == 0) return null;

        CustomAddress result = addresses.get(0);
        for (CustomAddress customAddress : addresses) {
            if (customAddress.main) {
                result = customAddress;
                break;
            }
        }
        return result;
    }

    private void setSelectedAddress(CustomAddress selectedAddress) {
        getExistingAdapter(mPaymentData).setSelectedAddress(selectedAddress);
    }

    /**
     * Payment runs in two steps: details are saved first and payReservation runs only from
     * onSavePersonalDetailsSuccess. In the "hero_requested" state the number of selected pets must
     * equal neededGuests; for example, neededGuests 2 with one pet picked shows the pet error and
     * sends nothing.
     */
    private void savePersonalDetails() {
        if (mPaymentData != null && mPaymentData.state.equals("hero_requested") && mSelectedPets.size() != mPaymentData.neededGuests) {
            showErrorOnReservationPayment(new br.com.quarira.astro.new_structure.data.model.Error("", getString(R.string.checkout_pet_validation_error_message)));
            return;
        }

        getExistingPersonalDetailsPresenter().savePersonalDetails(populatePersonalDetails());
    }

    /**
     * Submits the payment; the result returns through paidReservationSuccessfully or
     * showErrorOnReservationPayment.
     */
    private void payReservation() {
        DHPayment dhPayment = populatePaymentInfo();
        getExistingPaymentPresenter().performPayment(dhPayment);
    }

    /**
     * Name, document number and phone come from the adapter's input rows; documentType falls back
     * to "" when no payment data is loaded.
     */
    private PersonalDetails populatePersonalDetails() {
        PersonalDetails personalDetails = new PersonalDetails();
        personalDetails.fullName = getExistingAdapter(mPaymentData).getCustomerName();
        personalDetails.documentNumber = getExistingAdapter(mPaymentData).getCustomerDocumentNumber();
        personalDetails.documentType = mPaymentData != null ? mPaymentData.documentType : "";
        personalDetails.phone = getExistingAdapter(mPaymentData).getCustomerPhoneNumber();
        return personalDetails;
    }

    /**
     * Assembles the request from the fetched data and the selection fields. Absent choices become
     * sentinels: addressId -1 with no address, installments -1 with no installment, and couponId
     * null with no coupon.
     */
    private DHPayment populatePaymentInfo() {
        DHPayment dhPayment = new DHPayment();
        dhPayment.petIds = mPaymentData.petIds;

        // In this state the pets picked on screen replace the pet ids from the payment data. For
        // example, selected pets with ids 7 and 9 give petIds {7, 9}, in the list's order.
        if (mPaymentData.state.equals("hero_requested")) {
            List<Long> ids = new ArrayList<>();
            for (Pet pet : mSelectedPets) {
                ids.add(pet.getId());
            }

            long[] petIds = new long[ids.size()];
            int index = 0;
            for (long petId : ids) {
                petIds[index++] = petId;
            }

            dhPayment.petIds = petIds;
        }

        dhPayment.addressId = (mSelectedAddress != null) ? mSelectedAddress.id : -1;
        dhPayment.gateway = mPaymentData.gateway;
        // Only one of the two method fields is set; the other keeps whatever default DHPayment
        // gives it.
        if (mPayingByCreditCard) {
            dhPayment.dhPaymentMethodId = (mSelectedPaymentMethod != null) ? mSelectedPaymentMethod.id : null;
        }
        if (!mPayingByCreditCard) {
            dhPayment.otherPaymentMethod = mSelectedOtherPaymentMethod;
        }
        dhPayment.installments = mSelectedInstallment != null ? mSelectedInstallment.months : -1;
        dhPayment.couponId = mSelectedCoupon != null ? mSelectedCoupon.getId() : null;
        dhPayment.reservationId = mPaymentData.id;
        // The CVV is read from the adapter's input at submit time.
        dhPayment.cvv = getExistingAdapter(mPaymentData).getPaymentMethodCVV();
        return dhPayment;
    }

    public void showErrorDialog(String message) {
        new ModalView(
                this,
                ModalObjectBuilder.INSTANCE.modalForPaymentError(this, message),
                null
        ).show();
    }

    /**
     * The Session check guards only the reservation tracking call; the Facebook, purchase-trigger
     * and new-customer events are sent either way.
     */
    private void trackSendReservationPayment(PaymentData paymentData) {
        if (Session.getInstance() != null) {
            // Reformats the year-month-day dates into day/month/year text for the reservation
            // tracking call.
            String checkin = DateTimeHelper.convertDatesPattern(paymentData.checkin, "yyyy-MM-dd", "dd/MM/yyyy");
            String checkout = DateTimeHelper.convertDatesPattern(paymentData.checkout, "yyyy-MM-dd", "dd/MM/yyyy");

            Reservation.trackSendReservationPayment(
                    paymentData.host.listId,
                    paymentData.id,
                    paymentData.hostNightValue,
                    paymentData.value,
                    paymentData.period,
                    checkin,
                    checkout
            );
        }

        // The Facebook currency comes from the device locale. The purchase trigger below uses
        // mPaymentData.currency instead.
        // The app sets a default locale of its language only; the region is the device's.
        Currency currency = Currency.getInstance(android.content.res.Resources.getSystem().getConfiguration().locale);
        FacebookEventsHelper.trackPurchaseWithObjects(mPaymentData.value, currency, getFacebookEventParameters(currency, mPaymentData.host.listId));

        PurchaseParametersInfo purchaseParametersInfo = new PurchaseParametersInfo();
        purchaseParametersInfo.setUserId(mPaymentData.host.listId);
        purchaseParametersInfo.setCountry(mPaymentData.country);
        purchaseParametersInfo.setCurrency(mPaymentData.currency);
        purchaseParametersInfo.setStartDate(mPaymentData.checkin);
        purchaseParametersInfo.setEndDate(mPaymentData.checkout);
        purchaseParametersInfo.setTotalValue(mPaymentData.value);
        purchaseParametersInfo.setQuantity(mPaymentData.numberOfNights());
        // The transaction id is the boarding service initials followed by the reservation id.
        purchaseParametersInfo.setTransactionId(ServiceType.BOARDING.serviceInitials() + mPaymentData.id);
        purchaseParametersInfo.setServiceId((int) mPaymentData.id);

        // The remote config boolean for the Facebook event key is passed to the trigger along with
        // the boarding service type and the parameters built above.
        PurchaseEventsTrigger purchaseEventsTrigger = new PurchaseEventsTrigger(ServiceType.BOARDING, purchaseParametersInfo, RemoteConfig.INSTANCE.getBooleanValue(RemoteConfigKey.SEND_FACEBOOK_EVENT));
        purchaseEventsTrigger.track();

        NewCustomerHelper.INSTANCE.sendEventIfNeeded(ServiceType.BOARDING);
    }

    /**
     * Builds the Facebook event bundle: the currency code, the content type "list", and the
     * listing id as the content id.
     */
    private static Bundle getFacebookEventParameters(Currency currency, long list_id) {
        Bundle params = new Bundle();
        params.putString("fb_currency", currency.toString());
        params.putString("fb_content_type", "list");
        params.putString("fb_content_id", String.valueOf(list_id));
        return params;
    }

    @Override
    public void showLoading() {
        // Uses the cached loading view, creating one if hideLoading cleared it.
        getExistingLoadingView().show();
    }

    @Override
    public void hideLoading() {
        // A failing dismiss is only printed, so the field is still cleared below.
        try {
            getExistingLoadingView().dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        mDialogLoading = null;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void installmentsGot(List<Installment> installments) {
        // A null or empty list is ignored, leaving the adapter's previous installment values and
        // total in place.
        if (installments != null && installments.size() > 0) {
            getExistingAdapter(mPaymentData).updateInstallmentValues(installments);
            showTotalPrice();
        }
    }

    @Override
    public void paidReservationSuccessfully(PaymentResult paymentResult) {
        // Tracking reads mPaymentData, so it runs before the success screen opens and the activity
        // finishes.
        trackSendReservationPayment(mPaymentData);
        openPaymentSuccessActivity(paymentResult);
        finish();
    }

    @Override
    public void showErrorOnReservationPayment(DHPaymentException exception) {
        AnalyticsHelper.trackViewPaymentError();
        setErrorOnSelectedCard();
        showErrorDialog(exception.getUserFriendlyMessage());
    }

    @Override
    public void showErrorOnReservationPayment(br.com.quarira.astro.new_structure.data.model.Error exception) {
        AnalyticsHelper.trackViewPaymentError();
        setErrorOnSelectedCard();
        showErrorDialog(exception.getMessageError());
    }

    /**
     * Marks the adapter's selected method invalid and hands the same object back to the adapter so
     * it can show the invalid state.
     */
    private void setErrorOnSelectedCard() {
        DhPaymentMethod selectedPaymentMethod = getExistingAdapter(mPaymentData).getSelectedPaymentMethod();
        if (selectedPaymentMethod != null) {
            selectedPaymentMethod.isInvalid = true;
            getExistingAdapter(mPaymentData).setSelectedPaymentMethod(selectedPaymentMethod);
        }
    }

    @Override
    public void paymentDataGot(PaymentData paymentData) {
        mPaymentData = paymentData;
        showTotalPrice();
        setupRecyclerView(mPaymentData);
        fetchScreenExtraInfo();
        hideKeyboard();

        if (mPaymentData.priceItems == null) {
            getPriceItems(true);
        }
    }

    /**
     * Prices the reservation with the current coupon id and installment months, each null when
     * unset. didFinishLoadingPriceItems receives a matching flag and reloads installments only
     * when it is true.
     */
    private void getPriceItems(boolean shouldReloadInstallments) {
        Integer installments = mSelectedInstallment != null ? mSelectedInstallment.months : null;
        getExistingPaymentPresenter().fetchPriceItems(
                mPaymentData.id,
                mSelectedCoupon != null ? mSelectedCoupon.getId() : null,
                installments,
                shouldReloadInstallments);
    }

    @Override
    public void showGenericError() {
        showErrorDialog(
                getString(R.string.payment_fail_msg)
        );
    }

    @Override
    public void trackCreditCardSaved() {
    }

    @Override
    public void showGenericErrorOnFetchPaymentMethods() {
    }

    @Override
    public void couponApplied(Coupon coupon) {
        mSelectedCoupon = coupon;
        getPriceItems(true);
    }

    @Override
    public void onCouponAdded(Coupon coupon) {
        getExistingAdapter(mPaymentData).addCouponToView(coupon);
    }

    @Override
    public void onFailedToAddCoupon(CouponErrorException exception) {
        showErrorDialog(exception.getUserFriendlyMessage());
    }

    @Override
    public void clickToAddCoupon(String couponCode) {
        AnalyticsHelper.trackClickCouponPayment();
        getExistingCouponPresenter().addNewCoupon(couponCode, mPaymentData);
    }

    @Override
    public void openCancellationPolicyDetails(String cancellationPolicyKey) {
        goToCancellationPolicyActivity(cancellationPolicyKey);
    }

    @Override
    public void openTermsOfUse() {
        Utils.INSTANCE.openTermsOfUse(this);
    }

    @Override
    public void selectedInstallments(Installment installment) {

        // Picking the same number of months again is ignored. For example, 3 then 3 makes no
        // request, while 3 then 6 refetches prices with installments left as they are; a null on
        // either side always refetches.
        if (mSelectedInstallment != null && installment != null && mSelectedInstallment.months == installment.months) {
            return;
        }

        mSelectedInstallment = installment;
        getPriceItems(false);
    }

    @Override
    public void selectedIuguBankSlip() {
        // Bank slip clears the installment, so prices are fetched with null months and
        // populatePaymentInfo sends -1 installments.
        setOtherPaymentMethodSelected("bank_slip");
        mSelectedInstallment = null;
        getPriceItems(false);
    }

    @Override
    public void chooseDhPaymentMethodClicked() {
        openSelectDhPaymentMethodsActivity();
    }

    @Override
    public void onDhPaymentMethodDeleteSuccess(DhPaymentMethod method) {
    }

    @Override
    public void onDhPaymentMethodDeleteFailure() {
    }

    @Override
    public void payingByCreditCard(boolean isPayingByCreditCard) {
        mPayingByCreditCard = isPayingByCreditCard;
    }

    @Override
    public void onDhPaymentMethodsGot(List<DhPaymentMethod> paymentMethods) {
        if (paymentMethods != null && paymentMethods.size() > 0) {
            mSelectedPaymentMethod = paymentMethods.get(0);
        }

        setSelectedPaymentMethod(mSelectedPaymentMethod);
    }

    @Override
    public void chooseAddressClicked() {
        AnalyticsHelper.trackClickAddAddressPayment();
        openSelectAddressActivity();
    }

    @Override
    public void onPetDetailsSelected(Pet pet) {
    }

    @Override
    public void onSavePersonalDetailsError(PersonalDetailsException exception) {
        showErrorDialog(exception.getUserFriendlyMessage());
    }

    @Override
    public void onSavePersonalDetailsSuccess() {
        payReservation();
    }

    @Override
    public void onAddressesGotError() {
    }

    @Override
    public void onAddressesGotSuccess(List<CustomAddress> addresses) {
        filterAddressesListAndSetMainAddress(addresses);
    }

    @Override
    public void onCreateNewAddressGenericError() {
    }

    @Override
    public void onCreateNewAddressError(AddressException exception) {
    }

    @Override
    public void onCreateNewAddressSuccess(CustomAddress address) {
    }

    @Override
    public void otherPaymentMethodsError() {
    }

    @Override
    public void didFinishLoadingPriceItems(PriceItemsObject priceItems, boolean shouldReloadInstallments) {
        if (mPaymentData != null) {
            mPaymentData.priceItems = priceItems;
        }
        if (shouldReloadInstallments) {
            updateInstallmentValues();
        }
        setLoadingPriceItems(false);
        showTotalPrice();
    }

    @Override
    public void setLoadingPriceItems(boolean isLoadingPriceItems) {
        // Does nothing before the payment data arrives. While loading it passes null to the
        // adapter, and once loading ends it passes the stored price items.
        if (mPaymentData == null) return;
        getExistingAdapter(mPaymentData).setPriceItems(isLoadingPriceItems ? null : mPaymentData.priceItems);
    }

    @Override
    public void setSelectedPet(Pet pet) {
        mSelectedPets.add(pet);
    }

    @Override
    public void setUnselectedPet(Pet pet) {
        // Removes the pet using the list's equality check; a pet not in the list leaves it
        // unchanged.
        mSelectedPets.remove(pet);
    }
}
