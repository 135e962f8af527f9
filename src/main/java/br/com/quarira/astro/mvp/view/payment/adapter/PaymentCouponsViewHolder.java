/*
 * Lets the user type a coupon code and pick an applied coupon from a spinner during payment. A
 * typed code goes to a PaymentCouponsView through clickToAddCoupon. When a coupon comes back,
 * addCouponToView appends it to the coupon list held in PaymentData, rebuilds the spinner and
 * selects the new entry. The spinner's first entry is a hint, so spinner index i maps to coupon i
 * - 1. Picking a real entry reports that coupon through couponApplied.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.payment.Coupon;
import br.com.quarira.astro.helpers.HintAdapter;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;
import br.com.quarira.astro.mvp.view.payment.PaymentCouponsView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class PaymentCouponsViewHolder extends PaymentRecyclerViewHolder {

    /**
     * Code, discount label, currency and value to two decimals. A code "save10" with value 10
     * gives "SAVE10 | <discount text>: <currency> 10.00", with the decimal mark of the default
     * locale.
     */
    public static final String COUPON_CODE_STRING_FORMAT = "%s | %s: %s %.02f";

    @BindView(R.id.payment_coupon_code_txt)
    EditText txtCouponCode;

    @BindView(R.id.payment_coupon_select_spinner_layout)
    View layoutSpinnerSelectCoupon;

    @BindView(R.id.payment_coupon_select_spinner)
    Spinner spinnerSelectCoupon;

    private final Context context;
    private final PaymentData paymentData;
    private List<Coupon> couponsList;
    private PaymentCouponsView view;

    public PaymentCouponsViewHolder(PaymentData data,
                                    PaymentCouponsView view,
                                    ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_payment_coupons, parent, false));
        this.context = parent.getContext();
        this.paymentData = data;
        // Shares the list held by paymentData, so coupons added here also appear in
        // paymentData.coupons.
        this.couponsList = paymentData.coupons;
        this.view = view;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {
        setupCouponsView();
    }

    @OnClick(R.id.payment_coupon_apply_button)
    public void applyCouponClicked() {
        // Input that StringHelper.isEmpty rejects is ignored. A code is only sent to the view
        // here; nothing is added to the spinner until addCouponToView is called.
        String coupon = txtCouponCode.getText().toString();
        if (view != null && !StringHelper.isEmpty(coupon)) {
            view.clickToAddCoupon(coupon);
        }
    }

    private void applyCoupon(Coupon coupon) {
        if (view != null) {
            view.couponApplied(coupon);
        }
    }

    /**
     * Order matters: the list must hold the new coupon before the spinner is rebuilt, and the
     * spinner must be rebuilt before its last index can point at that coupon.
     */
    public void addCouponToView(Coupon coupon) {
        clearCouponCodeField();
        addCouponToList(coupon);
        setupCouponsView();
        selectLastCouponOnSpinner();
    }

    private void clearCouponCodeField() {
        txtCouponCode.setText("");
    }

    private void addCouponToList(Coupon coupon) {
        if (couponsList == null) {
            // A missing list is created on paymentData as well, so both fields keep referring to
            // the same list.
            paymentData.coupons = new ArrayList<>();
            couponsList = paymentData.coupons;
        }
        couponsList.add(coupon);
    }

    private void selectLastCouponOnSpinner() {
        if (couponsList != null) {
            // The adapter holds the hint plus one entry per coupon, so the last index is the
            // newest coupon: with 3 coupons the count is 4 and index 3 is selected.
            int selectedIndex = spinnerSelectCoupon.getAdapter().getCount() - 1;
            spinnerSelectCoupon.setSelection(selectedIndex);
        }
    }

    private void setupCouponsView() {
        setupCouponsSpinner();
    }

    private void setupCouponsSpinner() {
        // An empty or missing list hides the whole spinner block rather than showing the hint
        // alone.
        if (couponsList != null && couponsList.size() > 0) {
            ArrayList<String> dataAdapter = getCouponsCodeStringList();
            HintAdapter adapter = new HintAdapter(context,
                    R.layout.simple_spinner_item, dataAdapter);
            spinnerSelectCoupon.setAdapter(adapter);
            // Each rebuild sets a fresh listener, replacing the one from the previous rebuild.
            addSpinnerSelectedListener();
            layoutSpinnerSelectCoupon.setVisibility(View.VISIBLE);
        } else {
            layoutSpinnerSelectCoupon.setVisibility(View.GONE);
        }
    }

    private void addSpinnerSelectedListener() {
        spinnerSelectCoupon.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View view, int index, long l) {
                if (index > 0) {// not passed hint string
                    // Shift by one for the hint entry: spinner index 2 is couponsList index 1.
                    Coupon coupon = couponsList.get(index - 1);
                    applyCoupon(coupon);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private ArrayList<String> getCouponsCodeStringList() {
        ArrayList<String> couponsCodeList = new ArrayList<>();
        if (couponsList != null && couponsList.size() > 0) {
            for (Coupon coupon : couponsList) {
                couponsCodeList.add(getCouponCodeString(coupon));
            }
        }

        // The hint is inserted in front after the coupons are added, so it sits at position 0,
        // which the selection listener skips.
        couponsCodeList.add(0, context.getString(R.string.reservation_payment_section_coupon_select));

        return couponsCodeList;
    }

    private String getCouponCodeString(Coupon coupon) {

        // getCode must not be null, since it is upper-cased directly.
        return String.format(COUPON_CODE_STRING_FORMAT,
                coupon.getCode().toUpperCase(),
                context.getString(R.string.discount),
                LocaleHelper.getCurrency(paymentData.currency),
                coupon.getValue());
    }
}
