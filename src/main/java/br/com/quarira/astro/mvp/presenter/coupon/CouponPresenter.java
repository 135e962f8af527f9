/*
 * Submits a coupon code with payment data through CouponBO and reports either the added Coupon or
 * a coupon error to the view, showing a loading indicator while the request runs.
 */
package br.com.quarira.astro.mvp.presenter.coupon;

import br.com.quarira.astro.core.data.model.payment.Coupon;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;
import br.com.quarira.astro.mvp.exceptions.coupon.CouponErrorException;
import br.com.quarira.astro.mvp.model.business.coupon.CouponBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.coupon.CouponView;

public class CouponPresenter {

    private final CouponView view;
    private final CouponBO couponBO;

    public CouponPresenter(CouponView view) {
        this.view = view;
        this.couponBO = new CouponBO();
    }

    public void addNewCoupon(final String couponCode, final PaymentData paymentData) {
        view.showLoading();

        new CustomAsyncTask<Coupon>() {
            @Override
            protected AsyncTaskResult<Coupon> runTask() {
                Coupon coupon = couponBO.addNewCoupon(couponCode, paymentData);
                return new AsyncTaskResult<>(coupon);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Coupon> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);

                // Loading is hidden before any outcome is reported, so the view's callbacks run
                // with the indicator already gone.
                view.hideLoading();

                // Errors go to handleCouponErrors and return early, so onCouponAdded is never
                // called for a failed request.
                if(asyncTaskResult.hasError()) {
                    Throwable error = asyncTaskResult.getError();
                    handleCouponErrors(error);
                    return;
                }

                Coupon addedCoupon = asyncTaskResult.getResult();
                view.onCouponAdded(addedCoupon);
            }
        }.executeTask();

    }

    private void handleCouponErrors(Throwable error) {
        // Only a CouponErrorException reaches the view; any other Throwable is dropped after
        // loading is hidden, leaving the view with no failure callback.
        if(!(error instanceof CouponErrorException)) return;

        view.onFailedToAddCoupon((CouponErrorException) error);
    }
}
