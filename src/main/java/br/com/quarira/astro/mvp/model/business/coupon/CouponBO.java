package br.com.quarira.astro.mvp.model.business.coupon;

import br.com.quarira.astro.core.data.model.payment.Coupon;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;
import br.com.quarira.astro.mvp.model.dao.coupon.CouponDAO;

/**
 * This class only forwards to CouponDAO. Whatever the DAO returns or throws reaches the caller
 * unchanged.
 */
public class CouponBO {

    private final CouponDAO couponDAO = new CouponDAO();

    /**
     * Add a new coupon for the given payment data
     *
     * @return the added coupon
     */
    public Coupon addNewCoupon(String couponCode, PaymentData paymentData) {
        return this.couponDAO.addNewCoupon(couponCode, paymentData);
    }
}
