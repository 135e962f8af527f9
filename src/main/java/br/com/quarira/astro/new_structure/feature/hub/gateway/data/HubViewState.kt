/*
 * Declares an empty class with no fields, constructor parameters or behavior.
 */
package br.com.quarira.astro.new_structure.feature.hub.gateway.data

class HubViewState
