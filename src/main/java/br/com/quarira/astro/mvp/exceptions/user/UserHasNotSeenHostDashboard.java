/*
 * Unchecked exception with no state; only its type carries meaning.
 */
package br.com.quarira.astro.mvp.exceptions.user;

public class UserHasNotSeenHostDashboard extends RuntimeException {

}
