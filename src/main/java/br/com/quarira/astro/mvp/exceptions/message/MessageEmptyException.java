/*
 * Unchecked exception without a message or fields, so catch blocks tell it apart by type.
 */
package br.com.quarira.astro.mvp.exceptions.message;

public class MessageEmptyException extends RuntimeException {
}
