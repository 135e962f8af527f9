/*
 * Shows a yes/no pre-hosting question as a two-item selectable grid and reports the user's choice
 * through isPreHostingEnabled. The constructor inflates the row, then init builds the adapter and
 * SelectionTracker and registers an observer; that order is required because the observer needs
 * the lateinit tracker. Button clicks select a key, the tracker notifies the observer, and the
 * observer rewrites preHostingEnabled. The explanation button forwards to the NegotiationListener.
 */
package br.com.quarira.astro.mvp.view.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.GridLayoutManager
import br.com.quarira.astro.R
import br.com.quarira.astro.models.HostList
import br.com.quarira.astro.mvp.view.reservation.NegotiationListener
import br.com.quarira.astro.new_structure.common.adapter.SelectorAdapter
import br.com.quarira.astro.new_structure.common.adapter.TextItem
import br.com.quarira.astro.new_structure.generic.selection.GenericDetailsLookup
import br.com.quarira.astro.new_structure.generic.selection.GenericPredicate
import br.com.quarira.astro.new_structure.generic.selection.ItemGenericProvider
import kotlinx.android.synthetic.main.viewholder_pre_meeting.view.*

class PreHostingViewHolder(
        val parent: ViewGroup, val host: HostList, val listener: NegotiationListener
) : MessageRecyclerViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.viewholder_pre_meeting, parent, false
        )
) {
    // YES and NO are the Long selection keys of the two TextItems, and PRE_HOSTING is the
    // tracker's selection id.
    companion object {
        private const val PRE_HOSTING = "preHosting"
        private const val YES = 1L
        private const val NO = 2L
    }

    // Only the observer changes this, and it stays false until the first selection event.
    private var preHostingEnabled: Boolean? = false
    private lateinit var tracker: SelectionTracker<Long>

    // Buttons set by PreHostingViewHolder_ViewBinding when Butterknife binds this holder.
    @JvmField var preHostingPositiveButton: TextView? = null
    @JvmField var preHostingNegativeButton: TextView? = null

    init {
        initQuestionRecyclerView(itemView)
        initTracker()
    }

    // The bound item is ignored; each bind only rewires the explanation button.
    override fun onBind(t: Any?) {
        itemView.message_pre_meeting_btn_explanation.setOnClickListener{ sendExplanationEvent() }
    }

    private fun initQuestionRecyclerView(itemView: View) {
        val question = listOf(
                TextItem(YES, R.string.common_yes),
                TextItem(NO, R.string.common_no))

        val adapter = SelectorAdapter(SelectorAdapter.Type.SQUARE).apply {
            textItems = question
        }

        // The span count is read after textItems is set, giving as many columns as the adapter
        // reports items.
        itemView.rv_options.layoutManager = GridLayoutManager(itemView.context, adapter.itemCount)
        // The adapter must be attached before SelectionTracker.Builder runs, because the builder
        // reads the RecyclerView's adapter.
        itemView.rv_options.adapter = adapter

        // The key provider gets the same textItems list as the adapter, so keys 1 and 2 map to its
        // two rows.
        tracker = SelectionTracker.Builder(
                PRE_HOSTING,
                itemView.rv_options,
                ItemGenericProvider(adapter.textItems),
                GenericDetailsLookup(itemView.rv_options),
                StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
                GenericPredicate(false)
        ).build()

        adapter.tracker = tracker
    }

    private fun initTracker() {
        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onItemStateChanged(key: Long, selected: Boolean) {
                // The value follows the last event. Selecting key 1 gives true, while selecting
                // key 2 or deselecting key 1 gives false.
                preHostingEnabled = key == YES && selected
            }
        })
    }

    // tracker.select fires the observer, so this sets preHostingEnabled to true when the selection
    // is accepted.
    fun onPositiveButtonClick() {
        tracker.select(YES)
    }

    fun onNegativeButtonClick() {
        tracker.select(NO)
    }

    fun onExplanationButtonClick() {
        sendExplanationEvent()
    }

    private fun sendExplanationEvent() {
        listener.onPreHostingExplanationClicked()
    }

    // Declared nullable but only ever holds true or false here.
    fun isPreHostingEnabled(): Boolean? = preHostingEnabled
}
