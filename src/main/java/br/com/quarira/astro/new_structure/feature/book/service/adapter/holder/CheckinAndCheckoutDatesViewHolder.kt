/*
 * Shows and collects the dates, times and recurrence for a booking inside one list row, and
 * reports each user choice to a BookServiceListener. The constructor inflates the layout, builds
 * two tile grids (one-off versus weekly, and the seven weekdays) with their selection trackers,
 * and only then attaches observers to those trackers. onBind adds the click and spinner handlers
 * and refreshes the period labels. The outer screen calls showInfosByServiceType to pick the
 * reservation layout or the other one, pushes dates and periods in, and reads periods and weekdays
 * back through the getters. Call showInfosByServiceType before setting rangeOfDates, since the
 * date text is formatted by the stored service type.
 */
package br.com.quarira.astro.new_structure.feature.book.service.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.GridLayoutManager
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.helpers.ListHelper
import br.com.quarira.astro.new_structure.common.adapter.SelectorAdapter
import br.com.quarira.astro.new_structure.common.adapter.TextItem
import br.com.quarira.astro.new_structure.data.model.enums.Days
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.inbox.Weekdays
import br.com.quarira.astro.new_structure.extension.toStringDate
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceListener
import br.com.quarira.astro.new_structure.generic.selection.GenericDetailsLookup
import br.com.quarira.astro.new_structure.generic.selection.GenericPredicate
import br.com.quarira.astro.new_structure.generic.selection.ItemGenericProvider
import kotlinx.android.synthetic.main.viewholder_checkin_and_checkout_dates.view.*
import java.util.Calendar

/**
 * parent is used both to inflate the row and, in getPeriod, to read string resources.
 */
