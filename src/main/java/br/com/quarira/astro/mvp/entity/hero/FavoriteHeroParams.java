/*
 * Request body for setting a hero's favorite flag, serialized by Gson under snake_case keys. The
 * single constructor takes all three values.
 */
package br.com.quarira.astro.mvp.entity.hero;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavoriteHeroParams implements Serializable {

    @SerializedName("hero_type")
    public String heroType;

    @SerializedName("hero_id")
    public Integer heroId;

    @SerializedName("is_favorite")
    public Boolean isFavorite;

    public FavoriteHeroParams(String heroType, Integer heroId, Boolean isFavorite) {
        this.heroType = heroType;
        this.heroId = heroId;
        this.isFavorite = isFavorite;
    }
}
