package br.com.quarira.stubserver;

/** Payments: saved cards, installments, coupons, credits plans and the dog-walking account. */
public class PaymentRoutes {

    public static void register(Router r, Store store) {
    }
}
