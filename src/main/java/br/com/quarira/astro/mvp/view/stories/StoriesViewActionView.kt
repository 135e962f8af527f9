/*
 * Screen contract for viewing stories: show a nullable story list or an error, pick own or
 * other-host actions, and open messaging, going through login first when needed.
 */
package br.com.quarira.astro.mvp.view.stories

import br.com.quarira.astro.mvp.entity.video.Story

interface StoriesViewActionView {
    fun showStories(bunchOfStories: MutableList<Story>?)
    fun showErrorMessage()
    fun openMessageActivity()
    fun showOwnStoriesActions()
    fun showOtherHostStoriesActions()
    fun openLoginActivityBeforeOpenMessageActivity()
}
