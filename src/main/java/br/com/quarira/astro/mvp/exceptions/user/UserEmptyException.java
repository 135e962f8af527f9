/*
 * Message-less UserException subtype, told apart from its siblings only by its class.
 */
package br.com.quarira.astro.mvp.exceptions.user;

public class UserEmptyException extends UserException {
}
