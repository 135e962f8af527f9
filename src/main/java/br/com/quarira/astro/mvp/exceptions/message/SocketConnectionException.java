/*
 * Unchecked exception without a message, so only its type reaches the handler.
 */
package br.com.quarira.astro.mvp.exceptions.message;

public class SocketConnectionException extends RuntimeException {
}
