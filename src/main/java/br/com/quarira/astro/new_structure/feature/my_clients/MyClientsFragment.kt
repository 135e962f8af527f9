/*
 * Lists the user's clients in a paged RecyclerView with a search box, and leaves every loading and
 * search decision to MyClientsPresenter. Typing restarts a 1.5-second countdown, so a search runs
 * only once the user pauses, while pressing Done searches at once. The presenter answers through
 * MyClientsView callbacks that push clients into MyClientsAdapter, and the list's endless-scroll
 * callback asks for further pages. Tapping a row opens HeroRequestActivity for that client's id.
 */
package br.com.quarira.astro.new_structure.feature.my_clients

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.component.RecyclerViewScrollCallback
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.new_structure.extension.emptyString
import br.com.quarira.astro.new_structure.extension.hideKeyboardFrom
import br.com.quarira.astro.new_structure.feature.hero_request.HeroRequestActivity
import br.com.quarira.astro.new_structure.feature.my_clients.adapter.MyClientsAdapter
import br.com.quarira.astro.new_structure.feature.my_clients.model.MyClient
import kotlinx.android.synthetic.main.fragment_my_clients.view.*

class MyClientsFragment : BaseFragment(), MyClientsView, RecyclerViewScrollCallback, MyClientsAdapter.Listener {
    private lateinit var topLevelActivity: TopLevelActivity
    private var presenter: MyClientsPresenter? = MyClientsPresenter(this)
    private val clientsAdapter by lazy { MyClientsAdapter(listener = this) }
    // Debounces the search box: each edit cancels and restarts the timer, so onFinish fires 1500
    // ms after the last edit, and ticks are ignored. An empty box goes through forceSearch, which
    // the presenter always runs, while text goes through search, which the presenter runs only for
    // terms longer than 3 characters.
    private var timer = object : CountDownTimer(1500, 500) {
        override fun onFinish() {
            try {
                val searchTerm = requireView().text_search_client?.text?.toString() ?: emptyString()
                if (searchTerm.isEmpty()) {
                    forceSearch(searchTerm)
                } else {
                    search(searchTerm)
                }
            } catch (ex: Exception) {
            }
        }
        override fun onTick(millisUntilFinished: Long) { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_clients, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalArgumentException under any other host, because later steps cast the
        // activity to TopLevelActivity.
        require(context is TopLevelActivity)
        topLevelActivity = context
        topLevelActivity.hideToolbarItems()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Toolbar items are hidden at attach, again through this delayed helper call, and again on
        // every resume.
        ActivityHelper.hideToolbarItemsAfterATime(activity as TopLevelActivity, 150L)
    }

    override fun onResume() {
        super.onResume()
        (activity as TopLevelActivity).hideToolbarItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views must be set up before the first load, so that the adapter and endless listener
        // exist when page 1 arrives.
        initViews()
        presenter?.loadClients(1)
    }

    override fun showLoadingMore() {
        clientsAdapter.showLoadingMore()
    }

    override fun hideLoadingMore() {
        clientsAdapter.hideLoadingMore()
    }

    // Called by the list's endless-scroll callback. The presenter ignores the call while a load is
    // running, while a search term is set, or after the last page.
    override fun onLoadMore(page: Int) {
        presenter?.loadClients(page)
    }

    override fun didLoadClients(clients: List<MyClient>, resetList: Boolean) {
        // A reset is requested for the first page and for search results, so the list's paging
        // state starts over before the clients are added.
        if (resetList) {
            view?.clients_recycler_view?.resetToFirstPage()
        }
        clientsAdapter.addClients(clients)
    }

    override fun onClientSelected(position: Int) {
        // The position comes from the adapter, so it maps straight to the client whose id is
        // passed on.
        val clientFromPosition = clientsAdapter.getClientFromPosition(position)
        HeroRequestActivity.startHeroRequestActivity(requireContext(), clientFromPosition.id)
    }

    override fun failedToLoadClients() {

    }

    private fun initViews() {
        requireView().clients_recycler_view?.apply {
            layoutManager = LinearLayoutManager(context)
            setEndlessListener(this@MyClientsFragment)
            adapter = clientsAdapter
            setEmptyView(requireView().container_empty_view)
        }

        requireView().text_search_client?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                timer.cancel()
                timer.start()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        requireView().text_search_client?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Done cancels any pending debounce and forces a search at once, even for terms of
                // 3 characters or fewer. It then hides the keyboard and consumes the event, and
                // other actions return false so that default handling proceeds.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    timer.cancel()
                    forceSearch(requireView().text_search_client.text.toString())
                    context.hideKeyboardFrom(requireView().text_search_client)
                    return true
                }

                return false
            }
        })
    }

    private fun search(text: String) {
        presenter?.search(text)
    }

    private fun forceSearch(text: String) {
        presenter?.onForceSearch(text)
    }
}
