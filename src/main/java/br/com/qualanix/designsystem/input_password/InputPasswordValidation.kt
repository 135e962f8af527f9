/*
 * One password rule: the message for its helper line and a pattern that must occur in the
 * password.
 */
package br.com.qualanix.designsystem.input_password

data class InputPasswordValidation(
    val message: String,
    val regexPattern: Regex
)
