package br.com.quarira.astro.new_structure.feature.auth.signup.view

/**
 * File-private, so SignInFragment can declare the same name without a clash.
 */
private const val ERROR_MESSAGE = "Error"
