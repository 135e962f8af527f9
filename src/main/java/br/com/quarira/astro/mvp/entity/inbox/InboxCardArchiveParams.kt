/*
 * Gson-serialized request body that nests a product's archive parameters under the JSON key
 * "card".
 */
package br.com.quarira.astro.mvp.entity.inbox

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InboxCardArchiveParams(
    @SerializedName("card") var product : InboxProductArchiveParams
) : Serializable
