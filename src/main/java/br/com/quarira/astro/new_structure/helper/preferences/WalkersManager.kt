/*
 * Keeps the walker profile list as one JSON string in shared preferences. saveProfiles serializes
 * it with Gson, profiles parses it back on every read, and updateProfile reads, changes and writes
 * the whole list.
 */
package br.com.quarira.astro.new_structure.helper.preferences

import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object WalkersManager {

    fun saveProfiles(profiles: ArrayList<DogWalkingProfile>?) {
        SharedPreferenceDefault.save(
            Pair(PreferencesKeys.WALKER_PROFILES_AS_JSON, Gson().toJson(profiles))
        )
    }

    val profiles: ArrayList<DogWalkingProfile>? get() {
        var profilesString = SharedPreferenceDefault.getString(PreferencesKeys.WALKER_PROFILES_AS_JSON)
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DogWalkingProfile objects instead of plain maps.
        val type = object : TypeToken<ArrayList<DogWalkingProfile>>() {

        }.type
        return Gson().fromJson<ArrayList<DogWalkingProfile>>(profilesString, type)
    }

    fun updateProfile(profile: DogWalkingProfile) {
        val profiles: ArrayList<DogWalkingProfile>? = this.profiles
        profiles?.let {
            // Only isFavorite is copied, to every stored entry whose id matches. Other fields of
            // the given profile are ignored, and a profile with no stored match is not added.
            for (p in profiles) {
                if (p.id == profile.id) {
                    p.isFavorite = profile.isFavorite
                }
            }

        }
        saveProfiles(profiles)

    }

}
