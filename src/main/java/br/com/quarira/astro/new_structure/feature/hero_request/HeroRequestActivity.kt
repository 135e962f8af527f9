package br.com.quarira.astro.new_structure.feature.hero_request

/**
 * Extras key whose string equals the constant's own name.
 */
private const val CLIENT_ID_BUNDLE = "CLIENT_ID_BUNDLE"
private const val SCROLLING_ANIMATION_DURATION = 350L
