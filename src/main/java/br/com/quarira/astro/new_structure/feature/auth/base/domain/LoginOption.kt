/*
 * Two-value enum that separates signing in from signing up.
 */
package br.com.quarira.astro.new_structure.feature.auth.base.domain

enum class LoginOption {
    SIGN_IN,
    SIGN_UP
}
