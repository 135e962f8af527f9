/*
 * Checks a state string against the list supplied at construction.
 */
package br.com.quarira.astro.helpers;

import android.text.TextUtils;

public class AddressHelper {

    public String[] bunchOfStates;

    public AddressHelper(String[] bunchOfStates) {
        this.bunchOfStates = bunchOfStates;
    }

    /**
     * Null or empty input returns false. Otherwise a match needs exact, case-sensitive equality
     * with an entry.
     */
    public boolean isValidState(String state) {
        if (TextUtils.isEmpty(state)) {
            return false;
        }

        for (String validState : bunchOfStates) {
            if (validState.equals(state)) {
                return true;
            }
        }

        return false;
    }
}
