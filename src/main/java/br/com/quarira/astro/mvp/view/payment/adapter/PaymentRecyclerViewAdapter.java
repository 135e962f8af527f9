/*
 * Builds the payment screen as a vertical list of fixed sections, one for each Element constant in
 * declaration order. The view type is the position itself, so each position gets its own holder,
 * and that holder is kept in a field. The hosting activity calls the public setters and getters,
 * which forward to whichever holder exists or else fall back to stored state or an empty string.
 * Selections stored before a holder is created are handed to it when it is built.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.PaymentActivity;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.core.data.model.payment.Coupon;
import br.com.quarira.astro.models.Installment;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;
import br.com.quarira.astro.mvp.view.payment.PaymentAddressView;
import br.com.quarira.astro.mvp.view.payment.PaymentCouponsView;
import br.com.quarira.astro.mvp.view.payment.PaymentMoreInfoView;
import br.com.quarira.astro.mvp.view.payment.PaymentPaymentMethodsView;
import br.com.quarira.astro.mvp.view.pet.PetsSelectorAdapter;
import br.com.quarira.astro.new_structure.data.PriceItemsObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The PaymentActivity passed in has to implement every view listener interface used here. The
 * SELECT_PETS case also casts it to PetsSelectorAdapter.Listener.
 */
public class PaymentRecyclerViewAdapter extends RecyclerView.Adapter<PaymentRecyclerViewHolder> {

    private final Activity activity;
    private PaymentData paymentData;

    private DhPaymentMethod selectedPaymentMethod;
    private CustomAddress selectedAddress;

    /**
     * This starts as paymentData.installments when the payment-method row is first built, unless
     * updateInstallmentValues has already set it.
     */
    private List<Installment> bunchOfInstallments;
    private List<String> otherPaymentMethodsList;

    /**
     * The list holds the sections that are shown. Its indices are both adapter positions and view
     * types.
     */
    private final ArrayList<Element> items = new ArrayList<>();

    /**
     * Each field keeps the most recently created holder of its section. It stays null until
     * RecyclerView first creates that section.
     */
    private PaymentResumeViewHolder paymentResumeViewHolder = null;
    private PaymentCouponsViewHolder paymentCouponsViewHolder = null;
    private PaymentPersonalDetailsViewHolder paymentPersonalDetailsViewHolder = null;
    private PaymentSelectPetsViewHolder petsSelectorViewHolder = null;
    private PaymentAddressViewHolder paymentAddressViewHolder = null;
    private PaymentPaymentMethodsViewHolder paymentPaymentMethodsViewHolder = null;
    private PaymentMoreInfoViewHolder paymentMoreInfoViewHolder = null;

    private PaymentCouponsView couponsView;
    private PaymentAddressView paymentAddressView;
    private PaymentPaymentMethodsView paymentMethodsView;
    private PaymentMoreInfoView moreInfoView;

    private List<Pet> selectedPets;

    public PaymentRecyclerViewAdapter(PaymentData paymentData, PaymentActivity paymentActivity) {
        this.paymentData = paymentData;
        couponsView = paymentActivity;
        paymentAddressView = paymentActivity;
        paymentMethodsView = paymentActivity;
        moreInfoView = paymentActivity;
        activity = paymentActivity;
        loadList();
    }

    private void loadList(){
        Collections.addAll(items, Element.values());
        // The pet selector is kept when paymentData or its state is null, or when the state equals
        // "hero_requested". For example, a state of "confirmed" leaves six rows in this order:
        // RESUME, COUPONS, PERSONAL_DETAILS, ADDRESS, PAYMENT_METHOD, MORE_INFO.
        if (paymentData != null && paymentData.state != null && !paymentData.state.equals("hero_requested")){
            items.remove(Element.SELECT_PETS);
        }
    }

    @Override
    public PaymentRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because getItemViewType returns the position, viewType is an index into items. The index
        // goes through the list, not through Element.ordinal(), because SELECT_PETS may have been
        // removed.
        PaymentRecyclerViewAdapter.Element element = getElement(viewType);

