/*
 * A single callback signalling that the walker socket connection was established.
 */
package br.com.quarira.astro.mvp.view.dog_walking

interface WalkerSocketView {
    fun didConnectToSocket()
}
