/*
 * Shows one category of inbox cards as a paged, searchable, pull-to-refresh list and opens chat or
 * detail screens from its items. Each onResume wires the recycler view, the empty view and the
 * swipe layout, then reloads from page 1. The fragment hands itself to InboxPresenter as its view,
 * and onInboxItemsGot and onInboxTotalPagesGot append items and record the page count. Scrolling
 * reaches onLoadMore, which fetches further pages up to mTotalPages, while search text and
 * pull-to-refresh clear the list and start over. The category and the tab callback are set through
 * newInstance; the filter, page counters, adapter and presenter are state shared by all these
 * paths.
 */
package br.com.quarira.astro.new_structure.feature.inbox.list

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.component.EndlessRecyclerView
import br.com.quarira.astro.component.RecyclerViewScrollCallback
import br.com.quarira.astro.models.Reservation
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.presenter.inbox.InboxPresenter
import br.com.quarira.astro.mvp.ui.activities.dog_walking.DogWalkingDetailsActivity
import br.com.quarira.astro.mvp.ui.activities.message.AbstractChatActivity
import br.com.quarira.astro.mvp.ui.activities.message.InHouseChatActivity
import br.com.quarira.astro.mvp.view.inbox.InboxListItemView
import br.com.quarira.astro.mvp.view.inbox.InboxView
import br.com.quarira.astro.mvp.view.inbox.adapter.InboxListRecyclerViewAdapter
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent
import br.com.quarira.astro.new_structure.data.model.enums.InboxCategoryType
import br.com.quarira.astro.new_structure.data.model.inbox.InboxCard
import br.com.quarira.astro.new_structure.data.model.inbox.InboxListItem
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.inbox.InboxStatus
import br.com.quarira.astro.new_structure.feature.inbox.InboxChangeTabView
import br.com.quarira.astro.new_structure.feature.offer_details.OfferDetailsActivity
import br.com.quarira.astro.new_structure.feature.order_details.OrderDetailsActivity
import br.com.quarira.astro.new_structure.helper.FragmentHelper
import java.util.Locale

