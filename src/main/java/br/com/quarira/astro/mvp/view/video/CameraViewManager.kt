/*
 * Single callback asking the implementer to reopen its camera view.
 */
package br.com.quarira.astro.mvp.view.video

interface CameraViewManager {
    fun reopen()
}
