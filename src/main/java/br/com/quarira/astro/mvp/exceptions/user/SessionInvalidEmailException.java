/*
 * Subtype of SessionException with no state of its own; callers tell cases apart by type.
 */
package br.com.quarira.astro.mvp.exceptions.user;

public class SessionInvalidEmailException extends SessionException {
}
