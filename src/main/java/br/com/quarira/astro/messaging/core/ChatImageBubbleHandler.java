package br.com.quarira.astro.messaging.core;

/**
 * Told when the other user's avatar next to a message is tapped.
 */
public interface ChatImageBubbleHandler {

    void onImageClicked();
}
