/*
 * Open unchecked base exception whose constructors pass any message and cause to RuntimeException,
 * so the host exceptions here can be caught together.
 */
package br.com.quarira.astro.mvp.exceptions.host

open class HostException : RuntimeException {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
