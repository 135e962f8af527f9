// Stand-in for the MercadoPago SDK models (not served by Maven Central): only the members the app calls.
package com.mercadopago.model;

public class PaymentMethod {
    private String id, name, paymentTypeId;

    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPaymentTypeId() { return paymentTypeId; }
}
