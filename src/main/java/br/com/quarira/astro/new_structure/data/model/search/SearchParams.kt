/*
 * Describes the params block of a search response as Gson reads it, binding each property to its
 * snake_case JSON key through @SerializedName. SearchResponse holds one instance of it next to the
 * host lists and the localization.
 */
package br.com.quarira.astro.new_structure.data.model.search

import com.google.gson.annotations.SerializedName

/**
 * The fields typed Any or List<Any> have no fixed shape: each holds whatever Gson builds for that
 * JSON value, such as a Double for a number or a map for an object.
 */
data class SearchParams(
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("outdoor_area")
    val outdoorArea: List<Any>? = null,
    @SerializedName("total_count")
    val totalCount: Int,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("date_to")
    val dateTo: String,
    @SerializedName("total_pages")
    val totalPages: Int,
    @SerializedName("q")
    val q: String? = null,
    @SerializedName("pet_size_str")
    val petSizeStr: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("special_skill")
    val specialSkill: List<Any>? = null,
    @SerializedName("has_pets")
    val hasPets: Any? = null,
    @SerializedName("pet_size")
    val petSize: String? = null,
    @SerializedName("neighborhood")
    val neighborhood: String? = null,
    @SerializedName("house_type")
    val houseType: List<Any>? = null,
    @SerializedName("page")
    val page: Any? = null,
    @SerializedName("dates_inferred")
    val datesInferred: Boolean? = null,
    @SerializedName("search_engine")
    val searchEngine: String? = null,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("date_from")
    val dateFrom: String,
    @SerializedName("scenario")
    val scenario: String? = null,
    @SerializedName("template")
    val template: String? = null,
    @SerializedName("dates")
    val dates: List<String>
)
