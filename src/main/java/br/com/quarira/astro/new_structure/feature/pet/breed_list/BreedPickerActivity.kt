/*
 * Shows a searchable list of breed names taken from the starting Intent and returns the one the
 * user taps as the activity result. onCreate builds the presenter from the species and breed-list
 * extras, with this activity as its view. Each change to the search text goes to presenter.search,
 * which calls updateList, which replaces the adapter's names. A tapped row reaches onItemClicked
 * through the adapter listener, which sets RESULT_OK with the name and finishes. Callers should
 * build the Intent with newIntent so the extras use the keys that onCreate reads.
 */
package br.com.quarira.astro.new_structure.feature.pet.breed_list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.component.EndlessRecyclerView
import br.com.quarira.astro.new_structure.data.model.pet.PetBreed
import br.com.quarira.astro.new_structure.data.model.pet.PetSpecies
import br.com.quarira.astro.new_structure.feature.pet.breed_list.adapter.BreedListAdapter
import java.io.Serializable

class BreedPickerActivity : BaseActivity(), BreedListAdapter.Listener, BreedPickerView {

    lateinit var presenter: BreedPickerPresenter

    /**
     * The activity serves as both the adapter's context and its click listener.
     */
    private val breedAdapter: BreedListAdapter by lazy { BreedListAdapter(this, listener = this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras are read with safe casts, so a missing or wrong-typed extra becomes null rather
        // than throwing.
        presenter =
            BreedPickerPresenter(
                intent.getSerializableExtra(SPECIES_KEY) as? PetSpecies,
                this,
                intent.getSerializableExtra(BREED_LIST_KEY) as? ArrayList<PetBreed>
            )
        initViews()
        // This runs after initViews so the adapter is attached before the first update; "" is
        // contained in every name, so the full list shows at start.
        presenter.search("")
    }

    private fun initViews() {
        toolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }

        findViewById<EndlessRecyclerView>(R.id.breeds_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = breedAdapter
        }

        findViewById<SearchView>(R.id.search_breed).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling; filtering happens
            // only as the text changes.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null text becomes "", so clearing the box brings back the whole list.
                presenter.search(newText.orEmpty())
                return true
            }
        })
    }

    override fun onItemClicked(name: String) {
        // Only the name string is returned, not a PetBreed.
        setResult(Activity.RESULT_OK, Intent().putExtra(SELECTED_BREED_NAME_KEY, name))
        finish()
    }

    override fun getLayoutResource(): Int = R.layout.activity_breed_picker

    override fun updateList(names: List<String>) = breedAdapter.setNames(names)

    companion object {
        fun newIntent(context: Context,
                      list: List<PetBreed>, species: PetSpecies) =
            Intent(context, BreedPickerActivity::class.java).apply {
                putExtra(SPECIES_KEY, species)
                // The cast selects the Serializable overload of putExtra and throws if the list is
                // not Serializable; onCreate reads it back as an ArrayList.
                putExtra(BREED_LIST_KEY, list as Serializable)
            }

        private const val SPECIES_KEY = "SPECIES_KEY"
        private const val BREED_LIST_KEY = "BREED_LIST"
        const val SELECTED_BREED_NAME_KEY = "SELECTED_BREED_NAME"
    }
}
