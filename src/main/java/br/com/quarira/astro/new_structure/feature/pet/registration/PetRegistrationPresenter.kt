/*
 * Backs a pet add-or-edit form. The screen writes the user's choices into the public fields, and
 * loadData first copies an existing pet into them when one was passed in. save then rebuilds a Pet
 * from those fields and sends it to the create or update call. Breed lists are fetched per
 * species, with loading shown on the view; failures are logged and shown as a generic error.
 * canSave gates saving, and title picks the heading from whether a pet was given.
 */
package br.com.quarira.astro.new_structure.feature.pet.registration

import br.com.quarira.astro.R
import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.PetsBO
import br.com.quarira.astro.new_structure.data.model.pet.PetBreed
import br.com.quarira.astro.new_structure.data.model.pet.PetSize
import br.com.quarira.astro.new_structure.data.model.pet.PetSpecies
import br.com.quarira.astro.new_structure.extension.logCrashlyticsException
import br.com.quarira.astro.new_structure.feature.pet.model.PetVaccine
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale

class PetRegistrationPresenter(
    private val view: PetRegistrationView,
    private val scheduler: BaseSchedulerProvider = SchedulerProvider(),
    private val petsBO: PetsBO = PetsBO(),
    private val pet: Pet?,
) : BasePresenter() {

    var name: String? = null
    var gender: String? = null
    var isSpayed: Boolean? = null
    var species: PetSpecies? = null
    var breedsList: List<PetBreed> = ArrayList()
    var petSize: PetSize? = null
    var birthDay: Int? = null
    var birthMonth: Int? = null
    var birthYear: Int? = null
    var isFriendly: Boolean? = null
    var fullYearActive: Boolean = false
    var petVaccines: Set<PetVaccine> = emptySet()
    var petBreed: String? = null

    var petObj: Pet? = null
    /**
     * Fixed at construction from the passed pet, so title never changes even if petObj is later
     * set.
     */
    private val isEdit = pet != null

    fun loadData() {
        pet?.let {
            petObj = it
            name = it.name
            gender = it.gender
            // Stored strings are uppercased to match enum constant names; a value with no matching
            // constant makes valueOf throw.
            species = it.species?.uppercase(Locale.getDefault())?.let { species -> PetSpecies.valueOf(species) }
            petSize = it.size?.uppercase(Locale.getDefault())?.let { size -> PetSize.valueOf(size) }
            petBreed = it.breed
            // Flags are stored as "1"/"0" strings; any other value, including null, reads as
            // false.
            isFriendly = it.isFriendly == "1"
            isSpayed = it.isSpayed == "1"
            birthDay = it.birthDay
            birthMonth = it.birthMonth
            birthYear = it.birthYear
            // True only when all three date parts are present, so a year-only birth date leaves it
            // false.
            fullYearActive = birthYear != null && birthMonth != null && birthDay != null

            val isDhlpVaccinated = it.dhlpVaccinated == "1"
            val isRabiesVaccinated = it.rabiesVaccinated == "1"

            // Each vaccine flag equal to "1" adds its enum entry, the same set generatePet turns
            // back into flags.
            val vaccines: MutableSet<PetVaccine> = mutableSetOf()
            if (isDhlpVaccinated) {
                vaccines.add(PetVaccine.V8V10)
            }
            if (isRabiesVaccinated) {
                vaccines.add(PetVaccine.RABBIES)
            }

            petVaccines = vaccines
        }
    }

    /**
     * breedsList is replaced only on success; on error the previous list stays.
     */
    fun loadBreedListForSpecies(species: PetSpecies) {
        petsBO.loadBreeds(species)
            .applyIoToMainSchedulers(scheduler)
            .applyLoading(view)
            .subscribeBy(
                onError = {
                    logCrashlyticsException(e = it)
                    view.showGenericError()
                },
                onSuccess = {
                    this.breedsList = it.breeds
                }
            )
            .addTo(compositeDisposable)
    }

    fun save() {
        val pet = generatePet()
        // An id of 0 marks a pet not yet stored and goes to createPet; any other id goes to
        // updatePet.
        if (pet.id == 0L) {
            petsBO.createPet(pet)
                .applyIoToMainSchedulers(scheduler)
                .applyLoading(view)
                .subscribeBy(
                    onError = {
                        logCrashlyticsException(e = it)
                        view.showGenericError()
                    },
                    onSuccess = {
                        view.didUpdate()
                    }
                )
                .addTo(compositeDisposable)
        } else {
            petsBO.updatePet(pet)
                .applyIoToMainSchedulers(scheduler)
                .applyLoading(view)
                .subscribeBy(
                    onError = {
                        logCrashlyticsException(e = it)
                        view.showGenericError()
                    },
                    onSuccess = {
                        view.didUpdate()
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    private fun generatePet(): Pet {
        // Reusing petObj mutates the pet passed in, and fields not written here, such as id and
        // isFriendly, keep their loaded values.
        val pet: Pet = petObj ?: Pet()

        // A null name is saved as an empty string, and a null isSpayed below is saved as "0".
        pet.name = name ?: ""
        pet.gender = gender
        pet.breed = petBreed
        pet.species = species?.key
        pet.size = petSize?.key
        pet.isSpayed = if (isSpayed == true) "1" else "0"
        pet.birthDay = birthDay
        pet.birthMonth = birthMonth
        pet.birthYear = birthYear
        pet.rabiesVaccinated = if (petVaccines.contains(PetVaccine.RABBIES)) "1" else "0"
        pet.dhlpVaccinated = if (petVaccines.contains(PetVaccine.V8V10)) "1" else "0"

        return pet
    }

    fun canSave(): Boolean {
        // The date clause reduces to birthYear != null, since its first branch also needs the
        // year. For example, year 2020 with a null day and month still passes.
        return gender != null &&
                name.isNullOrEmpty().not() &&
                species != null &&
                isSpayed != null &&
                petSize != null &&
                petBreed != null &&
                (fullYearActive && birthDay != null && birthMonth != null && birthYear != null || birthYear != null)
    }

    fun title(): Int {
        return if (!isEdit) {
            R.string.pet_registration_add_pet
        } else {
            R.string.pet_registration_edit
        }
    }

}
