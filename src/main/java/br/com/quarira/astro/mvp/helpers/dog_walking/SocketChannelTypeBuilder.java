/*
 * Contract for objects that produce a socket channel name as a string.
 */
package br.com.quarira.astro.mvp.helpers.dog_walking;

public interface SocketChannelTypeBuilder {
    String build();
}
