/*
 * Paging data: the page, total and per counts, plus start_at and finish_at kept as raw strings
 * that callers must parse.
 */
package br.com.quarira.astro.new_structure.data.model.financial_panel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MetaData(

    @SerializedName("page")
    var page: Int,

    @SerializedName("total")
    var total: Int,

    @SerializedName("per")
    var per: Int,

    @SerializedName("start_at")
    var startAt: String,

    @SerializedName("finish_at")
    var finishAt: String

): Serializable
