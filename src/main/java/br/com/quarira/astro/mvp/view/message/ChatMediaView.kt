/*
 * Declares how a chat shows an image and reports upload progress or failure.
 */
package br.com.quarira.astro.mvp.view.message

interface ChatMediaView {
    fun showImage(imageURL: String)
    fun showLoadingImageUpload()
    fun hideLoadingImageUpload()
    fun showErrorMessageOnUpload()
}
