/*
 * Callbacks for each gesture on a stories screen: taps on action, left or right, long press start
 * and release, and four swipe directions.
 */
package br.com.quarira.astro.mvp.view.stories

interface StoriesGestureView {
    fun onClickAction()
    fun onClickLeft()
    fun onClickRight()

    fun onLongPress()
    fun onLongPressReleased()

    fun onSwipeLeft()
    fun onSwipeRight()
    fun onSwipeUp()

    fun onSwipeDown()
}
