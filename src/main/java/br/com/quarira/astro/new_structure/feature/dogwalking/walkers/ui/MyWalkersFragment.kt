/*
 * Shows the user's dog walkers in a RecyclerView, with a loading overlay and an empty state. On
 * each resume it either asks MyWalkersPresenter for profiles from the server or goes straight to
 * the profiles cached in WalkersManager. After a successful fetch the list is saved there first,
 * and success and failure both end in the same step that renders whatever WalkersManager holds.
 * Toggling a walker's favorite sends the change through the presenter, moves the row and updates
 * the cached profile. The presenter is created in onViewCreated and detached in onDestroy.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.walkers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile
import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.dogwalking.walkers.adapter.MyWalkersAdapter
import br.com.quarira.astro.new_structure.helper.preferences.WalkersManager

class MyWalkersFragment : BaseFragment(), MyWalkersView, EmptyViewComponent.Listener {

    companion object {

        /**
         * Bundle key for the flag set in newInstance and read back in initData.
         */
        const val LOAD_REMOTE_WALKERS = "load_walkers"

        fun newInstance(isLoadRemoteWalkers: Boolean): MyWalkersFragment {
            return MyWalkersFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(LOAD_REMOTE_WALKERS, isLoadRemoteWalkers)
                }
            }
        }
    }

    private lateinit var mAdapter: MyWalkersAdapter
    private lateinit var mPresenter: MyWalkersPresenter
    /**
     * Besides choosing remote or cached loading, this flag decides whether an empty list shows the
     * empty state.
     */
    private var isLoadRemoteWalkers = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_my_walkers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onViewCreated means each return to the screen fetches or
        // re-reads the list again.
        initData()
    }

    override fun onDestroy() {
        mPresenter.detach()
        super.onDestroy()
    }

    override fun showLoadingNew() {
        // isVisible is false when the fragment is hidden or has no attached view, so requireView()
        // is not reached in those states.
        if (isVisible) {
            requireView().findViewById<RelativeLayout>(R.id.loading_first_view).visibility = View.VISIBLE
        }
    }

    override fun hideLoadingNew() {
        if (isVisible) {
            requireView().findViewById<RelativeLayout>(R.id.loading_first_view).visibility = View.GONE
        }
    }

    override fun emptyViewDidSelectAction() {
        // The action does nothing unless the hosting activity is a TopLevelActivity.
        activity.run {
            if (this is TopLevelActivity) {
                openDogWalkingSubHome()
            }
        }
    }

    private fun initUI() {
        mPresenter = MyWalkersPresenter(this)
        requireView().findViewById<TextView>(R.id.loading_txt).text = getString(R.string.loading_walkers)
        initRecyclerView()
        initEmptyView()
    }

    private fun initData() {
        // Missing arguments count as false, which means cached-only loading.
        isLoadRemoteWalkers = arguments?.getBoolean(LOAD_REMOTE_WALKERS) ?: false
        if (isLoadRemoteWalkers) {
            mPresenter.getDogWalkingProfiles()
        } else {
            getWalkerProfiles()
        }
    }

    private fun initRecyclerView() {
        // The adapter reports the tapped walker and its row index; updateFavorite takes
        // walker.isFavorite as the new state.
        mAdapter = MyWalkersAdapter { walker, position -> updateFavorite(walker, position) }
        requireView().findViewById<RecyclerView>(R.id.rv_walkers).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_walkers).adapter = mAdapter
    }

    private fun initEmptyView() {
        requireView().findViewById<EmptyViewComponent>(R.id.empty_view).setupWithDTO(EmptyViewComponent.EmptyViewDTO(R.drawable.img_illustration_cherry_on_leash, getString(R.string.dog_walking_my_walkers_empty_list), getString(R.string.dog_walking_my_walkers_empty_list_info), getString(R.string.dog_walking_first_walk_request_walks), this))
    }

    private fun updateFavorite(walker: DogWalkingProfile, position: Int) {
        // The row move and cache update happen at once, without waiting for the server; a failed
        // update only shows a toast.
        mPresenter.updateFavoriteHero("DogWalkingProfile", walker.id, walker.isFavorite)
        mAdapter.moveWalkerItem(position, walker.isFavorite)
        WalkersManager.updateProfile(walker)
    }

    /**
     * The suppression covers the cast of the cached profile list to the adapter's item type below.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getWalkerProfiles() {
        WalkersManager.profiles.run {
            // The empty state is only shown after a remote load found no walkers
            if (isNullOrEmpty() && isLoadRemoteWalkers) {
                if (isVisible) {
                    requireView().findViewById<RecyclerView>(R.id.rv_walkers).visibility = View.GONE
                    requireView().findViewById<EmptyViewComponent>(R.id.empty_view).visibility = View.VISIBLE
                }
            } else {
                if (isVisible) {
                    requireView().findViewById<RecyclerView>(R.id.rv_walkers).visibility = View.VISIBLE
                    requireView().findViewById<EmptyViewComponent>(R.id.empty_view).visibility = View.GONE
                }
                // Relies on the cached list being an ArrayList at runtime; the whole list replaces
                // the adapter's items, then a full refresh follows.
                mAdapter.setMyWalkers(this as ArrayList<BaseItemViewHolder>?)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onFavoriteUpdateSuccess(favorite: Boolean) {}

    override fun onFavoriteUpdateFail() {
        toast(R.string.fail_message_check_connection_and_try_again)
    }

    override fun onGetDogWalkingProfilesSuccess(profiles: ArrayList<DogWalkingProfile>) {
        // Saving before rendering matters because getWalkerProfiles reads only from
        // WalkersManager, not from this parameter.
        WalkersManager.saveProfiles(profiles)
        getWalkerProfiles()
    }

    override fun onGetDogWalkingProfilesFail() {
        // A failed fetch falls back to the cache; with nothing cached the empty state appears,
        // since this path runs only with the remote flag on.
        getWalkerProfiles()
    }
}
