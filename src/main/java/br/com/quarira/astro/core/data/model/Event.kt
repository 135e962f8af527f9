package br.com.quarira.astro.core.data.model

/**
 * A value sent through LiveData that is handled once: the first getContentIfNotHandled() returns
 * it, every later call returns null (configuration changes do not replay it).
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) {
        null
    } else {
        hasBeenHandled = true
        content
    }

    fun peekContent(): T = content
}
