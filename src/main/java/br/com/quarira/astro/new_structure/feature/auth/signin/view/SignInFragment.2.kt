package br.com.quarira.astro.new_structure.feature.auth.signin.view

/**
 * File-private, so SignUpFragment can declare the same name without a clash.
 */
private const val ERROR_MESSAGE = "Error"
