/*
 * Carries the "is_favorite" flag; implementing Serializable lets Java serialization write it out.
 */
package br.com.quarira.astro.new_structure.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavoriteHeroResponse(
		@SerializedName("is_favorite")
		val isFavorite: Boolean
	) : Serializable
