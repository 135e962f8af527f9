package br.com.quarira.astro.mvp.entity.dog_walking;

/**
 * What a client can change in a scheduled walk: edit it, cancel it or cancel the whole recurrence.
 */
public enum ChangeWalkOptions {
    EDIT_WALK,
    CANCEL_WALK,
    CANCEL_RECURRENCE
}
