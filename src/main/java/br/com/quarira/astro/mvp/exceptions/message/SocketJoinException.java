/*
 * Bare unchecked exception with no data, so it is identified by its class alone.
 */
package br.com.quarira.astro.mvp.exceptions.message;

public class SocketJoinException extends RuntimeException {
}
