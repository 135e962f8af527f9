/*
 * Shows a payment breakdown in a bottom sheet that reads the activity-scoped HeroRequestViewModel.
 * onViewCreated gets the shared view model and then fills the views, so the view model must be set
 * before setUpView runs. The total and the price list are read once from the current LiveData
 * values and are not observed, so later changes do not appear while the sheet is open. onStart
 * forces the sheet open at full height.
 */
package br.com.quarira.astro.new_structure.feature.hero_request.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.new_structure.custom.component.adapters.PriceItemListAdapter
import br.com.quarira.astro.new_structure.feature.hero_request.HeroRequestViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TooltipBottomSheet : BottomSheetDialogFragment() {
    /**
     * The instance is shared with other fragments of the same activity and is only usable after
     * onViewCreated assigns it.
     */
    private lateinit var heroRequestViewModel : HeroRequestViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_payment_tooltip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        heroRequestViewModel = ViewModelProvider(requireActivity()).get(HeroRequestViewModel::class.java)

        setUpView()
    }

    override fun onStart() {
        super.onStart()

        // The inflated layout's parent is the sheet container that carries the
        // BottomSheetBehavior. If it is not a ViewGroup, the sheet keeps its default state.
        val parent = requireView().parent as? ViewGroup ?: return
        BottomSheetBehavior.from(parent).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setUpView() {
        requireView().findViewById<ImageButton>(R.id.tooltipBottomSheetToolbarCloseButton)
            .setOnClickListener { dismiss() }

        requireView().apply {
            val totalValue = getSelectedPrice()
            findViewById<TextView>(R.id.tooltipBottomSheetTotalValue)!!.text = totalValue
        }

        setUpList()
    }

    private fun getSelectedPrice(): String {
        val isCustom = heroRequestViewModel.heroConfigLiveData.value?.customPriceValue
        // A custom price wins over the unit value, and 0f is used when neither is set. For
        // example, customPriceValue null with unitValue 12.5 formats 12.5.
        val value = isCustom ?: heroRequestViewModel.priceItemsLiveData.value?.unitValue ?: 0f
        return LocaleHelper.formatPrice("R$", value.toDouble())
    }

    private fun setUpList() {
        // With no value yet, an empty list is shown instead of failing.
        val list = heroRequestViewModel.priceItemsLiveData.value?.pricingValueData ?: emptyList()
        val rvAdapter = PriceItemListAdapter(list, requireActivity())
        requireView().findViewById<RecyclerView>(R.id.tooltipBottomSheetList).adapter = rvAdapter
    }
}
