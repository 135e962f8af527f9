/*
 * Wraps a cause unchecked; its message becomes the cause's toString().
 */
package br.com.quarira.astro.mvp.exceptions.base;

public class BusinessObjectException extends RuntimeException {

    public BusinessObjectException(Throwable cause) {
        super(cause);
    }
}
