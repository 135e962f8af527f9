// Stand-in for the MercadoPago SDK models (not served by Maven Central): only the members the app calls.
package com.mercadopago.model;

/** A document type (e.g. CPF) and the inclusive length range of its number. */
public class IdentificationType {
    private String name;
    private int minLength, maxLength;

    public String getName() { return name; }
    public int getMinLength() { return minLength; }
    public int getMaxLength() { return maxLength; }
}
