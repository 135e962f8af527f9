/*
 * One page of payment methods parsed by Gson, with the paging values limit, page and total and a
 * sort order string alongside the list. Each field stays null when its key is missing.
 */
package br.com.quarira.astro.mvp.entity.financial;

import br.com.quarira.astro.models.payment.DhPaymentMethod;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DhPaymentMethodsResult implements Serializable {

    @SerializedName("limit")
    public Integer limit;

    @SerializedName("page")
    public Integer page;

    @SerializedName("total")
    public Integer total;

    @SerializedName("dh_payment_methods")
    public List<DhPaymentMethod> paymentMethods;

    @SerializedName("order")
    public String order;
}
