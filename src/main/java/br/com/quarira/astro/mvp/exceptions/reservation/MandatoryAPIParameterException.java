/*
 * Collects several error strings in one unchecked exception and reports them together as its
 * message.
 */
package br.com.quarira.astro.mvp.exceptions.reservation;

import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.StringHelper;

import java.util.ArrayList;

public class MandatoryAPIParameterException extends RuntimeException {

    /**
     * Starts empty in the constructor and grows through addError; getErrors hands out this same
     * list, so callers' changes show up here.
     */
    private ArrayList<String> bunchOfErrors;

    /**
     * Ready-made error strings that callers can pass to addError.
     */
    public static String PHONE = "phone must be present on profile to do reservation";
    public static String NAME = "name must be present on profile to do reservation";
    public static String EMAIL = "email must be present on profile to do reservation";

    public MandatoryAPIParameterException() {
         this.bunchOfErrors = new ArrayList<>();
    }

    public void addError(String errorType) {
        this.bunchOfErrors.add(errorType);
    }

    /**
     * Emptiness is decided by ListHelper.isEmpty on the collected list.
     */
    public boolean hasErrors() {
        return !ListHelper.isEmpty(this.bunchOfErrors);
    }

    public ArrayList<String> getErrors() {
        return this.bunchOfErrors;
    }

    @Override
    public String getMessage() {
        // Returns the plain Throwable message whenever the list is null, for example before the
        // constructor body has assigned it.
        if (this.bunchOfErrors == null) return super.getMessage();
        // Joins the errors with a newline separator; adding PHONE then NAME gives two lines in
        // that order.
        String res = StringHelper.join("\n", this.bunchOfErrors);
        String superMessage = super.getMessage();
        // Under the no-argument constructor the Throwable message is null, so nothing is appended.
        if (superMessage != null ) res += "\n" + superMessage;
        return res;
    }
}
