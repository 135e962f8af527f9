/*
 * Shows a yes/no question about pre-hosting as a two-option grid and reports the answer to the
 * booking screen's listener. At construction the init block first builds the options list and its
 * selection tracker, then attaches an observer to that tracker. This order is required because
 * tracker is lateinit and is only assigned inside initQuestionRecyclerView. Each selection change
 * is reduced to one flag, preHostingEnabled, and forwarded through BookServiceListener. onBind
 * only wires the explanation link, so the selection setup happens once per holder and is not
 * repeated on rebind.
 */
package br.com.quarira.astro.new_structure.feature.book.service.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.common.adapter.SelectorAdapter
import br.com.quarira.astro.new_structure.common.adapter.TextItem
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceListener
import br.com.quarira.astro.new_structure.generic.selection.GenericDetailsLookup
import br.com.quarira.astro.new_structure.generic.selection.GenericPredicate
import br.com.quarira.astro.new_structure.generic.selection.ItemGenericProvider

class PreMeetingViewHolder(val parent: ViewGroup, val listener: BookServiceListener) :
    BookServiceViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.viewholder_pre_meeting, parent, false)
    ) {

    private lateinit var tracker: SelectionTracker<Long>

    /**
     * Holds the last reported answer; it is true only after the YES option itself becomes
     * selected.
     */
    private var preHostingEnabled = false

    override fun onBind() {
        itemView.findViewById<TextView>(R.id.message_pre_meeting_btn_explanation).setOnClickListener {
            listener.onPreMeetingExplanationClicked()
        }
    }

    init {
        // Must run before initTracker, otherwise reading tracker there throws because the lateinit
        // field is still unset.
        initQuestionRecyclerView(itemView)
        initTracker()
    }

    private fun initQuestionRecyclerView(itemView: View) {
        // YES and NO double as the item keys the tracker reports, so onItemStateChanged can
        // compare against them directly.
        val items = listOf(TextItem(YES, R.string.common_yes), TextItem(NO, R.string.common_no))
        val optionsAdapter = SelectorAdapter(SelectorAdapter.Type.SQUARE)
        optionsAdapter.textItems = items

        itemView.findViewById<RecyclerView>(R.id.rv_options).apply {
            // The span count equals the item count (2 here), so both options sit side by side in a
            // single row.
            layoutManager = GridLayoutManager(itemView.context, optionsAdapter.itemCount)
            adapter = optionsAdapter
        }

        // PRE_HOSTING is the selection id passed to this tracker; the key provider and details
        // lookup are built from the same item list and RecyclerView that the adapter uses.
        tracker = SelectionTracker.Builder<Long>(
            PRE_HOSTING,
            itemView.findViewById(R.id.rv_options),
            ItemGenericProvider(optionsAdapter.textItems),
            GenericDetailsLookup(itemView.findViewById(R.id.rv_options)),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            GenericPredicate(false)
        ).build()

        // The adapter receives the tracker so it can read each item's selected state when drawing
        // it.
        optionsAdapter.tracker = tracker
    }

    private fun initTracker() {
        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onItemStateChanged(key: Long, selected: Boolean) {
                // Example: YES becoming selected gives true, while NO becoming selected or YES
                // being deselected gives false; the listener is called on every such change.
                preHostingEnabled = key == YES && selected
                listener.onPreMeetingOptionSelected(preHostingEnabled)
            }
        })
    }

    companion object {
        private const val PRE_HOSTING = "preHosting"
        private const val YES = 1L
        private const val NO = 2L
    }
}
