/*
 * Single callback a screen implements to show the stories explanation.
 */
package br.com.quarira.astro.mvp.view.stories

interface StoriesExplanationView {
    fun showStoriesExplanation()
}
