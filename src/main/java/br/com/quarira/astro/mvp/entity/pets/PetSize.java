/*
 * Lists the pet sizes, each paired with the key string that API values are compared against;
 * X_LARGE's key is "ex_large".
 */
package br.com.quarira.astro.mvp.entity.pets;

import java.io.Serializable;

public enum PetSize implements Serializable {

    TOY("toy"), SMALL("small"), MEDIUM("medium"), LARGE("large"), X_LARGE("ex_large");

    private String key;

    PetSize(final String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

}
