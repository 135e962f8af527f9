/*
 * Screen contract for a media upload: integer progress updates, then success or failure.
 */
package br.com.quarira.astro.mvp.view.video

import br.com.quarira.astro.mvp.view.BaseView

interface UploadMediaView : BaseView {
    fun updateProgress(progress: Int)
    fun showSuccessMessage()
    fun showFailureMessage()
}
