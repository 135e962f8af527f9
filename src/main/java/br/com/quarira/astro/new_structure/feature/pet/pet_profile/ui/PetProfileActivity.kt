/*
 * Shows one pet's profile, with a header filled from the view model's profile stream and a paged
 * area whose tabs get their titles from a mediator. onCreate must set the content view first,
 * since every later step reads views from the lazily inflated binding. The view model's loading
 * streams switch one shared loading view on and off. The pet id from the launching intent is
 * passed to the pager adapter, which is installed before the tab mediator attaches.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import br.com.quarira.astro.databinding.ActivityPetProfileAppBinding
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.new_structure.custom.view.LoadingView
import br.com.quarira.astro.new_structure.extension.onObserve
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_models.PetProfileViewModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetProfileViewObject
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val PET_ID = "pet-id"

class PetProfileActivity : AppCompatActivity() {

    private val viewModel: PetProfileViewModel by viewModel()

    /**
     * Created on first access in onCreate, on the main thread, so the unsynchronized lazy mode is
     * enough.
     */
    private val binding: ActivityPetProfileAppBinding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityPetProfileAppBinding.inflate(layoutInflater)
    }

    /**
     * Built only when the first loading event arrives; show and hide both act on this same
     * instance.
     */
    private val loadingView: LoadingView by lazy {
        LoadingView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setUpToolbar()
        setUpViewModel()
        setUpViews()
        // Must run after setUpViews, because attaching a TabLayoutMediator to a ViewPager2 that
        // has no adapter throws.
        setUpTabMediator(binding.petProfileTabLayout, binding.petProfileViewPager)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true tells the framework the toolbar up arrow was handled, so the arrow acts
        // like the back button.
        onBackPressed()
        return true
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun setUpViewModel() {
        setPetProfileObserver()
        setLoadingObserver()
    }

    private fun setPetProfileObserver() {
        onObserve(viewModel.petProfile) { setPetProfile(it) }
    }

    private fun setPetProfile(petProfile: PetProfileViewObject) {
        binding.petProfileNameText.text = petProfile.name
        // The species holds a string resource id, which is resolved here for the current locale.
        binding.petProfileSubtitleSpeciesText.text = getString(petProfile.specie.stringId)
        binding.petProfileSubtitleAgeText.text = petProfile.age
        setPetProfileImage(petProfile.image, binding.petProfileImage)
    }

    private fun setPetProfileImage(
        image: String,
        imageView: ImageView,
    ) {
        ImageLoaderHelper.loadImageToImageView(this, image, imageView)
    }

    private fun setLoadingObserver() {
        onObserve(viewModel.showLoading) { showLoading() }
        onObserve(viewModel.hideLoading) { hideLoading() }
    }

    private fun setUpViews() {
        val petId = getPetId()
        val adapter = PetProfileViewPagerAdapter(petId, supportFragmentManager, lifecycle)
        binding.petProfileViewPager.adapter = adapter
    }

    private fun getPetId(): Long? {
        // Gives null when the intent has no extras at all, but 0 when extras exist without this
        // key, since Bundle.getLong defaults to zero.
        return intent.extras?.getLong(PET_ID)
    }

    private fun setUpTabMediator(
        petProfileTabLayout: TabLayout,
        petProfileViewPager: ViewPager2,
    ) {
        // Tab 0 is the general tab, tab 1 the pet profile tab
        TabLayoutMediator(petProfileTabLayout, petProfileViewPager) { tab, position ->
            when (position) {
                // Positions other than 0 and 1 match no branch of the when and keep an empty tab
                // label.
                0 -> tab.text = getString(PetProfileTabTitle.GENERAL.title)
                1 -> tab.text = getString(PetProfileTabTitle.PET_PROFILE.title)
            }
        }.attach()
    }

    private fun showLoading() {
        loadingView.show()
    }

    private fun hideLoading() {
        loadingView.hide()
    }
}