class CheckinAndCheckoutDatesViewHolder(
    val parent: ViewGroup,
    val listener: BookServiceListener
) : BookServiceViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.viewholder_checkin_and_checkout_dates, parent, false)
) {

    companion object {
        /**
         * Selection ids given to the two SelectionTracker builders, one per grid.
         */
        private const val OPTIONS = "options"
        private const val WEEKDAYS = "weekdays"

        /**
         * Ids of the two option tiles; the options observer compares incoming keys with EVERY_WEEK
         * to decide recurrence.
         */
        private const val SCHEDULED = 1L
        private const val EVERY_WEEK = 2L
    }

    private lateinit var trackerOptions: SelectionTracker<Long>
    private lateinit var trackerWeekdays: SelectionTracker<Long>
    /**
     * -1 means no period chosen, and getPeriod shows a placeholder label for it; any other value
     * indexes the partial-time string array.
     */
    private var checkinPeriodIndex: Int = -1
    private var checkoutPeriodIndex: Int = -1
    /**
     * Starts false, so before any tile is tapped the calendar tap opens the plain calendar and the
     * weekday section stays hidden.
     */
    private var recurrenceOption: Boolean? = false
    /**
     * Collects weekday toggles from the weekday tracker; getSelectedWeekdays returns this same
     * instance.
     */
    private var weekdays = Weekdays()
    private var serviceType: InboxProductType? = null

    /**
     * A list that ListHelper.isEmpty reports as empty is ignored, which keeps the previous list
     * and text. Otherwise the first and last entries are used as check-in and check-out, e.g. [5
     * Mar, 6 Mar, 7 Mar] gives 5 Mar and 7 Mar.
     */
    var rangeOfDates = arrayListOf<Calendar>()
        set(newList) {
            if (!ListHelper.isEmpty(newList)) {
                field = newList
                setupCheckinAndCheckoutDates(newList.first(), newList.last())
            }
        }

    /**
     * initTrackers must run last: both lateinit trackers are created inside the two init methods,
     * and reading them earlier would throw.
     */
    init {
        initOptionsRecyclerView(itemView)
        initWeekdaysRecyclerView(itemView)
        initTrackers()
    }

    /**
     * The calendar tap follows the current recurrence option: a date-time picker when weekly is
     * chosen, the calendar otherwise.
     */
    override fun onBind() {
        itemView.lyt_container_calendar.setOnClickListener {
            if (recurrenceOption == true) listener.openDateTimePicker()
            else listener.openCalendar()
        }
        itemView.txt_checkin_and_checkout_dates_checkin.setOnClickListener {
            listener.openCheckinPeriodSelector()
        }
        itemView.txt_checkin_and_checkout_dates_checkout.setOnClickListener {
            listener.openCheckoutPeriodSelector()
        }
        itemView.spn_checkin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position 0 is sent as an empty hour; any other position sends the text of the
            // selected entry, e.g. position 2 sends the third entry.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener.setCheckinHour(
                    if (position > 0) itemView.spn_checkin.selectedItem.toString()
                    else ""
                )
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        itemView.spn_checkout.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener.setCheckoutHour(
                    if (position > 0) itemView.spn_checkout.selectedItem.toString()
                    else ""
                )
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // Period labels are only refreshed here, so values from setCheckinOrCheckoutPeriod become
        // visible on the next bind.
        setupCheckinAndCheckoutPeriod()
    }

    private fun initOptionsRecyclerView(itemView: View) {
        val options = listOf(
            TextItem(
                SCHEDULED,
                R.string.dog_walking_create_config_plan_top_info_title_one_off
            ),
            TextItem(
                EVERY_WEEK,
                R.string.dog_walking_create_config_plan_top_info_title_recurrence
            )
        )

        SelectorAdapter(SelectorAdapter.Type.SQUARE).apply {
            textItems = options

            // The span count equals the item count, so every tile sits in one row: 2 columns here,
            // 7 for the weekdays.
            itemView.rv_options.layoutManager = GridLayoutManager(itemView.context, itemCount)
            itemView.rv_options.adapter = this

            // The tracker is built after the adapter is attached, from the same RecyclerView and
            // textItems list, and is then handed back to the adapter.
            trackerOptions = SelectionTracker.Builder(
                OPTIONS,
                itemView.rv_options,
                ItemGenericProvider(textItems),
                GenericDetailsLookup(itemView.rv_options),
                StorageStrategy.createLongStorage()
            ).withSelectionPredicate(GenericPredicate(false)).build()

            this.tracker = trackerOptions
        }
    }

    private fun initWeekdaysRecyclerView(itemView: View) {
        // Weekday keys are the Days ordinals as Long; the weekday observer passes these keys to
        // weekdays.setDay.
        val options = listOf(
            TextItem(
                Days.SUN.ordinal.toLong(),
                R.string.dog_walking_contract_select_week_days_sunday
            ),
            TextItem(
                Days.MON.ordinal.toLong(),
                R.string.dog_walking_contract_select_week_days_monday
            ),
            TextItem(
                Days.TUE.ordinal.toLong(),
                R.string.dog_walking_contract_select_week_days_tuesday
            ),
            TextItem(
                Days.WED.ordinal.toLong(),
                R.string.dog_walking_contract_select_week_days_wednesday
            ),
            TextItem(
                Days.THU.ordinal.toLong(),
                R.string.dog_walking_contract_select_week_days_thursday
            ),
            TextItem(
                Days.FRI.ordinal.toLong(),
                R.string.dog_walking_contract_select_week_days_friday
            ),
            TextItem(
                Days.SAT.ordinal.toLong(),
                R.string.dog_walking_contract_select_week_days_saturday
            )
        )

        SelectorAdapter(SelectorAdapter.Type.ROUNDED).apply {
            textItems = options

            itemView.rv_weekdays.layoutManager = GridLayoutManager(itemView.context, itemCount)
            itemView.rv_weekdays.adapter = this

            // Same setup as the options grid, but this one passes GenericPredicate(true) where the
            // options grid passes false.
            trackerWeekdays = SelectionTracker.Builder(
                WEEKDAYS,
                itemView.rv_weekdays,
                ItemGenericProvider(textItems),
                GenericDetailsLookup(itemView.rv_weekdays),
                StorageStrategy.createLongStorage()
            ).withSelectionPredicate(GenericPredicate(true)).build()

            this.tracker = trackerWeekdays
        }
    }

    private fun initTrackers() {
        trackerOptions.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onItemStateChanged(key: Long, selected: Boolean) {
                // Each state change is judged alone: only a weekly tile becoming selected gives
                // true, and any other event gives false. The value is never null here, so the let
                // block always notifies the listener and toggles the weekday section.
                recurrenceOption = (key == EVERY_WEEK && selected)
                recurrenceOption?.let {
                    listener.setRecurrence(it)
                    showWeekdays(it)
                }
            }
        })

        trackerWeekdays.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onItemStateChanged(key: Long, selected: Boolean) {
                // The selected flag is ignored; selecting and deselecting a day both call setDay
                // with only the key.
                weekdays.setDay(key)
                listener.weekdaysChanged()
            }
        })
    }

    private fun setupCheckinAndCheckoutPeriod() {
        itemView.txt_checkin_and_checkout_dates_checkin.text = getPeriod(checkinPeriodIndex)
        itemView.txt_checkin_and_checkout_dates_checkout.text = getPeriod(checkoutPeriodIndex)
    }

    /**
     * Besides visibility, the subtitle switches between the first-day wording for weekly plans and
     * the start/end wording.
     */
    private fun showWeekdays(isVisible: Boolean) {
        if (isVisible) {
            itemView.txt_subtitle.text = itemView.context.getString(R.string.reservation_checkout_day_care_first_day)
            itemView.txt_weekdays_title.visibility = View.VISIBLE
            itemView.rv_weekdays.visibility = View.VISIBLE

        } else {
            itemView.txt_subtitle.text = itemView.context.getString(R.string.reservation_checkout_day_care_start_end_date)
            itemView.txt_weekdays_title.visibility = View.GONE
            itemView.rv_weekdays.visibility = View.GONE
        }
    }

    /**
     * Callers must pass -1 or a valid index into the partial-time array; any other value fails on
     * the array read.
     */
    private fun getPeriod(index: Int): String {
        return when (index) {
            -1 -> parent.context.resources.getString(R.string.reservation_checkin_and_checkout_label_time)
            else -> parent.context.resources.getStringArray(R.array.reservation_checkin_and_checkout_partial_time)[index]
        }
    }

    /**
     * Reads rangeOfDates for the non-reservation text, which works because the setter assigns the
     * field before calling this.
     */
    private fun setupCheckinAndCheckoutDates(checkIn: Calendar, checkOut: Calendar) {
        itemView.txt_checkin_and_checkout_dates.text =
            if (serviceType == InboxProductType.RESERVATION) {
                // Calendar.equals compares the exact instant and calendar settings, so two values
                // on the same day but at different times take the range branch.
                if (checkIn == checkOut) {
                    DateTimeHelper.getDayWithThreeLettersMonth(checkIn)
                } else {
                    String.format(itemView.context.resources.getString(
                        R.string.common_from_to_template),
                        DateTimeHelper.getDayWithThreeLettersMonth(checkIn),
                        DateTimeHelper.getDayWithThreeLettersMonth(checkOut)
                    )
                }
            } else {
                // Every date in the range is shown, not just the ends, each formatted with the
                // "dd/MMM" pattern and joined with ", ".
                rangeOfDates.map {
                    it.time.toStringDate("dd/MMM")
                }.joinToString(", ")
            }
    }

    /**
     * The stored type later selects the date text format. Outside reservations, weekday visibility
     * follows the current recurrence option rather than being forced off.
     */
    fun showInfosByServiceType(productType: InboxProductType?) {
        serviceType = productType
        when (productType) {
            InboxProductType.RESERVATION -> {
                itemView.txt_title.text = itemView.context.getString(R.string.reservation_checkout_date_title)
                itemView.txt_subtitle.text = itemView.context.getString(R.string.reservation_checkout_start_end_date)
                itemView.txt_checkin_and_checkout_dates_checkin.visibility = View.VISIBLE
                itemView.txt_checkin_and_checkout_dates_checkout.visibility = View.VISIBLE
                itemView.spn_checkin.visibility = View.GONE
                itemView.spn_checkout.visibility = View.GONE
                itemView.rv_options.visibility = View.GONE
                itemView.txt_weekdays_title.visibility = View.GONE
                itemView.rv_weekdays.visibility = View.GONE
            }
            else -> {
                itemView.txt_title.text = itemView.context.getString(R.string.reservation_checkout_day_care_title)
                itemView.txt_subtitle.text = itemView.context.getString(R.string.reservation_checkout_day_care_start_end_date)
                itemView.txt_checkin_and_checkout_dates_checkin.visibility = View.GONE
                itemView.txt_checkin_and_checkout_dates_checkout.visibility = View.GONE
                itemView.spn_checkin.visibility = View.VISIBLE
                itemView.spn_checkout.visibility = View.VISIBLE
                itemView.rv_options.visibility = View.VISIBLE
                recurrenceOption?.let {
                    showWeekdays(it)
                }
            }
        }
    }

    /**
     * Only stores the index; the label changes on the next onBind.
     */
    fun setCheckinOrCheckoutPeriod(isCheckin: Boolean, period: Int) {
        if (isCheckin) checkinPeriodIndex = period
        else checkoutPeriodIndex = period
    }

    fun getCheckinPeriod() = checkinPeriodIndex
    fun getCheckoutPeriod() = checkoutPeriodIndex

    fun getSelectedWeekdays() = weekdays

    /**
     * A null hostName falls back to the generic host wording; the button opens search results for
     * the service type mapped from inboxProductType.
     */
    fun showDateWarning(hostName: String?, inboxProductType: InboxProductType?) {
        val component = itemView.warning_component
        component.isVisible = true
        component.findViewById<AppCompatTextView>(R.id.txt_warning_title).text = component.context.getString(R.string.reservation_warning_tip_unavailable_dates_title)
        component.findViewById<AppCompatTextView>(R.id.txt_warning_subtitle).text = component.context.getString(R.string.reservation_warning_tip_unavailable_dates_subtitle, hostName ?: component.context.getString(R.string.common_the_host))
        component.findViewById<AppCompatButton>(R.id.btn_warning_action).apply {
            text = context.getString(R.string.common_search)
            setOnClickListener {
                context.startActivity(
                    TopLevelActivity.newIntentToSRP(
                        context,
                        InboxProductType.toServiceType(inboxProductType)
                    )
                )
            }
        }
    }

    /**
     * Only hides the component; its texts and button handler stay in place until the next
     * showDateWarning.
     */
    fun hideDateWarning() {
        val component = itemView.warning_component
        component.isVisible = false
    }

}
