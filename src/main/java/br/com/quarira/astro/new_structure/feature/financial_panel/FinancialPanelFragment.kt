/*
 * Shows a financial summary (total, received, pending and failed amounts) and a paged list of
 * transfers for a date range, which starts as the last seven days. The presenter is created in
 * onViewCreated and asked for a range. It answers through loadedPanel or failedToGetPanel, and
 * loadedPanel redraws the summary from presenter.panelResponse and appends that page's transfers
 * to the adapter. Choosing a range in the calendar activity clears the list and starts a new
 * search. Reaching the end of the list calls loadMore, and the presenter decides whether a next
 * page is requested.
 */
package br.com.quarira.astro.new_structure.feature.financial_panel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.ProfileCalendarActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.RequestCode
import br.com.quarira.astro.component.EndlessRecyclerView
import br.com.quarira.astro.component.calendar.CalendarDateMode
import br.com.quarira.astro.helpers.ViewHelper
import br.com.quarira.astro.mvp.entity.calendar.CalendarDates
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.extension.toMoney
import br.com.quarira.astro.new_structure.feature.financial_panel.adapter.TransferAdapter

import java.util.Calendar
import java.util.Date

class FinancialPanelFragment : BaseFragment(), FinancialPanelView, TransferAdapter.Listener {

    /**
     * Lazy, so it is built on first use; this fragment is its listener for item clicks and
     * loadMore requests.
     */
    private val transferAdapter by lazy {
        TransferAdapter(listener = this)
    }

    /**
     * Assigned in onViewCreated; loadUI and every callback read it, so none of them may run before
     * that.
     */
    private lateinit var presenter : FinancialPanelPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.activity_financial_panel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must exist before loadUI, which reads the presenter's response and date text.
        presenter = FinancialPanelPresenter(this)

        requireView().findViewById<EndlessRecyclerView>(R.id.transfers_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = transferAdapter
        }

        // initUI wires the date button, and loadUI then shows zeroed values because no response
        // exists yet.
        initUI()
        loadUI()

        getPanel()
    }



    private fun initUI() {
        requireView().findViewById<AppCompatTextView>(R.id.button_dates).setOnClickListener {
            openCalendar()
        }
    }

    private fun loadUI() {

        // Every amount is zeroed and both containers hidden before filling from the response, so a
        // null field in a new response shows zero instead of an older value.
        val noValue = 0.toMoney(2)
        requireView().findViewById<TextView>(R.id.txt_total_value)?.text = noValue
        requireView().findViewById<AppCompatTextView>(R.id.txt_received)?.text = noValue
        requireView().findViewById<TextView>(R.id.txt_to_receive)?.text = noValue

        ViewHelper.setVisibility(View.GONE, requireView().findViewById<ConstraintLayout>(R.id.summary_failed_container))
        ViewHelper.setVisibility(View.GONE, requireView().findViewById<ConstraintLayout>(R.id.recycler_view_container))

        // Null until the first successful load, in which case the zeroed screen stays.
        presenter.panelResponse?.let { response ->

            requireView().findViewById<TextView>(R.id.txt_total_value)?.text = response.summary.total.toMoney(2)

            response.summary.verified?.let { verified ->
                requireView().findViewById<AppCompatTextView>(R.id.txt_received)?.text = verified.toMoney(2)
            }

            response.summary.pending?.let { pending ->
                requireView().findViewById<TextView>(R.id.txt_to_receive)?.text = pending.toMoney(2)
            }

            // The failed row appears only for a positive amount; null or zero keeps it hidden.
            response.summary.failed?.let { failed ->
                if (failed > 0) {
                    ViewHelper.setVisibility(View.VISIBLE, requireView().findViewById<ConstraintLayout>(R.id.summary_failed_container))
                    requireView().findViewById<AppCompatTextView>(R.id.txt_failed)?.text = failed.toMoney(2)
                }
            }

            // Visibility follows only the latest response, so a page with no transfers hides the
            // list container again.
            if(response.transfers.isNotEmpty()) {
                ViewHelper.setVisibility(View.VISIBLE, requireView().findViewById<ConstraintLayout>(R.id.recycler_view_container))
            }

        }

        // Runs after the response checks because the button text comes from the range the
        // presenter stored in handleResult.
        updateDateButton()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed calendar result is handled; the first and last selected dates become
        // the new range.
        if (requestCode == RequestCode.REQUEST_CODE_CALENDAR && resultCode == Activity.RESULT_OK) {
            val datesSelected = data!!.getParcelableExtra<CalendarDates>("EXTRA_KEY_RANGE_OF_DATES")
            val dates = arrayListOf<Date>()
            datesSelected?.dates?.forEach {
                dates.add(it.time)
            }
            // Cleared first so the new range's pages are not appended to the old list.
            transferAdapter.clear()
            presenter.loadPanel(dates.first(), dates.last())
        }
    }


    /**
     * Until a response has set the range, datesText returns the select-period text.
     */
    private fun updateDateButton() {
        requireView().findViewById<AppCompatTextView>(R.id.button_dates)?.context?.let { context ->
            requireView().findViewById<AppCompatTextView>(R.id.button_dates)?.text = presenter.datesText(context)
        }
    }

    /**
     * Default range: at 14:00 on the 10th, end is the 10th at 14:00 and start is the 3rd at 14:00.
     * calendar.time returns a new Date each call, so end keeps its value after add.
     */
    private fun getPanel(){

        val calendar = Calendar.getInstance()
        val end = calendar.time
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        val start = calendar.time

        presenter.loadPanel(start, end)
    }

    /**
     * The summary is redrawn first, then transfers are appended, and canLoadMore tells the adapter
     * whether more pages exist.
     */
    override fun loadedPanel() {
        loadUI()

        presenter.panelResponse?.let { response ->
            transferAdapter.addResults(response.transfers, presenter.canLoadMore())
        }

    }

    override fun onItemClicked(position: Int) {
    }

    /**
     * A failed load leaves the screen as it was.
     */
    override fun failedToGetPanel() {}

    /**
     * The result comes back to onActivityResult under REQUEST_CODE_CALENDAR.
     */
    private fun openCalendar() {
        startActivityForResult(
            ProfileCalendarActivity.newIntentWithSelectionMode(
                context,
                ServiceType.BOARDING,
                CalendarDateMode.DASHBOARD
            ),
            RequestCode.REQUEST_CODE_CALENDAR
        )
    }

    /**
     * Called by the adapter when the list reaches its end.
     */
    override fun loadMore() {
        presenter.loadMore()
    }
}
