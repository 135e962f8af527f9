package br.com.quarira.astro.auth

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.feature.auth.base.domain.LoginOption
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity
import com.google.gson.JsonObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the auth tests share: users as the backend holds them, the auth screens, results between screens. */
object AuthSteps {
    const val PASSWORD = "segredo123"

    val store get() = AppDriver.server()!!.store

    /** A user the backend already has (signed up earlier), with the password [PASSWORD]; returns the e-mail. */
    fun existingUser(name: String = "Beatriz"): String {
        val email = "${name.lowercase()}.${System.nanoTime()}@example.com"
        store.insert("users", JsonObject().apply {
            addProperty("email", email)
            addProperty("password", PASSWORD)
            addProperty("first_name", name)
            addProperty("last_name", "Costa")
            addProperty("name", "$name Costa")
            addProperty("phone", "11987650000")
            addProperty("external_id", "ext-${System.nanoTime()}")
        })
        return email
    }

    fun user(email: String): JsonObject = store.first("users") { it.get("email")?.asString == email }!!

    fun openAuth(option: LoginOption = LoginOption.SIGN_IN): AuthActivity {
        val auth = AppDriver.launch(AuthActivity::class.java, AuthActivity.newIntent(RuntimeEnvironment.getApplication(), option))
        AppDriver.settle()
        return auth
    }

    /** The auth screen (fragment of the navigation graph) now showing. */
    fun screen(auth: AuthActivity): Fragment {
        val host = auth.supportFragmentManager.findFragmentById(R.id.authNavHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    fun tap(activity: Activity, id: Int, settleMillis: Long = 1500) {
        activity.findViewById<View>(id).performClick()
        AppDriver.settle(settleMillis)
    }

    /** Signs in on the sign-in screen with e-mail and password. */
    fun signIn(auth: AuthActivity, email: String, password: String = PASSWORD) {
        type(auth, R.id.loginEmailInput, email)
        type(auth, R.id.loginPasswordInput, password)
        tap(auth, R.id.loginSigningButton)
    }

    /** Hands the result [child] finished with back to [parent], which opened it for a result, as Android does. */
    fun returnResult(parent: Activity, child: Activity) {
        check(child.isFinishing) { "${child.javaClass.simpleName} did not finish: ${AppDriver.texts(child)}" }
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        AppDriver.settle()
    }
}
