package br.com.quarira.astro.mvp.view.blog

/**
 * View contract for showing blog pages by url.
 */
interface BlogView {

    /**
     * Opens the given url
     * @param url blog url to be displayed
     */
    fun openURL(url: String)
}
