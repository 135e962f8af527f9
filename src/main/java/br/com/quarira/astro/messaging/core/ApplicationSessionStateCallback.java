package br.com.quarira.astro.messaging.core;

/**
 * Told when the chat session starts being recreated and whether it came back.
 */
public interface ApplicationSessionStateCallback {

    void onStartSessionRecreation();

    void onFinishSessionRecreation(boolean success);
}
