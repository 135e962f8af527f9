/*
 * Applies a coupon code through DhCouponDAO in a background task and reports to the handler given
 * with each call; the presenter keeps no state, which is why applyCoupon can be static.
 */
package br.com.quarira.astro.mvp.presenter.financial;

import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.financial.DhCoupon;
import br.com.quarira.astro.mvp.model.dao.financial.DhCouponDAO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;

public class DhCouponPresenter {

    public interface ApplyCouponHandler {

        void onCouponApplySuccess(DhCoupon coupon);
        void onCouponApplyFail(DhCoupon coupon);

    }

    public static void applyCoupon(final String couponCode, final ApplyCouponHandler handler) {

        new CustomAsyncTask<DhCoupon>() {

            @Override
            protected AsyncTaskResult<DhCoupon> runTask() {

                DhCoupon coupon = DhCouponDAO.applyCoupon(couponCode);

                return new AsyncTaskResult<>(coupon);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DhCoupon> result) {
                super.onPostExecute(result);

                DhCoupon coupon = result.getResult();

                // A coupon can come back without a task error yet still carry entries in its
                // errors list, and either case goes to onCouponApplyFail. Because of
                // short-circuiting, coupon.errors is read only when the task had no error. For
                // example, a coupon whose errors list is empty leads to onCouponApplySuccess. On a
                // task error the handler receives whatever getResult returned.
                if (result.hasError() || !ListHelper.isEmpty(coupon.errors)) {
                    handler.onCouponApplyFail(coupon);
                } else {
                    handler.onCouponApplySuccess(coupon);
                }
            }

        }.executeTask();
    }

}
