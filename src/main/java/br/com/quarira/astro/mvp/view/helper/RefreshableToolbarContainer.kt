/*
 * Contract for a container that redraws its toolbar on request.
 */
package br.com.quarira.astro.mvp.view.helper

interface RefreshableToolbarContainer {

    fun refreshToolbar()

}
