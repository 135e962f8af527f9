/*
 * Gson-serialized parameters that name one product by id and type string, with its archive flag;
 * InboxCardArchiveParams sends them under "card".
 */
package br.com.quarira.astro.mvp.entity.inbox

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InboxProductArchiveParams (
    @SerializedName("product_id") var productId : Long,
    @SerializedName("product_type") var productType : String,
    @SerializedName("archive") var archive : Boolean
) : Serializable
