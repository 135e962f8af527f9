/*
 * Single callback signalling that a long press began on a stories screen.
 */
package br.com.quarira.astro.mvp.view.stories

interface StoriesLongPressView {
    fun OnLongPressStarted()
}