class InboxListFragment : BaseFragment(), InboxView, InboxListItemView,
    RecyclerViewScrollCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created on first use by getExistingPresenter and then reused, so every page request goes
     * through the same presenter.
     */
    private var mPresenter: InboxPresenter? = null
    /**
     * Receives the archived flag returned from the chat screen; set only by newInstance.
     */
    private var mView: InboxChangeTabView? = null
    /**
     * Created on first use by getExistingAdapter and reused across resumes, so the same adapter is
     * reattached each time and is emptied by clearList.
     */
    private var mAdapter: InboxListRecyclerViewAdapter? = null

    private var mInboxCategoryType: InboxCategoryType? = null
    /**
     * Null or empty means no name filter; otherwise it holds search text of three or more
     * characters and is sent with every page request.
     */
    private var mNameFilter: String? = null
    private var mCurrentPage = 1
    /**
     * Stays at 1 until onInboxTotalPagesGot reports a count, so onLoadMore fetches nothing further
     * before the first reply.
     */
    private var mTotalPages = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the framework would not call onCreateOptionsMenu, and the search view would
        // never be set up.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_inbox_list, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume rather than once, so the list is rebuilt from page 1 whenever the
        // user comes back to this screen.
        setupRecyclerView(mInboxCategoryType)
        setupSwipeRefreshLayout()
        initList()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        val mainActivity = activity as? TopLevelActivity

        mainActivity?.hideToolbarItems()

        inflater.inflate(R.menu.menu_dialogs, menu)
        setupSearchViewMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CHAT_REQUEST_CODE
            && resultCode == Activity.RESULT_OK
        ) {
            // Null when no result intent came back, so the tab view may receive null rather than
            // false.
            val isArchived = data?.getBooleanExtra(AbstractChatActivity.ARCHIVED_KEY, false)

            mView?.onProductFromTabArchived(isArchived)
        }

        // Any return from the details screen clears the list, whatever the result code, and the
        // reload in onResume fills it again from page 1.
        if (requestCode == DETAILS_REQUEST_CODE) {
            clearList()
        }
    }

    private fun setupSwipeRefreshLayout() {
        val swipeRefreshLayout =
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)

        swipeRefreshLayout.setOnRefreshListener(this)
        swipeRefreshLayout.setColorSchemeResources(R.color.dh_primary, R.color.grey_500)
    }

    private fun setupRecyclerView(inboxCategoryType: InboxCategoryType?) {
        val adapter = getExistingAdapter(inboxCategoryType)

        // The adapter is attached before the endless listener so that onLoadMore always appends
        // into the adapter that the list shows.
        requireView().findViewById<EndlessRecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<EndlessRecyclerView>(R.id.recycler_view).setEndlessListener(this)

        setupEmptyView(inboxCategoryType)
    }

    private fun setupEmptyView(inboxCategoryType: InboxCategoryType?) {
        inboxCategoryType?.let { categoryType ->
            val descriptionResourceId = categoryType.descriptionResourceId
            val emptyDescriptionResourceId = getString(R.string.inbox_title_empty)
            // Fills the generic empty title with the category's own description in lower case,
            // using the device locale.
            val formattedDescriptionResourceId = java.lang.String.format(
                emptyDescriptionResourceId,
                getString(descriptionResourceId).lowercase(Locale.getDefault())
            )

            val emptyViewDTO = R.drawable.img_illustration_cherry_sleeping.let { drawableResId ->
                getString(categoryType.emptyResourceId).let { emptyResourceId ->
                    EmptyViewComponent.EmptyViewDTO(
                        imageResourceId = drawableResId,
                        title = formattedDescriptionResourceId,
                        subtitle = emptyResourceId,
                        listener = null,
                        btnTitle = null,
                    )
                }
            }

            requireView().findViewById<EmptyViewComponent>(R.id.empty_view)
                .setupWithDTO(emptyViewDTO)
        }
    }

    private fun setupSearchViewMenu(menu: Menu) {
        // The cast assumes menu_dialogs declares an appcompat SearchView as the action view of
        // this item.
        val searchView = menu.findItem(R.id.action_search_dialogs).actionView as SearchView
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager

        // Ties the search view to the searchable configuration of the hosting activity's
        // component.
        searchView.setSearchableInfo(
            searchManager.getSearchableInfo(
                activity?.componentName
            )
        )
        searchView.setIconifiedByDefault(true)
        searchView.setQueryRefinementEnabled(true)

        setSearchViewHintText(searchView)
        setupSearchViewMenuListeners(searchView)
    }

    private fun setupSearchViewMenuListeners(searchView: SearchView) {
        searchView.setOnSearchClickListener { AnalyticsHelper.trackClickSearchDialog() }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchByName(query)

                // Returning false leaves the SearchView's default handling in place after the list
                // has been reloaded.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchByName(newText)

                return false
            }
        })
    }

    private fun searchByName(nameFilter: String) {
        // A filter of one or two characters clears the stored filter, reloading only when a
        // filter was applied before. Empty text or three or more characters reloads from
        // page 1. For example, "ab" typed first does nothing visible, while "abc" reloads the list.
        if (nameFilter.isNotEmpty() && nameFilter.length < 3) {
            if (!mNameFilter.isNullOrEmpty()) {
                mNameFilter = null

                clearList()
                initList()
            }
        } else {
            mNameFilter = nameFilter

            clearList()
            initList()
        }
    }

    private fun setSearchViewHintText(searchView: SearchView?) {
        searchView?.let {
            mInboxCategoryType?.let {
                // The hint is set only when a category is known, and it shows the category's
                // toString value inside the inbox_search_hint text.
                val searchHint = String.format(
                    getString(R.string.inbox_search_hint),
                    mInboxCategoryType.toString()
                )

                searchView.queryHint = searchHint
            }
        }
    }

    private fun getExistingAdapter(inboxCategoryType: InboxCategoryType?): InboxListRecyclerViewAdapter? {
        if (mAdapter == null) {
            mAdapter = InboxListRecyclerViewAdapter(inboxCategoryType, this)
        }

        return mAdapter
    }

    private fun getExistingPresenter(): InboxPresenter? {
        if (mPresenter == null) {
            mPresenter = InboxPresenter(this)
        }

        return mPresenter
    }

    private fun addItemsToList(inboxListItems: List<InboxListItem>) {
        // Results that arrive while the fragment is not visible are dropped, so no views are
        // touched after it leaves the screen.
        if (isVisible) {
            var fixedInboxListItems = inboxListItems

            // A host who is not active and is not in client mode never sees reservation or day
            // care cards.
            if (isUserInactivatedHostAndNotInClientMode) {
                fixedInboxListItems = fixedInboxListItems
                    .filter { inboxListItem -> inboxListItem.type !== InboxListItem.InboxListItemType.CARD_RESERVATION }
                    .filter { inboxListItem -> inboxListItem.type !== InboxListItem.InboxListItemType.CARD_DAY_CARE }
            }

            // The check runs after filtering, so a page whose cards were all removed shows the
            // empty view just as an empty reply does.
            if (fixedInboxListItems.isEmpty()) {
                requireView().findViewById<EmptyViewComponent>(R.id.empty_view)
                    .visibility = View.VISIBLE
            } else {
                val adapter = getExistingAdapter(mInboxCategoryType)

                adapter?.addInboxListItemsAndNotify(fixedInboxListItems)
            }
        }
    }

    /**
     * True only when the session is neither an active host nor in client mode.
     */
    private val isUserInactivatedHostAndNotInClientMode: Boolean
        get() {
            val session = Session.getInstance()

            return !session.isActiveHost && !session.isClientMode
        }

    /**
     * Sends "hero" or "user" depending on the session mode, together with the category, the page
     * and the current name filter.
     */
    private fun getInboxCards(page: Int) =
        Session.getInstance()
            .let { if (it.isHeroMode) "hero" else "user" }
            .let {

                val presenter = getExistingPresenter()

                presenter?.getInboxCards(it, mInboxCategoryType, page, mNameFilter)
            }

    private fun openDialog(inboxCard: InboxCard) {
        val intent = InHouseChatActivity.newIntentWithDialogIDAndSelectedInboxCard(
            activity,
            inboxCard
        )

        // The request code lets onActivityResult pass the chat screen's archived flag on to mView.
        startActivityForResult(intent, CHAT_REQUEST_CODE)
    }

    override fun onInboxItemsGot(inboxListItems: List<InboxListItem>) {
        addItemsToList(inboxListItems)
    }

    override fun onInboxTotalPagesGot(totalPages: Int) {
        mTotalPages = totalPages
    }

    override fun onInboxFailure() {
        FragmentHelper.showToast(this, R.string.common_message_error)
    }

    override fun showLoading() {
        if (isVisible) {
            requireView().findViewById<View>(R.id.loading).visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        if (isVisible) {
            requireView().findViewById<View>(R.id.loading).visibility = View.GONE
        }
    }

    override fun onInboxStatusGot(inboxStatus: InboxStatus?) {
    }

    override fun onInboxCardGot(inboxCard: InboxCard) {
    }

    override fun showHostApprovedExplanation(reservation: Reservation?) {
    }

    override fun onInboxCardArchived(archived: Boolean) {
    }

    override fun onOpenChatClicked(inboxCard: InboxCard) {
        // Cards without a dialog id are ignored: nothing is tracked and no chat opens.
        inboxCard.dialogId?.let {
            AnalyticsHelper.trackClickOpenDialog()

            openDialog(inboxCard)
        }
    }

    override fun onDogWalkingOpenDetailsClicked(walkingId: Long) {
        startActivity(DogWalkingDetailsActivity.newInstance(context, walkingId.toInt()))
    }

    override fun onOrderOpenDetailsClicked(inboxCard: InboxCard, orderId: Long) {
        val isOfferInbox = inboxCard.productType == InboxProductType.OFFER
        val isHeroMode = Session.getInstance().isHeroMode
        // Only an offer card in hero mode opens the offer details; any other pairing opens order
        // details. Both receive the card's productId.
        val intent = if (isOfferInbox && isHeroMode) {
            OfferDetailsActivity.newIntent(requireContext(), inboxCard.productId)
        } else {
            OrderDetailsActivity.newIntent(requireContext(), inboxCard.productId)
        }
        // Uses DETAILS_REQUEST_CODE so that coming back from either details screen clears the
        // list.
        startActivityForResult(
            intent,
            DETAILS_REQUEST_CODE
        )
    }

    override fun onArchiveInboxCardFailure(archive: Boolean) {
    }

    override fun onOpenSearchClicked() {
        AnalyticsHelper.trackClickSimilarHostsInbox()

        goToSRP()
    }

    /**
     * The next page is one past the reported page. For example, with 3 total pages, page 1
     * requests page 2, while page 3 gives 4, which exceeds the total, so nothing is fetched.
     */
    override fun onLoadMore(page: Int) {
        mCurrentPage = page + 1

        if (mCurrentPage <= mTotalPages) {
            getInboxCards(mCurrentPage)
        }
    }

    override fun onRefresh() {
        clearList()
        initList()
    }

    private fun initList() {
        // The list is cleared and page 1 is requested only when FragmentHelper.hasValidActivity
        // accepts this fragment.
        if (FragmentHelper.hasValidActivity(this)) {
            clearList()
            // Resets paging so that later onLoadMore calls count again from page 1.
            mCurrentPage = 1
            getInboxCards(mCurrentPage)

            // The refresh spinner is switched off right after the request is started, not when its
            // results arrive.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
                false
        }
    }

    private fun clearList() {
        // Resets the endless scroll state and hides the empty view, so a new load starts with a
        // blank, scrollable list.
        requireView().findViewById<EndlessRecyclerView>(R.id.recycler_view)?.reset()
        requireView().findViewById<EmptyViewComponent>(R.id.empty_view)?.visibility = View.GONE

        // Uses the shared adapter, creating it if needed, so the items it holds are emptied before
        // the next page-1 load.
        getExistingAdapter(mInboxCategoryType)?.reset()
    }

    private fun goToSRP() {
        startActivity(TopLevelActivity.newIntentToSRP(activity))
    }

    companion object {
        // Request code used when opening the chat screen
        private const val CHAT_REQUEST_CODE = 806

        // Request code used when opening the offer or order details screen
        private const val DETAILS_REQUEST_CODE = 189

        /**
         * Sets the category and tab view directly on the new instance; both are read by the setup,
         * search hint, loading and result handling above.
         */
        fun newInstance(
            inboxCategoryType: InboxCategoryType,
            view: InboxChangeTabView
        ) =
            InboxListFragment().apply {
                mInboxCategoryType = inboxCategoryType
                mView = view
            }
    }
}
