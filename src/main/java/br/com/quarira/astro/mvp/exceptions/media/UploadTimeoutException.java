/*
 * Unchecked exception carrying nothing beyond its type, so it is caught by class alone.
 */
package br.com.quarira.astro.mvp.exceptions.media;

public class UploadTimeoutException extends RuntimeException {
}
