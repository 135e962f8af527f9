/*
 * Callbacks reporting the playback state of the current story video, with progress given as an
 * Int.
 */
package br.com.quarira.astro.mvp.view.stories

interface StoriesView {
    fun onErrorLoadingCurrentVideo()
    fun onFinishedCurrentVideo()
    fun onShowVideoControlsCurrentVideo()
    fun onStartedPlayingCurrentVideo()
    fun onVideoProgress(progress: Int)
}
