/*
 * Common unchecked base for the Session subtypes, with no message or fields of its own.
 */
package br.com.quarira.astro.mvp.exceptions.user;

public class SessionException extends RuntimeException {

}
