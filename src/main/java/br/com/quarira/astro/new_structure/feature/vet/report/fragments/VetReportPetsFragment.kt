/*
 * First step of the vet report, where the user picks which client pets are covered. The fragment
 * fetches the pets for the product through VetReportPetsPresenter and shows them in a selectable
 * list. It sends each selection change to the hosting VetReportActivity, which owns the shared
 * VetReportRequest. The Next button is enabled only while that request holds at least one pet.
 * Pressing Next sorts the request's pets by id and moves on to attendee details.
 */
package br.com.quarira.astro.new_structure.feature.vet.report.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.mvp.view.pet.PetsSelectorAdapter
import br.com.quarira.astro.new_structure.feature.vet.report.VetReportActivity
import br.com.quarira.astro.new_structure.feature.vet.report.VetReportActivityListener
import br.com.quarira.astro.new_structure.feature.vet.report.presenters.VetReportPetsPresenter
import br.com.quarira.astro.new_structure.feature.vet.report.presenters.VetReportPetsView

class VetReportPetsFragment : BaseFragment(),
    PetsSelectorAdapter.Listener, VetReportPetsView, VetReportPetsFragmentListener {

    /**
     * Read from the arguments Bundle in initData, and stays 0 until then.
     */
    private var mProductId = 0L
    private var vetReportActivityListener: VetReportActivityListener? = null
    /**
     * Lives as long as the fragment instance does, so it survives view recreation. That lets the
     * guard in onViewCreated skip a second fetch.
     */
    private var mPetsList: List<Pet> = emptyList()

    private val mPresenter =
        VetReportPetsPresenter(
            this
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener leaves the field null, and then every call
        // through it does nothing.
        if (context is VetReportActivityListener) {
            this.vetReportActivityListener = context
            context.setVetReportPetsListener(this)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val selectedPets = vetReportActivityListener?.onRequestSelectedPets()

        // Clears the completed flag on each pet already selected, so the later steps treat them as
        // unfinished again. Then the list is rebuilt from mPetsList.
        selectedPets?.pets?.forEach {
            it.isCompleted = false
        }
        setupPetsList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vet_report_pets, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pets are fetched only the first time. When the view is recreated, the list cached in
        // mPetsList is reused.
        if (mPetsList.isNullOrEmpty()) {
            initData()
        }
        setUpView()
    }

    private fun initData() {
        arguments?.also {
            mProductId = it.getLong(ARG_PRODUCT_ID)
        }

        mPresenter.getClientPets(mProductId)
    }

    private fun setupPetsList() {
        val mAdapter = PetsSelectorAdapter(this, true)
        mAdapter.setPetItems(mPetsList)
        // A new adapter is built on each call. The view must exist here, so this must not run
        // after the view is destroyed.
        view!!.findViewById<RecyclerView>(R.id.pets_list).adapter = mAdapter
        onNotifyPetNextButtonState()
    }


    private fun setUpView() {
        onNotifyPetNextButtonState()
        view!!.findViewById<AppCompatButton>(R.id.btn_next).setOnClickListener {

            val requestList = vetReportActivityListener?.onRequestSelectedPets()
            requestList?.let {
                // Sorts the activity's shared pet list in place by petId, so later steps see pets
                // in ascending id order. For example, ids 7 and 3 become 3 and 7.
                if (it.pets.size > 1) {
                    (it.pets as MutableList).sortBy {
                        it.petId
                    }
                }
            }

            vetReportActivityListener?.onShowVetAttendeeDetails()
        }
    }

    /**
     * Does nothing if the host is not a VetReportActivity.
     */
    private fun togglePet(pet: Pet, shouldSelect: Boolean) =
        (activity as? VetReportActivity)?.togglePet(pet, shouldSelect)

    override fun onPetDetailsSelected(pet: Pet) {
        //empty method
    }

    override fun setSelectedPet(pet: Pet) {
        togglePet(pet, true)
    }

    override fun setUnselectedPet(pet: Pet) {
        togglePet(pet, false)
    }

    override fun onGetPetsSuccess(pets: List<Pet>) {
        mPetsList = pets
        setupPetsList()
    }

    override fun onGetPetsFail() {
    }

    override fun onNotifyPetNextButtonState() {
        // Elvis binds tighter than the comparison, so this reads as (size ?: 0) > 0. A null
        // listener or null request gives 0 and disables the button.
        val isAnyPetSelected = vetReportActivityListener?.onRequestSelectedPets()?.pets?.size ?: 0 > 0
        view!!.findViewById<AppCompatButton>(R.id.btn_next).isEnabled = isAnyPetSelected
    }

    companion object {
        private const val ARG_PRODUCT_ID = "product_id"

        @JvmStatic
        fun newInstance(productId: Long) =
            VetReportPetsFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PRODUCT_ID, productId)
                }
            }
    }
}
