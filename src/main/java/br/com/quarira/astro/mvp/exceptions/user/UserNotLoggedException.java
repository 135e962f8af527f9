/*
 * UserException subtype with no message, so a catch of UserException also receives it.
 */
package br.com.quarira.astro.mvp.exceptions.user;

public class UserNotLoggedException extends UserException {
}
