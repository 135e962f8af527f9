package br.com.quarira.astro.messaging.models;

/**
 * The custom data a QuickBlox user carries, read from JSON by MessagingUtils.
 */
public class UserCustomData {
}
