/*
 * One page of payment methods bound by Gson, with the paging values next to the items. The boxed
 * Integer fields stay null when their keys are missing.
 */
package br.com.quarira.astro.mvp.entity.financial;

import br.com.quarira.astro.models.PaymentMethod;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodsResult  implements Serializable {

    @SerializedName("limit")
    public Integer limit;

    @SerializedName("page")
    public Integer page;

    @SerializedName("order")
    public String order;

    @SerializedName("total")
    public Integer total;

    @SerializedName("payment_methods")
    public List<PaymentMethod> paymentMethods;
}
