/*
 * Hosts the vet report steps as fragments in one container and owns the report request that all of
 * them fill. The pets fragment edits the selection through togglePet, and the details screens mark
 * pets completed in the shared request. onShowVetAttendeeDetails either opens another details
 * screen or sends the request through the presenter. On success the resume fragment opens, and its
 * finish ends the activity.
 */
package br.com.quarira.astro.new_structure.feature.vet.report

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.mvp.entity.base.GenericSuccessObject
import br.com.quarira.astro.new_structure.data.model.request.VetReportPetRequest
import br.com.quarira.astro.new_structure.data.model.request.VetReportRequest
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.vet.attendee_details.VetAttendeeDetailsFragment
import br.com.quarira.astro.new_structure.feature.vet.attendee_details.VetAttendeeDetailsListener
import br.com.quarira.astro.new_structure.feature.vet.report.fragments.VetReportPetsFragment
import br.com.quarira.astro.new_structure.feature.vet.report.fragments.VetReportPetsFragmentListener
import br.com.quarira.astro.new_structure.feature.vet.report.resume.VetResumeFragment
import br.com.quarira.astro.new_structure.feature.vet.report.resume.VetResumeFragmentListener

/**
 * Vet report of a vet product, in steps: pick the attended pets, fill the procedures, vaccines and
 * medications of each pet, send the report, then review the price and finish the product. Ends
 * with RESULT_OK and the vet report success screen.
 */
class VetReportActivity : BaseActivity(), VetReportView, VetReportActivityListener,
    VetResumeFragmentListener {

    private val presenter = VetReportPresenter(this)
    /**
     * The one request handed out by onRequestSelectedPets, so every fragment edits this same
     * object.
     */
    private val request = VetReportRequest(mutableListOf())
    private var petsListener: VetReportPetsFragmentListener? = null

    /**
     * Read from the intent on each access; 0 when the extra is absent.
     */
    private val productId get() = intent.getLongExtra(EXTRA_PRODUCT_ID, 0)

    override fun getLayoutResource() = R.layout.activity_vet_report

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragments, so the first one is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            showFragment(VetReportPetsFragment.newInstance(productId), false)
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When any fragment is on the back stack, the last completed pet is reopened before the
        // pop.
        if (supportFragmentManager.backStackEntryCount > 0) onCheckLastEditedPet()
        super.onBackPressed()
    }

    private fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).apply {
            // The pets fragment is added without a back-stack entry, so pressing back on it
            // finishes the activity.
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }

    private val pets get() = request.pets as MutableList<VetReportPetRequest>

    fun togglePet(pet: Pet, shouldSelect: Boolean) {
        // Removing by id first keeps at most one entry per pet: selecting twice adds it once, and
        // deselecting drops it.
        pets.removeAll { it.petId == pet.id }
        if (shouldSelect) {
            pets.add(VetReportPetRequest(petId = pet.id, petName = pet.name, petImage = pet.imageUrl, petBreed = pet.breed))
        }
        // Lets the pets fragment refresh its Next button, if it has registered a listener.
        petsListener?.onNotifyPetNextButtonState()
    }

    /**
     * Opens the details of the next selected pet still to fill; once every pet is done, sends the
     * report.
     */
    override fun onShowVetAttendeeDetails() {
        if (pets.any { !it.isCompleted }) {
            showFragment(VetAttendeeDetailsFragment.newInstance(), true)
        } else {
            submitAttendanceResume()
        }
    }

    override fun onShowVetResume() {
        showFragment(VetResumeFragment.newInstance(productId, intent.getLongExtra(EXTRA_ORDER_ID, 0)), true)
    }

    /**
     * Going back to a pet's details makes it the pet being filled again.
     */
    override fun onCheckLastEditedPet() {
        // With pets A and B completed and C not, B becomes incomplete; with none completed,
        // nothing changes.
        pets.lastOrNull { it.isCompleted }?.isCompleted = false
    }

    override fun onRequestSelectedPets() = request

    override fun setVetReportPetsListener(vetReportPetsFragmentListener: VetReportPetsFragmentListener) {
        petsListener = vetReportPetsFragmentListener
    }

    override fun setVetAttendeeDetailsListener(vetAttendeeDetailsListener: VetAttendeeDetailsListener) = Unit

    override fun submitAttendanceResume() = presenter.createVetReport(productId, request)

    override fun onSendReportSuccess() = onShowVetResume()

    override fun onSendReportError() {
        // The last completed pet is reopened, as on going back, before the error toast.
        onCheckLastEditedPet()
        toast(R.string.common_error_generic)
    }

    override fun onAttendeeFinished() {
        // RESULT_OK is set before finish so the caller receives it, and the success screen is
        // started on top.
        setResult(Activity.RESULT_OK)
        startActivity(GenericSuccessActivity.newIntent(this, GenericSuccessObject.objectForVetReportSuccess(this)))
        finish()
    }

    companion object {
        private const val EXTRA_PRODUCT_ID = "extra_product_id"
        private const val EXTRA_ORDER_ID = "extra_order_id"

        fun newIntent(context: Context, productId: Long, orderId: Long): Intent =
            Intent(context, VetReportActivity::class.java)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_ORDER_ID, orderId)
    }
}
