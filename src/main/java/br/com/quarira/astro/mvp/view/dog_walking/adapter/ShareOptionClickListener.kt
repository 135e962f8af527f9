/*
 * Callback a share-option row uses to report which option was tapped.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter

interface ShareOptionClickListener {
    fun selectOption(shareOption: ShareOptionsAdapter.SHARE_OPTIONS)
}
