/*
 * Shows a paged list of hosts for one service type, with a date badge, an advanced-filters button,
 * a map button and favorites. onCreate reads the service type and builds the presenter.
 * onViewCreated either sends the user to create an address or fills params, wires the views and
 * starts the presenter once location permission is granted. The presenter calls back through the
 * SearchView methods here. params and advancedFilters are exposed through SearchView, and activity
 * results change them before asking the presenter to search again.
 */
package br.com.quarira.astro.new_structure.feature.search

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.ProfileCalendarActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.RequestCode
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.component.EndlessRecyclerView
import br.com.quarira.astro.component.RecyclerViewScrollCallback
import br.com.quarira.astro.component.calendar.CalendarDateMode
import br.com.quarira.astro.helpers.LocationHelper
import br.com.quarira.astro.mvp.entity.calendar.CalendarDates
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.mvp.view.helper.BottomNavigationHelper
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.custom.component.tooltipshowcase.TooltipShowCaseView
import br.com.quarira.astro.new_structure.data.model.host.Host
import br.com.quarira.astro.new_structure.data.model.search.AdvancedSearchFiltersMapper
import br.com.quarira.astro.new_structure.data.model.search.SearchParamsMapper
import br.com.quarira.astro.new_structure.extension.putArgs
import br.com.quarira.astro.new_structure.extension.recreate
import br.com.quarira.astro.new_structure.extension.toStringDate
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.address.AddressService
import br.com.quarira.astro.new_structure.feature.address.view.CreateAddressActivity
import br.com.quarira.astro.new_structure.feature.search.adapter.HostItem
import br.com.quarira.astro.new_structure.feature.search.adapter.SearchAdapter
import br.com.quarira.astro.new_structure.feature.search.filter.AdvancedFiltersActivity
import br.com.quarira.astro.new_structure.feature.search.filter.AdvancedFiltersUiModel
import br.com.quarira.astro.new_structure.helper.FragmentHelper
import br.com.quarira.astro.srp_map.SearchResultMapActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import java.util.Date

