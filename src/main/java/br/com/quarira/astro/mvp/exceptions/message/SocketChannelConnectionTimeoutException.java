/*
 * Unchecked exception with an empty body, relying on RuntimeException's defaults.
 */
package br.com.quarira.astro.mvp.exceptions.message;

public class SocketChannelConnectionTimeoutException extends RuntimeException {

}
