/*
 * Gson-mapped serializable record that pairs a product id with the list of error strings read from
 * the JSON key errors.
 */
package br.com.quarira.astro.mvp.entity.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DaoErrorEntity implements Serializable {

    @SerializedName("product_id")
    public long productId;

    @SerializedName("errors")
    public ArrayList<String> bunchOfErrors;
}
