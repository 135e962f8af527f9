/*
 * Shows the session user's pets in a scrolling list, with buttons to add, edit, delete or open a
 * pet. On create it builds a PetListPresenter and asks it to load pets. The presenter calls back
 * onPetsLoaded, which stores the list on the session user and hands it to the adapter. Row taps
 * reach this activity through PetListAdapter.Listener: add and edit open the registration screen
 * for a result, delete asks for confirmation first, and a tap on the row opens the profile. A
 * successful registration result triggers a fresh load.
 */
package br.com.quarira.astro.new_structure.feature.pet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.component.EndlessRecyclerView
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder
import br.com.quarira.astro.new_structure.custom.view.ModalView
import br.com.quarira.astro.new_structure.feature.pet.adapter.PetListAdapter
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.ui.PetProfileActivity
import br.com.quarira.astro.new_structure.feature.pet.registration.PetRegistrationActivity

/**
 * Extra key under which petProfile puts the tapped pet's id.
 */
private const val PET_ID = "pet-id"

class PetListActivity : BaseActivity(), PetListView, PetListAdapter.Listener {

    /**
     * Set in onCreate before initViews and loadPets run; reading it before that throws.
     */
    private lateinit var presenter: PetListPresenter

    /**
     * Created on first access in initViews, with this activity as the listener for every row.
     */
    private val petListAdapter: PetListAdapter by lazy {
        PetListAdapter(listener = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar)
        presenter = PetListPresenter(this)
        initViews()

        presenter.loadPets()
    }

    override fun getLayoutResource(): Int = R.layout.activity_pet_list

    private fun initViews() {
        setSupportActionBar(toolbar)
        toolbar.title = getString(R.string.navigation_drawer_my_pets)

        findViewById<EndlessRecyclerView>(R.id.pet_recycler_view).run {
            layoutManager = LinearLayoutManager(context)
            adapter = petListAdapter
        }

        findViewById<AppCompatButton>(R.id.add_pet_button).setOnClickListener {
            showPetRegistration()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts here, and a canceled registration leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            presenter.loadPets()
        }
    }

    override fun editPet(pet: Pet) {
        showPetRegistration(pet)
    }

    /**
     * Adding (null pet) and editing both use the same request code, and onActivityResult does not
     * tell them apart.
     */
    private fun showPetRegistration(pet: Pet? = null) {
        startActivityForResult(PetRegistrationActivity.newIntent(this, pet), PetRegistrationActivity.PET_REGISTRATION_CODE)
    }

    override fun deletePet(pet: Pet) {
        // Deletion waits for the modal: only the second action calls the presenter, and the new
        // list then comes from the delete response.
        ModalView(this, ModalObjectBuilder.modalForPetDeletion(this, pet.name), object : ModalView.Listener {
            override fun callToActionTapped() {
            }

            override fun otherCallToActionTapped() {
                presenter.deletePet(pet)
            }
        }).show()
    }

    override fun petProfile(pet: Pet) {
        val intent = Intent(this, PetProfileActivity::class.java).also {
            it.putExtra(PET_ID, pet.id)
        }
        startActivity(intent)
    }

    override fun onPetsLoaded(pets: List<Pet>) {
        // This also runs after a delete, so the session copy matches what the list shows.
        Session.getUserInstance().pets = pets
        petListAdapter.setPets(pets)
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, PetListActivity::class.java)
    }
}
