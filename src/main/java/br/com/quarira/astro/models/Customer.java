/*
 * Holds a customer's payment name, CPF and postal address as plain strings, which Gson maps from
 * snake_case JSON keys through @SerializedName. The class is Serializable, and every field is
 * public and may be null.
 */
package br.com.quarira.astro.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Customer implements Serializable {

    @SerializedName ("user_payment_full_name")
    public String userPaymentFullName;

    @SerializedName ("user_cpf")
    public String userCpf;

    @SerializedName ("address_street")
    public String addressStreet;

    @SerializedName ("address_number")
    public String addressNumber;

    @SerializedName ("address_complement")
    public String addressComplement;

    @SerializedName ("address_neighborhood")
    public String addressNeighborhood;

    @SerializedName ("address_postal_code")
    public String addressPostalCode;

    @SerializedName ("address_city")
    public String addressCity;

    @SerializedName ("address_state")
    public String addressState;

    /**
     * Each field is labeled with its JSON key rather than its Java name, so userCpf appears as
     * user_cpf='…'. Null fields print as null, and every value, including the CPF, is printed in
     * full.
     */
    @Override
    public String toString() {
        return "Customer{" +
                "user_payment_full_name='" + userPaymentFullName + '\'' +
                ", user_cpf='" + userCpf + '\'' +
                ", address_street='" + addressStreet + '\'' +
                ", address_number='" + addressNumber + '\'' +
                ", address_complement='" + addressComplement + '\'' +
                ", address_neighborhood='" + addressNeighborhood + '\'' +
                ", address_postal_code='" + addressPostalCode + '\'' +
                ", address_city='" + addressCity + '\'' +
                ", address_state='" + addressState + '\'' +
                '}';
    }
}
