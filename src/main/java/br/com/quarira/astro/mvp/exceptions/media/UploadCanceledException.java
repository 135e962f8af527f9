/*
 * Unchecked exception with no message or state, so handlers recognise it only by its type.
 */
package br.com.quarira.astro.mvp.exceptions.media;

public class UploadCanceledException extends RuntimeException {
}
