/*
 * Lets a report view holder ask its host to pick an image, and report message edits and per-pet
 * event counts by type.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerReportActivity

interface ReportViewHolderListener {
    fun didTapChooseImage(listener: WalkerReportActivity.ImageListener)
    fun onMessageChange(message: String)
    fun onPetEventsChange(type: String, pet: Pet, occurrences: Int)
}
