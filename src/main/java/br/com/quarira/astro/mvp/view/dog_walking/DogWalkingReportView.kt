/*
 * Receives a walk report or a failure, and separately either an uploaded image's URL or an upload
 * error.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingReport
import br.com.quarira.astro.mvp.view.BaseView

interface DogWalkingReportView: BaseView {
    fun onSuccess(report: DogWalkingReport)
    fun onFail()
    fun onImageUploadSuccess(image_url: String)
    fun onImageUploadError()
}
