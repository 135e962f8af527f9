/*
 * Gson result that holds the pets list read from the "pets" key; it stays null when the key is
 * missing.
 */
package br.com.quarira.astro.mvp.entity.pets

import br.com.quarira.astro.core.data.model.base.Pet

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PetsResult : Serializable {

    @SerializedName("pets") var pets : List<Pet>? = null

}
