/*
 * Serializable device record mapped field by field to snake_case JSON keys. All fields are
 * mutable, and all but osVersion may be null.
 */
package br.com.quarira.astro.new_structure.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Device(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("app")
    var app: String? = null,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("identification")
    var identification: String? = null,
    @SerializedName("sns_arn")
    var snsArn: String? = null,
    @SerializedName("platform")
    var platform: String? = null,
    @SerializedName("manufacturer")
    var manufacturer: String? = null,
    @SerializedName("os_version")
    var osVersion: Int = 0,
    @SerializedName("model")
    var model: String? = null,
    @SerializedName("user_id")
    var userId: Long? = null,
    @SerializedName("track")
    var track: HashMap<String, String>? = null
): Serializable
