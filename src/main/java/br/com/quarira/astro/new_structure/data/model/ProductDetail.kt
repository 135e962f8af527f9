/*
 * Holds a product detail and maps its raw kind text to a Kind that carries a display string
 * resource.
 */
package br.com.quarira.astro.new_structure.data.model

import br.com.quarira.astro.R

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProductDetail(
    @SerializedName("description") var description: String?,
    @SerializedName("kind") var kind: String?,
    @SerializedName("reason") var reason: String?
) : Serializable {

    fun parseKind(): Kind? {
        kind?.let {
            // Only an exact lowercase match passes: "vaccine" becomes VACCINE, while "Vaccine",
            // unknown text or a null kind all return null.
            if (Kind.values().map { kind -> kind.value }.contains(it)) {
                return Kind.valueOf(it.toUpperCase())
            }
        }
        return null
    }

    enum class Kind(var value: String, var translationId: Int) {
        APPOINTMENT("appointment", R.string.common_keyword_appointment),
        VACCINE("vaccine", R.string.common_keyword_vaccine);
    }
}
