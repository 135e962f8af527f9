/*
 * Shows a dialog where the user types a coupon code, sends the code to DhCouponPresenter and
 * reports the outcome through an AddCouponListener. openAddCouponDialog must run first, because it
 * inflates the view and creates the dialog that addCoupon and both result callbacks read. A tap on
 * the add button calls addCoupon, which starts the listener's loading state. The presenter then
 * calls onCouponApplySuccess or onCouponApplyFail, which end loading and either dismiss the dialog
 * or pass an error string resource to the listener.
 */
package br.com.quarira.astro;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.financial.DhCoupon;
import br.com.quarira.astro.mvp.presenter.financial.DhCouponPresenter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

public class AddCouponDialog implements DhCouponPresenter.ApplyCouponHandler{

    View mAddCouponView;
    AlertDialog mDialog;
    Context mContext;
    AddCouponListener mListener;
    private final String mOrigin;

    /**
     * Called in this order: showLoading before the request, hideLoading on either outcome, then
     * couponAdded or couponError with a string resource id.
     */
    public interface AddCouponListener {

        void showLoading();
        void hideLoading();
        void couponAdded();
        void couponError(int message);
    }

    public AddCouponDialog(Context context, AddCouponListener listener, String origin) {
        mContext = context;
        mListener = listener;
        mOrigin = origin;
    }

    public void openAddCouponDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);

        LayoutInflater inflater = LayoutInflater.from(mContext);

        mAddCouponView = inflater.inflate(R.layout.add_coupon_dialog, null);

        dialogBuilder.setView(mAddCouponView)
                .setTitle(mContext.getResources().getString(R.string.add_coupon_title));

        mDialog = dialogBuilder.create();

        // Click handlers are bound after create() so that cancel can dismiss mDialog, which is set
        // by then.
        bindOnClickEvents();

        AnalyticsHelper.trackViewAddCoupon();

        mDialog.show();

        ((EditText) mAddCouponView.findViewById(R.id.add_coupon_code_text)).requestFocus();
    }

    private void bindOnClickEvents(){

        Button addBtn = mAddCouponView.findViewById(R.id.add_coupon_button);
        Button cancelBtn = mAddCouponView.findViewById(R.id.cancel_coupon_button);

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCoupon();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }

    public void addCoupon() {
        String couponCode = ((EditText) mAddCouponView.findViewById(R.id.add_coupon_code_text)).getText().toString();

        // An empty code is ignored silently, with no analytics event, no loading state and no
        // request.
        if (StringHelper.isEmpty(couponCode)) {
            return;
        }

        AnalyticsHelper.trackAddCoupon(couponCode, this.mOrigin);

        mListener.showLoading();
        DhCouponPresenter.applyCoupon(couponCode, this);
    }

    @Override
    public void onCouponApplySuccess(DhCoupon appliedCoupon) {

        // A result does nothing if the listener or the dialog is null.
        if(mListener!=null && mDialog!=null) {
            mListener.hideLoading();
            mListener.couponAdded();
            mDialog.dismiss();
        }
    }

    @Override
    public void onCouponApplyFail(DhCoupon appliedCoupon) {

        if(mListener!=null && mDialog!=null) {
            mListener.hideLoading();

            // A null coupon means "log in first"; otherwise the coupon supplies its own error
            // message resource.
            if (appliedCoupon == null) {
                mListener.couponError(R.string.add_coupon_login_first);
                return;
            }
            mListener.couponError(appliedCoupon.errorMessage());
        }
    }
}
