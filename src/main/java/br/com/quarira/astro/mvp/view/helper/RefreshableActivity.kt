/*
 * Contract for an activity that can be told to reload itself.
 */
package br.com.quarira.astro.mvp.view.helper

interface RefreshableActivity {

    fun refresh()
}
