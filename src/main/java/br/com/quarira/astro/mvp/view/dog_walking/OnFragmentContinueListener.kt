/*
 * A single callback that a fragment uses to tell its host to continue.
 */
package br.com.quarira.astro.mvp.view.dog_walking

interface OnFragmentContinueListener {
    fun onContinue()
}
