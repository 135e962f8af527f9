/*
 * Single callback a host screen implements to display the stories icon.
 */
package br.com.quarira.astro.mvp.view.stories

interface StoriesHostView {
    fun showStoriesIcon()
}
