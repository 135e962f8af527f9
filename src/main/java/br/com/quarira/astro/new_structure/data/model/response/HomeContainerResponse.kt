/*
 * Wraps the home_containers array as an ArrayList that defaults to null, so a response without
 * that key leaves it null.
 */
package br.com.quarira.astro.new_structure.data.model.response

import br.com.quarira.astro.mvp.entity.home.HomeContainer

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class HomeContainerResponse(
        @SerializedName("home_containers") var homeContainers: ArrayList<HomeContainer>? = null
): Serializable