@RuntimePermissions
class SearchFragment : BaseFragment(),
        SearchView,
        RecyclerViewScrollCallback,
        SearchAdapter.Listener {

    companion object {
        private const val KEY_TOOLTIP_ADVANCED_FILTERS = "key_tooltip_advanced_filters"

        /**
         * Request codes told apart in onActivityResult, next to RequestCode.REQUEST_CODE_CALENDAR
         * used for the date picker.
         */
        private const val REQ_ADVANCED_FILTERS = 1
        private const val REQ_INSERT_ADDRESS = 2

        private const val ARG_SERVICE_TYPE = "br.com.quarira.astro.ARG_SERVICE_TYPE"
        private const val ARG_SEARCH_PARAMS = "br.com.quarira.astro.ARG_SEARCH_PARAMS"

        /**
         * JvmOverloads adds a Java overload without params. A null params makes onViewCreated fall
         * back to the stored address check and presenter.createSearchParams().
         */
        @JvmOverloads
        fun newInstance(serviceType: ServiceType, params: SearchParamsUiModel? = null) = SearchFragment().putArgs {
            putSerializable(ARG_SERVICE_TYPE, serviceType)
            putSerializable(ARG_SEARCH_PARAMS, params)
        }
    }

    private lateinit var topLevelActivity: TopLevelActivity
    private lateinit var presenter: SearchPresenter

    private var tooltipShowCaseView: TooltipShowCaseView?=null

    /**
     * Lazy because requireContext() needs an attached fragment; it is first used in initViews or a
     * presenter callback.
     */
    private val searchAdapter by lazy { SearchAdapter(requireContext(), listener = this) }

    var serviceType:ServiceType = ServiceType.BOARDING
    /**
     * Assigned only in the else branch of onViewCreated, so it must be set before any callback or
     * activity result reads it.
     */
    override lateinit var params: SearchParamsUiModel
    /**
     * Null means no advanced filter is chosen; setupSearchWithFiltersButton needs it non-null.
     */
    override var advancedFilters: AdvancedFiltersUiModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or one of another type, falls back to BOARDING.
        serviceType = (arguments?.getSerializable(ARG_SERVICE_TYPE) as? ServiceType)?:ServiceType.BOARDING
        presenter = SearchPresenter(this, serviceType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalArgumentException when hosted by any other activity, because the toolbar
        // and navigation calls below need TopLevelActivity.
        require(context is TopLevelActivity)
        topLevelActivity = context
        LocationHelper(context).checkGPS()
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes the toolbar items shown in onResume.
        topLevelActivity.hideToolbarItems()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without an address, no views are wired and no search starts. The REQ_INSERT_ADDRESS
        // result recreates the fragment, which runs this check again.
        if (addressNotExists()) {
            toast(R.string.msg_address_not_found)
            startActivityForResult(CreateAddressActivity.newIntent(requireContext()), REQ_INSERT_ADDRESS)
        } else {
            // Passed params win. Otherwise the presenter builds them, and the !! throws if it
            // returns null.
            params = arguments?.getSerializable(ARG_SEARCH_PARAMS) as? SearchParamsUiModel ?: presenter.createSearchParams()!!
            initViews()
            // Runs initData only once both location permissions are granted; otherwise the
            // dispatcher asks for them or shows the rationale.
            SearchFragmentPermissionsDispatcher.initDataWithCheck(this)
        }

    }

    private fun addressNotExists(): Boolean {
        // True only when no params were passed and no address is stored. Passed params count as
        // having an address even if none is stored.
        return (arguments?.getSerializable(ARG_SEARCH_PARAMS) as? SearchParamsUiModel ?: AddressService.read()) == null
    }

    override fun onResume() {
        super.onResume()
        BottomNavigationHelper.notifySearch(this)
        topLevelActivity.showToolbarSearch()
        topLevelActivity.showAddressOnToolbar()
    }

    private fun initViews() {
        // Nullable lookups skip setup silently when the view is missing from the layout.
        requireView().findViewById<EndlessRecyclerView?>(R.id.recyclerview_hosts)?.apply {
            layoutManager = LinearLayoutManager(context)
            setEndlessListener(this@SearchFragment)
            adapter = searchAdapter
            setEmptyView(requireView().findViewById<ConstraintLayout?>(R.id.container_empty_view))
        }
        initDateBadge()
        requireView().findViewById<AppCompatTextView?>(R.id.textview_advanced_filters)?.setOnClickListener {
            AnalyticsHelper.trackClickSearchFilters()
            // The current filters are passed so the screen opens with them; the chosen ones come
            // back under REQ_ADVANCED_FILTERS.
            startActivityForResult(AdvancedFiltersActivity.newIntent(requireContext(), advancedFilters, serviceType), REQ_ADVANCED_FILTERS)
        }
    }

    private fun initDateBadge(){
        updatePeriodBadge()
        requireView().findViewById<AppCompatTextView?>(R.id.textview_period_badge)?.setOnClickListener {
            setupDatePickers()
        }
    }

    private fun setupDatePickers(){
        // The result comes back under RequestCode.REQUEST_CODE_CALENDAR.
        startActivityForResult(ProfileCalendarActivity.newIntentWithSelectionMode(context, serviceType, CalendarDateMode.SEARCH), RequestCode.REQUEST_CODE_CALENDAR)
    }

    @NeedsPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Called only through initDataWithCheck.
     */
    fun initData() {
        presenter.subscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Filter and calendar results are ignored unless RESULT_OK; an address result is handled
        // whatever its result code.
        if (requestCode == REQ_ADVANCED_FILTERS && resultCode == Activity.RESULT_OK) {
            // An OK result is expected to carry the filters extra, or the !! and the cast throw.
            advancedFilters = data!!.getSerializableExtra(AdvancedFiltersActivity.EXTRA_SELECTED_FILTERS) as AdvancedFiltersUiModel
            presenter.searchWithNewParams()
        } else if (requestCode == REQ_INSERT_ADDRESS) {
            // Rebuilds the fragment so onViewCreated checks the address again, even if creation
            // was cancelled.
            recreate()
        }else if(requestCode == RequestCode.REQUEST_CODE_CALENDAR && resultCode == Activity.RESULT_OK){
            val dates = mutableListOf<Date>()
            // Each returned item is converted to a Date through its time. If the extra is missing,
            // the list stays empty and last()/first() throw NoSuchElementException.
            data!!.getParcelableExtra<CalendarDates?>("EXTRA_KEY_RANGE_OF_DATES")?.dates?.forEach{dates.add(it.time)}
            params.dates = dates
            // The list is taken as ordered: for d1, d2, d3 the range becomes dateFrom d1 to dateTo
            // d3.
            params.dateTo =  dates.last()
            params.dateFrom =  dates.first()
            presenter.searchWithNewParams()
        }
    }

    override fun onDestroyView() {
        // Presenter and tooltip are let go while the view still exists, since both were set up
        // around this view.
        presenter.detach()
        tooltipShowCaseView?.remove()
        super.onDestroyView()
    }

    override fun showFoundHosts(hostItems: List<HostItem>) {
        // Appends to the adapter, so a new search needs clearSearch first.
        searchAdapter.addSearch(hostItems)
    }

    override fun onLoadMore(page: Int) {
        // The page is set before searching, for the presenter to read from params; the search goes
        // through the permission check.
        params.page = page
        SearchFragmentPermissionsDispatcher.searchWithCheck(this)
    }

    override fun updatePeriodBadge(){
        // Boarding shows a from–to range; other types list the chosen dates.
        if(serviceType == ServiceType.BOARDING) {
            requireView().findViewById<AppCompatTextView?>(R.id.textview_period_badge)?.also {
                // A missing date is shown as an empty string in the template.
                it.text = getString(R.string.date_from_to, params.dateFrom?.toStringDate("dd/MMM") ?: "", params.dateTo?.toStringDate("dd/MMM") ?: "")
            }
        } else {
            var dateSplit = ""
            // With more than two dates, only the first and the third are shown, then "...". For 4
            // dates d1..d4 the badge reads "d1, d3...". Two dates read "d1, d2", and none leaves
            // the badge empty.
            if (params.dates.size > 2) {
                dateSplit = String.format("%s, %s...", params.dates.first().toStringDate("dd/MMM"), params.dates[2].toStringDate("dd/MMM"))
            } else {
                dateSplit = params.dates.map { it.toStringDate("dd/MMM") }.joinToString(", ")
            }
            requireView().findViewById<AppCompatTextView?>(R.id.textview_period_badge)?.also {
                it.text = dateSplit
            }
        }
    }

    override fun setupSearchWithoutFiltersButton() {
        requireView().findViewById<AppCompatTextView?>(R.id.textview_advanced_filters)?.also {
            // Unselected state, plain label and add icon mark that no filters are active.
            it.isSelected = false
            it.text = getString(R.string.common_more_filters)
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(it.context, R.drawable.ic_action_add), null)
        }
    }

    override fun setupSearchWithFiltersButton() {
        requireView().findViewById<AppCompatTextView?>(R.id.textview_advanced_filters)?.also {
            it.isSelected = true
            // The label shows how many filters are selected for this service type.
            it.text = getString(R.string.common_more_filters_selected, advancedFilters!!.getSelectedFiltersQuantity(serviceType))
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(it.context, R.drawable.ic_close_white), null)
        }
    }

    override fun showSearchMapButton() {
        requireView().findViewById<FloatingActionButton?>(R.id.btn_search_map)?.also {
            it.setOnClickListener { view ->
                val queryParams = SearchParamsMapper(serviceType).buildQueryMap(params)
                // No filters give an empty map, so only the params are sent.
                val advancedFiltersQueryParams = advancedFilters?.let { AdvancedSearchFiltersMapper().buildQueryMap(it) }.orEmpty()
                startActivity(SearchResultMapActivity.newIntent(view.context, queryParams + advancedFiltersQueryParams))
            }
            it.visibility = View.VISIBLE
        }
    }

    override fun clearSearch() {
        searchAdapter?.clear()
    }

    override fun showFiltersBar() {
        if (requireView().findViewById<androidx.appcompat.widget.AppCompatTextView?>(R.id.textview_advanced_filters) != null) {
            // Kept in a field so onDestroyView can remove it; singleUse ties it to
            // KEY_TOOLTIP_ADVANCED_FILTERS.
            tooltipShowCaseView = TooltipShowCaseView
                .Builder(requireActivity(), requireView().findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.textview_advanced_filters))
                .setTipImage(R.drawable.ic_filter_search)
                .setTipTitle(R.string.filters_hint_title)
                .setTipMsg(R.string.filters_hint_message)
                .singleUse(KEY_TOOLTIP_ADVANCED_FILTERS)
                .build()
            tooltipShowCaseView?.show()
        }
    }

    override fun onItemClicked(host: Host) {
        topLevelActivity.goToHostListDetails(host.id, serviceType)
    }

    override fun onStoriesClicked(host: Host) {
        topLevelActivity.goToStories(host.legacyHostList)
    }

    override fun onFavoriteClicked(isFavorite: Boolean, host: Host) {
        presenter.toggleFavoriteHost(isFavorite, host.id)
    }

    override fun showMustBeLoggedToFavoriteAlert() {
        showNotLoggedAlert()
        // Rebinds every row from the adapter's data, so the tapped favorite is redrawn from that
        // data.
        searchAdapter.notifyDataSetChanged()
    }

    private fun showNotLoggedAlert() {
        AlertDialog.Builder(requireContext())
                .setTitle(requireContext().getString(R.string.unavailable_feature))
                .setMessage(requireContext().getString(R.string.hostlist_logged_to_favorite))
                .setPositiveButton(R.string.ok, null)
                .show()
    }

    override fun showSearchFailed() {
        toast(R.string.common_error_generic)
        // A non-nullable lookup, unlike the others, so it throws if the layout lacks the map
        // button.
        requireView().findViewById<FloatingActionButton>(R.id.btn_search_map).apply{
            visibility = View.GONE
        }
    }

    @NeedsPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Reached through searchWithCheck from onLoadMore.
     */
    fun search() {
        presenter.search()
    }

    override fun showLoadingMore() {
        searchAdapter.showLoadingMore()
    }

    override fun hideLoadingMore() {
        searchAdapter.hideLoadingMore()
    }

    @OnShowRationale(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Proceed or cancel is skipped if the fragment is no longer added when the button is pressed.
     */
    fun showRationaleForLocation(request: PermissionRequest) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.android_permissions_generic_title)
                .setMessage(R.string.android_permissions_location_rationale)
                .setPositiveButton(R.string.common_action_allow) { _, _ -> if (isAdded) request.proceed() }
                .setNegativeButton(R.string.common_action_deny) { _, _ -> if (isAdded) request.cancel() }
                .setCancelable(false)
                .show()
    }

    @OnPermissionDenied(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    )
    fun showDeniedForLocation() {
        FragmentHelper.showToast(this, R.string.android_permissions_location_denied_explanation)
    }

    @OnNeverAskAgain(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    )
    fun showNeverAskForLocation() {
        FragmentHelper.showToast(this, R.string.android_permissions_location_never_ask_again_explanation)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant results to the dispatcher, which calls the pending @NeedsPermission
        // method or the denied or never-ask handler.
        SearchFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }
}
