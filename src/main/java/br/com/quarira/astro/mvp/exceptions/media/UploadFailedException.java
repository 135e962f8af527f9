/*
 * Unchecked exception without a message, so only its class tells a catch block what happened.
 */
package br.com.quarira.astro.mvp.exceptions.media;

public class UploadFailedException extends RuntimeException {
}
