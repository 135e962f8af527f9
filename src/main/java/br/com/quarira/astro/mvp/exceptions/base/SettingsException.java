/*
 * Unchecked exception whose message is optional: either constructor may be used.
 */
package br.com.quarira.astro.mvp.exceptions.base;

public class SettingsException extends RuntimeException {

    public SettingsException() {
    }

    public SettingsException(String message) {
        super(message);
    }
}
