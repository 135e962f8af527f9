package br.com.quarira.astro.new_structure.feature.auth.account_validation.view

/**
 * Private to this file, so other screens cannot reference this text.
 */
private const val ERROR_MESSAGE = "Error"
