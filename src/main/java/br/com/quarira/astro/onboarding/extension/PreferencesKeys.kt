/*
 * Adds a string preference key to the PreferencesKeys companion as an extension property.
 */
package br.com.quarira.astro.onboarding.extension

import br.com.quarira.astro.core.data.helper.PreferencesKeys

val PreferencesKeys.Companion.INTRODUCTION_HAS_BEEN_SEEN get() = "app.hasSeenFirstPetRegistration"
