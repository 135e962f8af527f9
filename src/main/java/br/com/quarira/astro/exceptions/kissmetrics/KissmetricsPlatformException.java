/*
 * Unchecked exception whose only message warns against adding a platform to the properties.
 */
package br.com.quarira.astro.exceptions.kissmetrics;

public class KissmetricsPlatformException extends RuntimeException {
    public KissmetricsPlatformException() {
        super("You should not add a platform to your Kissmetrics Properties");
    }
}
