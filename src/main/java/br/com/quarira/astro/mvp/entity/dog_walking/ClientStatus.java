package br.com.quarira.astro.mvp.entity.dog_walking;

/**
 * Which of the client's walks a list shows.
 */
public enum ClientStatus {
    CLIENT_NEXT_WALKINGS,
    CLIENT_PREVIOUS_WALKINGS,
    CLIENT_ON_GOING_WALKINGS
}
