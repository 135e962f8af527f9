/*
 * Shows one ServiceSelectorItem per service type inside a LinearLayout and relays taps to the
 * activity-scoped ServiceSelectorViewModel. Service-type events rebuild the items held in
 * selectorGroup. A tap reports the tapped item's type and the first already-selected item's type
 * to onSelectItem. The view model answers with a toggle list, and toggleSelection flips each
 * matching item by key, so selection goes from view to view model and back before any view
 * changes.
 */
package br.com.quarira.astro.new_structure.custom.component.service_selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.extension.onEvent

class ServiceSelectorFragment : Fragment() {

    companion object {

        fun newInstance(): ServiceSelectorFragment = ServiceSelectorFragment()
    }

    /**
     * Scoped to the activity, so the activity and other fragments in it share this instance and
     * its selection events.
     */
    private val viewModel: ServiceSelectorViewModel by activityViewModels()
    private val selectorGroup: ArrayList<ServiceSelectorItem> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.component_service_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
    }

    private fun setUpViewModel() {
        onEvent(viewModel.serviceTypesLiveData) { setUpServiceTypes(it) }
        onEvent(viewModel.toggleSelectedLiveData) { toggleSelection(it) }
    }

    private fun setUpServiceTypes(serviceTypes: List<ServiceTypes>) {
        // Views from an earlier list are detached from their parent before the list is cleared, so
        // a repeated service-types event does not stack duplicate items in the layout.
        selectorGroup.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        selectorGroup.clear()

        serviceTypes.forEach {
            setUpComponent(it)
        }
        selectorGroup.forEach {
            setUpItemClickListener(it)
        }

        val feedSelector = requireView().findViewById<LinearLayout>(R.id.componentServiceSelector)
        selectorGroup.forEach(feedSelector::addView)
    }

    private fun setUpComponent(serviceType: ServiceTypes) {
        val serviceComponentCreated = createServiceComponent(serviceType)
        selectorGroup.add(serviceComponentCreated)
    }

    private fun createServiceComponent(serviceType: ServiceTypes): ServiceSelectorItem {
        return ServiceSelectorItem(requireContext()).apply {
            setUpServiceType(serviceType)
        }
    }

    private fun setUpItemClickListener(currentSelection: ServiceSelectorItem) {
        currentSelection.apply {
            setOnSelectedListener {
                // Read at tap time, before any toggle: tapping an item that is already selected
                // returns that same item, which the view model treats as no change.
                val lastItem = getLastSelected()
                viewModel.onSelectItem(currentSelection.serviceTypeAttached, lastItem?.serviceTypeAttached)
            }
        }
    }

    private fun getLastSelected(): ServiceSelectorItem? {
        return selectorGroup.firstOrNull { it.isSelected }
    }

    private fun toggleSelection(selectors: List<ServiceTypes>) {
        selectors.forEach { selectorItem ->
            val viewSelector = selectorGroup.firstOrNull { it.serviceTypeAttached.key == selectorItem.key }
            viewSelector?.toggleSelectionItem()
        }
    }
}
