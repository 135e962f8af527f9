package br.com.quarira.astro.onboarding.data.model

/**
 * One page of the introduction: its title and the text under it.
 */
data class IntroductionItem(
    val title: String,
    val description: String
)
