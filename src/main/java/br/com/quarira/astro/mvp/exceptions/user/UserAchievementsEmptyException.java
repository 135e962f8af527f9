/*
 * Subtype of UserException with no state or constructor of its own.
 */
package br.com.quarira.astro.mvp.exceptions.user;

public class UserAchievementsEmptyException extends UserException {
}
