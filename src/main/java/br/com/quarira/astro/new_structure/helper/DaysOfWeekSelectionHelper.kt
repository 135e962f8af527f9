/*
 * Fills a horizontal RecyclerView with seven rounded, selectable weekday items and wires a
 * SelectionTracker to them, passing each selection change to the caller's callback. The steps run
 * in order. First the items and adapter are made, then the layout manager and adapter are
 * attached. After that the tracker is built from that RecyclerView, observed, and finally handed
 * to the adapter. The tracker is not returned, so the callback and the adapter are the only
 * holders of selection state.
 */
package br.com.quarira.astro.new_structure.helper

import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.common.adapter.SelectorAdapter
import br.com.quarira.astro.new_structure.common.adapter.TextItem
import br.com.quarira.astro.new_structure.data.model.enums.Days
import br.com.quarira.astro.new_structure.generic.selection.GenericDetailsLookup
import br.com.quarira.astro.new_structure.generic.selection.GenericPredicate
import br.com.quarira.astro.new_structure.generic.selection.ItemGenericProvider

private const val WEEKDAYS_TYPE = "weekdays"

object DaysOfWeekSelectionHelper {

    fun setUpDaysOfWeek(
        recyclerView: RecyclerView,
        onItemStateChanged: (key: Long, selected: Boolean) -> Unit
    ) {

        // Each item's key is its Days ordinal as a Long, so the keys reported to
        // onItemStateChanged are those ordinals, such as Days.SUN.ordinal for Sunday. They fit the
        // Long storage strategy used below.
        val items = listOf<TextItem>(
            TextItem(Days.SUN.ordinal.toLong(), R.string.dog_walking_contract_select_week_days_sunday),
            TextItem(Days.MON.ordinal.toLong(), R.string.dog_walking_contract_select_week_days_monday),
            TextItem(Days.TUE.ordinal.toLong(), R.string.dog_walking_contract_select_week_days_tuesday),
            TextItem(Days.WED.ordinal.toLong(), R.string.dog_walking_contract_select_week_days_wednesday),
            TextItem(Days.THU.ordinal.toLong(), R.string.dog_walking_contract_select_week_days_thursday),
            TextItem(Days.FRI.ordinal.toLong(), R.string.dog_walking_contract_select_week_days_friday),
            TextItem(Days.SAT.ordinal.toLong(), R.string.dog_walking_contract_select_week_days_saturday),
        )

        val adapter = SelectorAdapter(type = SelectorAdapter.Type.ROUNDED).apply { textItems = items }
        val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // The builder takes the RecyclerView whose adapter was just set. WEEKDAYS_TYPE is the
        // selection id that keeps this tracker's saved state apart from other trackers.
        val tracker = SelectionTracker.Builder<Long>(
            WEEKDAYS_TYPE,
            recyclerView,
            ItemGenericProvider(adapter.textItems),
            GenericDetailsLookup(recyclerView),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            GenericPredicate(true)
        )
            .build()

        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onItemStateChanged(key: Long, selected: Boolean) {
                onItemStateChanged(key, selected)
            }
        })
        // The tracker is assigned after the observer is added, so the adapter receives a tracker
        // that already forwards changes.
        adapter.tracker = tracker

    }
}
