/*
 * Shows the payment side of a hero request: the client's price breakdown, the hero's transfer
 * breakdown and an editable custom value. It shares the activity-scoped HeroRequestViewModel with
 * other screens and reacts to its LiveData. Each minimumRequirementToProceed emission drives the
 * layout: true reveals the pricing views, blanks them and asks the view model for fresh pricing,
 * which comes back through priceItemsLiveData into setUpPrice; false collapses them again. The
 * custom value typed by the user is validated against the last PriceByService received from
 * heroCustomPricing.
 */
package br.com.quarira.astro.new_structure.feature.hero_request.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.models.HeroResponsePricing
import br.com.quarira.astro.new_structure.custom.component.KeyValueComponent
import br.com.quarira.astro.new_structure.data.PriceItemsObject
import br.com.quarira.astro.new_structure.extension.hideKeyboardFrom
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.show
import br.com.quarira.astro.new_structure.extension.showIf
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.extension.onObserve
import br.com.quarira.astro.new_structure.feature.hero_request.HeroRequestViewModel
import br.com.quarira.astro.new_structure.feature.hero_request.viewstate.PriceByService
import kotlinx.android.synthetic.main.fragment_hero_request_payment_info.*

class PaymentInfoFragment : Fragment() {

    // Obtained from the activity's ViewModelProvider, so every fragment of that activity gets the
    // same instance; it must be assigned before setUpViewModel or reloadPricing run.
    private lateinit var heroRequestViewModel: HeroRequestViewModel

