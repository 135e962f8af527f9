/*
 * HostException subclass built with no message or cause; callers tell it apart only by its type.
 */
package br.com.quarira.astro.mvp.exceptions.host

class HostHasNotSeenInactiveHostScreenException : HostException()