        switch (element) {
            case RESUME:
                return paymentResumeViewHolder = new PaymentResumeViewHolder(paymentData, parent, activity);

            case COUPONS:
                return paymentCouponsViewHolder = new PaymentCouponsViewHolder(paymentData, couponsView, parent);

            case PERSONAL_DETAILS:
                return paymentPersonalDetailsViewHolder = new PaymentPersonalDetailsViewHolder(paymentData, parent);

            case ADDRESS:
                // selectedAddress passes on any address chosen before this row was created.
                return paymentAddressViewHolder = new PaymentAddressViewHolder(parent, selectedAddress, paymentAddressView);

            case PAYMENT_METHOD:
                if (bunchOfInstallments == null)
                    bunchOfInstallments = paymentData.installments;
                return paymentPaymentMethodsViewHolder = new PaymentPaymentMethodsViewHolder(paymentData, selectedPaymentMethod, otherPaymentMethodsList, bunchOfInstallments, paymentMethodsView, parent);

            case MORE_INFO:
                // Both paymentData and paymentData.host must be non-null here.
                return paymentMoreInfoViewHolder = new PaymentMoreInfoViewHolder(paymentData.host.cancellation_policy, moreInfoView, parent);
            case SELECT_PETS:
                // The pets come from the current session user, and the selector shows only when
                // neededGuests is above zero.
                return petsSelectorViewHolder = new PaymentSelectPetsViewHolder((PetsSelectorAdapter.Listener) activity, Session.getUserInstance().getPets(), paymentData.neededGuests, parent);
        }
        // Every listed constant returns inside the switch, so this line only ends the method as
        // Java requires.
        return paymentResumeViewHolder = new PaymentResumeViewHolder(paymentData, parent, activity);
    }

    public Element getElement(int index) {
        return items.get(index);
    }

    @Override
    public void onBindViewHolder(PaymentRecyclerViewHolder holder, int position) {
        // Holders ignore the argument and read their data from what they received when
        // constructed.
        holder.onBind(null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Before the personal-details row is created, this and the next two getters return "" rather
     * than null.
     */
    public String getCustomerName() {
        if (paymentPersonalDetailsViewHolder != null)
            return paymentPersonalDetailsViewHolder.getCustomerName();
        return "";
    }

    public String getCustomerDocumentNumber() {
        if (paymentPersonalDetailsViewHolder != null)
            return paymentPersonalDetailsViewHolder.getCustomerDocumentNumber();
        return "";
    }

    public String getCustomerPhoneNumber() {
        if (paymentPersonalDetailsViewHolder != null)
            return paymentPersonalDetailsViewHolder.getCustomerPhoneNumber();
        return "";
    }

    public void setPriceItems(PriceItemsObject priceItems){
        if (paymentResumeViewHolder != null){
            paymentResumeViewHolder.setupPriceItems(priceItems);
        }
    }

    public void addCouponToView(Coupon coupon) {
        if (paymentCouponsViewHolder != null)
            paymentCouponsViewHolder.addCouponToView(coupon);
    }

    public void updateInstallmentValues(List<Installment> installments) {
        // The installments are stored first, so a payment-method row created later also starts
        // with the updated list.
        bunchOfInstallments = installments;
        if (paymentPaymentMethodsViewHolder != null)
            paymentPaymentMethodsViewHolder.setInstallmentsList(installments);
    }

    public void setSelectedPaymentMethod(DhPaymentMethod selectedPaymentMethod) {
        // The selected method is stored whether or not a holder exists. getSelectedPaymentMethod
        // returns it even when the row has never been shown.
        this.selectedPaymentMethod = selectedPaymentMethod;
        if (paymentPaymentMethodsViewHolder != null)
            paymentPaymentMethodsViewHolder.setSelectedPaymentMethod(selectedPaymentMethod);
    }

    public DhPaymentMethod getSelectedPaymentMethod() {
        return selectedPaymentMethod;
    }

    public String getPaymentMethodCVV() {
        if (paymentPaymentMethodsViewHolder != null)
            return paymentPaymentMethodsViewHolder.getPaymentMethodCVV();
        return "";
    }

    public void setSelectedAddress(CustomAddress selectedAddress) {
        this.selectedAddress = selectedAddress;
        if (paymentAddressViewHolder != null)
            paymentAddressViewHolder.setSelectedAddress(selectedAddress);
    }

    public void setSelectedPets(List<Pet> selectedPets){
        this.selectedPets = selectedPets;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets a distinct view type, so RecyclerView never reuses one section's
        // holder for another section.
        return position;
    }

    /**
     * The order of the constants sets the display order of the sections.
     */
    public enum Element {
        RESUME, COUPONS, PERSONAL_DETAILS, SELECT_PETS, ADDRESS, PAYMENT_METHOD, MORE_INFO
    }
}
