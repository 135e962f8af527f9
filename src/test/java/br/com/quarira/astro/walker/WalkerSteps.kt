package br.com.quarira.astro.walker

import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerDashboardActivity
import br.com.quarira.astro.pets.PetSteps
import com.google.gson.JsonObject

/** Steps of the walker side the walker and upload tests share. */
object WalkerSteps {
    /** Signs a new user up with a walker profile (Ana Souza); returns the user's id. */
    fun walker(): Long {
        val store = AppDriver.server()!!.store
        AppDriver.signUp()
        val walker = Session.getUserInstance().id
        val profile = store.insert("dog_walking_profiles", JsonObject().apply {
            addProperty("user_id", walker)
            addProperty("first_name", "Ana")
            addProperty("last_name", "Souza")
            addProperty("description", "Passeadora")
            addProperty("is_available", true)
        })
        store.update("users", walker, JsonObject().apply { addProperty("walker_id", profile["id"].asLong) })
        return walker
    }

    /** The walker's dashboard, opened from the menu. */
    fun dashboard(): WalkerDashboardActivity =
        (PetSteps.fromMenu { it.walkerDashboardSelected() } as WalkerDashboardActivity).also { AppDriver.settle(1000) }

    /** The walker's dashboard on its tab of open offers. */
    fun offers(): WalkerDashboardActivity = dashboard().also {
        it.selectTabAt(WalkerDashboardActivity.TAB_INDEX_NEW_WALKS)
        AppDriver.settle(1000)
    }
}
