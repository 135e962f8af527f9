/*
 * Unchecked exception that always carries the same fixed message about the pet's tag.
 */
package br.com.quarira.astro.mvp.exceptions.reservation;

public class ChecklistHasTagNotFilled extends RuntimeException {

    public ChecklistHasTagNotFilled() {
        super("You must to tell if client's pet is with or without tag");
    }
}
