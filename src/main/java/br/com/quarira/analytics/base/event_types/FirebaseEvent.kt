package br.com.quarira.analytics.base.event_types

sealed class FirebaseEvent : CustomEvent() {

    class SignUp(method: String): FirebaseEvent() {
        init {
            // Replaces the custom_event name from CustomEvent; values still need build() to gain
            // source.
            eventName = "sign_up"
            putValue("method", method)
        }
    }

    class Login(method: String): FirebaseEvent() {
        init {
            eventName = "login"
            /** The method used to sign in. */
            putValue("method", method)
        }
    }

    /**
     * Only use this for Firebase events that are not available on [FirebaseEvent.SignUp] or
     * [FirebaseEvent.Login]. Otherwise, create a new Firebase child class.
     */
    class Custom : FirebaseEvent()

}
