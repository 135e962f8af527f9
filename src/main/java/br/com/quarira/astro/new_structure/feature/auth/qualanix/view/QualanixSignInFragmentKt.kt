/*
 * Holds a private error label constant visible only within this file.
 */
package br.com.quarira.astro.new_structure.feature.auth.qualanix.view

private const val ERROR_MESSAGE = "Error"
