/*
 * Callback the intro screen uses to set a successful result before it closes.
 */
package br.com.quarira.astro.onboarding.feature.intro.ui

interface IntroductionView {
    fun prepareNormalFlow()
}
