/*
 * Gson-mapped saved card with ids, last four digits, brand and name, plus an isInvalid flag that
 * has no @SerializedName.
 */
package br.com.quarira.astro.models.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DhPaymentMethod implements Serializable{

    @SerializedName("id")                       public int id;
    @SerializedName("user_id")                  public int user_id;
    @SerializedName("last_four_numbers")        public String lastFourNumbers;
    @SerializedName("brand")                    public String brand;
    @SerializedName("name")                     public String cardName;

    public boolean isInvalid;

    public String getBrand() {
        if(this.brand == null){
            return "";
        }

        // Capitalises the first letter and lowercases the rest, so "VISA" becomes "Visa"; a
        // one-letter brand or "" comes back unchanged, and null becomes "".
        return this.brand.length() > 1 ? this.brand.substring(0, 1).toUpperCase() + this.brand.substring(1).toLowerCase() : this.brand;
    }
}
