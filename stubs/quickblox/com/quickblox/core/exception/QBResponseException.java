// Stand-in for the QuickBlox Android SDK (not served by Maven Central): only the members the app calls; no server, nothing is sent.
package com.quickblox.core.exception;

import java.util.Collections;
import java.util.List;

public class QBResponseException extends Exception {
    private final List<String> errors;
    public QBResponseException(String error) { super(error); errors = Collections.singletonList(error); }
    public List<String> getErrors() { return errors; }
}