    // Stays null until heroCustomPricing emits, and is then passed to validatePrice as is.
    private var currentPricing: PriceByService? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_hero_request_payment_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is fetched first because both setUpViewModel and reloadPricing use it;
        // reloadPricing(false) then hides all pricing views until an observer shows them.
        heroRequestViewModel = ViewModelProvider(requireActivity()).get(HeroRequestViewModel::class.java)
        setUpViewModel()
        reloadPricing(false)
        setUpView()
    }

    private fun setUpView() {
        heroRequestPaymentCustomValueInput.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // The raw input value and the possibly null currentPricing go straight to the
                    // view model. Returning true consumes the Done action; any other action
                    // returns false.
                    heroRequestViewModel.validatePrice(heroRequestPaymentCustomValueInput.value, currentPricing)
                    requireContext().hideKeyboardFrom(heroRequestPaymentCustomValueInput)
                    true
                }
                else -> false
            }
        }

        heroRequestPaymentValueTooltip.setOnClickListener {
            // True only when an event exists and its content is false; a null value or a true
            // content opens the bottom sheet instead.
            val showMinimumTaxAdvice =
                heroRequestViewModel.minimumRequirementToProceed.value != null &&
                        heroRequestViewModel.minimumRequirementToProceed.value?.peekContent() == false
            if (showMinimumTaxAdvice) {
                toast(R.string.hero_request_minimum_requirement_tooltip_message)
            } else {
                TooltipBottomSheet().show(
                    childFragmentManager,
                    "TooltipBottomSheet"
                )
            }
        }
    }

    private fun setUpViewModel() {
        // The subtitle follows whichever selection emitted last: per day for pet sitting and day
        // care, per night for boarding.
        onObserve(heroRequestViewModel.petSitterSelectionLiveData) {
            setUpCustomPriceTitle(R.string.hero_request_value_by_day)
        }

        onObserve(heroRequestViewModel.dayCareSelectionLiveData) {
            setUpCustomPriceTitle(R.string.hero_request_value_by_day)
        }

        onObserve(heroRequestViewModel.boardingSelectionLiveData) {
            setUpCustomPriceTitle(R.string.hero_request_value_by_night)
        }

        // Any client emission reveals the custom price group; the value itself is not read.
        onObserve(heroRequestViewModel.clientLiveData) {
            showCustomPriceView()
        }

        onObserve(heroRequestViewModel.priceItemsLiveData) {
            setUpPrice(it)
        }

        onObserve(heroRequestViewModel.heroCustomPricing) {
            setUpCustomPricing(it)
        }

        // Re-runs on every emission, so the views can switch between shown and collapsed more than
        // once.
        onObserve(heroRequestViewModel.minimumRequirementToProceed) {
            reloadPricing(it.peekContent())
        }
    }

    private fun showCustomPriceView() {
        heroRequestPaymentCustomPriceGroup.show()
    }

    private fun setUpCustomPriceTitle(stringRes: Int) {
        heroRequestPaymentValueSubtitle.text = getString(stringRes)
    }

    private fun reloadPricing(reload: Boolean) {
        // The hero component is hidden and an empty HeroResponsePricing is applied so old figures
        // do not linger while onPaymentInfoRequest fetches new pricing.
        if (reload) {
            heroRequestPaymentCustomPriceGroup.show()
            heroRequestPaymentCustomerComponent.show()
            heroRequestPaymentDivider.show()
            heroRequestPaymentHeroComponent.hide()
            setUpPrice(HeroResponsePricing())
            heroRequestViewModel.onPaymentInfoRequest()
        } else {
            heroRequestPaymentCustomerComponent.hide()
            heroRequestPaymentHeroComponent.hide()
            heroRequestPaymentDivider.hide()
            heroRequestPaymentCustomPriceGroup.hide()
        }
    }

    // Called by the priceItemsLiveData observer and by reloadPricing. The input is overwritten
    // only when unitValue is present; otherwise the previous value stays. hideLoading always runs
    // at the end.
    fun setUpPrice(priceItems: HeroResponsePricing) {
        setupPriceItemsComponent(priceItems.client)
        setupHeroPriceItemsComponent(priceItems.hero)

        priceItems.unitValue?.let {
            heroRequestPaymentCustomValueInput.value = it
        }

        heroRequestViewModel.hideLoading()
    }

    fun setUpCustomPricing(priceByService: PriceByService) {
        this.currentPricing = priceByService
        // A null price is shown as 0.
        heroRequestPaymentCustomValueInput.value = priceByService.price ?: 0f
    }

    private fun setupPriceItemsComponent(priceItems: PriceItemsObject?) {
        heroRequestPaymentCustomerComponent.setPriceItemsForHeroRequest(
            priceFor = getString(R.string.hero_request_client_payment_title),
            priceItemsObject = priceItems,
            activity = requireActivity(),
            keyValueComponentDTO = getPriceKeyValueComponentDTO(priceItems)
        )
    }

    private fun setupHeroPriceItemsComponent(priceItems: PriceItemsObject?) {
        // The hero component's visibility follows whether hero items exist, and is set before it
        // is filled.
        heroRequestPaymentHeroComponent.showIf(priceItems != null)

        heroRequestPaymentHeroComponent.setPriceItemsForHeroRequest(
            priceFor = getString(R.string.hero_request_hero_payment_title),
            priceItemsObject = priceItems,
            activity = requireActivity(),
            keyValueComponentDTO = getHeroPriceKeyValueComponentDTO(priceItems)
        )
    }

    private fun getPriceKeyValueComponentDTO(priceItemsObject: PriceItemsObject?): KeyValueComponent.KeyValueComponentDTO? {
        // Without items no total row is built, and null is passed on to the component.
        priceItemsObject ?: return null
        val title = getString(R.string.order_checkout_total)
        val value = LocaleHelper.formatPrice(priceItemsObject.currency, priceItemsObject.total)
        return KeyValueComponent.KeyValueComponentDTO(title, value, null)
    }

    private fun getHeroPriceKeyValueComponentDTO(priceItemsObject: PriceItemsObject?): KeyValueComponent.KeyValueComponentDTO? {
        priceItemsObject ?: return null
        val title = getString(R.string.order_transfer_total)
        // A missing transferValue is formatted as 0.0 rather than dropping the row.
        val value = LocaleHelper.formatPrice(
            priceItemsObject.currency, priceItemsObject.transferValue ?: 0.0
        )
        return KeyValueComponent.KeyValueComponentDTO(title, value, null)
    }

}
