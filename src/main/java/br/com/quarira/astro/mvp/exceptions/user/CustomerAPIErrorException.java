/*
 * Unchecked exception that may carry a map of error entries for callers to read back.
 */
package br.com.quarira.astro.mvp.exceptions.user;

import java.util.HashMap;

public class CustomerAPIErrorException extends RuntimeException {

    private HashMap<String, String> errorsMap;

    /**
     * Leaves the map null, so getErrorsMap callers must handle null.
     */
    public CustomerAPIErrorException() {
        this.errorsMap = null;
    }

    public CustomerAPIErrorException(HashMap<String, String> errorsMap) {
        this.errorsMap = errorsMap;
    }

    /**
     * Returns the same map reference held by the exception, or null.
     */
    public HashMap<String, String> getErrorsMap() {
        return errorsMap;
    }
}
