/*
 * Shows a vet order's price summary and installment choices, and lets the user finish the product
 * after confirming in a modal. The fragment reads the product and order ids from its arguments and
 * builds a VetResumePresenter from them. It then reacts to the presenter's callbacks. Picking an
 * installment asks the presenter for new prices, and the resulting onFillData request for
 * installments is ignored once installments have loaded. On success the host activity is told
 * through VetResumeFragmentListener.
 */
package br.com.quarira.astro.new_structure.feature.vet.report.resume

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.new_structure.custom.component.InstallmentComponent
import br.com.quarira.astro.new_structure.custom.component.KeyValueComponent
import br.com.quarira.astro.new_structure.custom.component.OnInstallmentSelectedListener
import br.com.quarira.astro.new_structure.custom.component.PaymentResumeComponent
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder
import br.com.quarira.astro.new_structure.custom.view.ModalView
import br.com.quarira.astro.new_structure.data.PriceItemsObject
import br.com.quarira.astro.new_structure.data.model.Installment
import br.com.quarira.astro.new_structure.data.model.Installments
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.extension.showIf
import br.com.quarira.astro.new_structure.extension.toast

class VetResumeFragment : BaseFragment(), VetResumeView, OnInstallmentSelectedListener {

	/**
	 * Created in initData, so it exists only after onViewCreated has run.
	 */
	private lateinit var mPresenter: VetResumePresenter
	/**
	 * Stays null when the host does not implement VetResumeFragmentListener, and then a successful
	 * finish tells no one.
	 */
	private var mVetResumeListener: VetResumeFragmentListener? = null

    /**
     * Both ids keep 0 when no arguments are set, and Bundle.getLong also returns 0 for a missing
     * key.
     */
    private var mProductId: Long = 0
    private var mOrderId: Long = 0

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is VetResumeFragmentListener) {
			this.mVetResumeListener = context
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_vet_resume, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The click listener only reaches mPresenter when tapped, so it can be wired before
		// initData creates the presenter.
		setUpView()
		initData()
	}

	override fun onDestroyView() {
		this.mPresenter.detach()
		super.onDestroyView()
	}

	private fun initData() {
		this.arguments?.let {
            this.mProductId = it.getLong(ARG_PRODUCT_ID)
            this.mOrderId = it.getLong(ARG_ORDER_ID)
        }

		// The ids must be read before this line, because the presenter keeps them for every later
		// request. onViewCreated then starts the first price request.
		this.mPresenter = VetResumePresenter(this, mProductId, mOrderId)
		this.mPresenter.onViewCreated()
	}

	private fun setUpView() {
		this.requireView().findViewById<AppCompatButton>(R.id.vetProceedPaymentButton).setOnClickListener {
			showFinishProductModal()
		}
	}

	/**
	 * The modal's main action finishes the product, and its other action does nothing.
	 */
	private fun showFinishProductModal() {
        val context: Context = requireActivity()

		val modalObject = ModalObjectBuilder.modalForFinishVet(requireActivity())
		val listener = object : ModalView.Listener {
			override fun callToActionTapped() {
				mPresenter.finishProduct()
			}

			override fun otherCallToActionTapped() { }
		}

		ModalView(context, modalObject, listener).show()
	}

	private fun setUpInstallments(installments : List<Installment>){
		this.requireView().findViewById<InstallmentComponent>(R.id.vetInstallmentsView)
				.setUpInstallments(installments, this)
	}

	/**
	 * A null result leaves the component's old values in place but hides it through showIf. A
	 * non-null result fills it, using the vet type's label and a total formatted in the result's
	 * currency.
	 */
	private fun setupPriceItemsComponent(priceItems: PriceItemsObject?) {
		if(priceItems != null){
            this.requireView()
				.findViewById<PaymentResumeComponent>(R.id.payment_resume_component)
                .setPriceItems(
                    getString(InboxProductType.VET.descriptionResourceId),
                    priceItems,
                    requireActivity(),
                    getPriceKeyValueComponentDTO(priceItems)
                )
		}
        this.requireView().
            findViewById<PaymentResumeComponent>(R.id.payment_resume_component).apply {
				showIf(priceItems != null)
        }
	}

	private fun getPriceKeyValueComponentDTO(
        priceItemsObject: PriceItemsObject
    ): KeyValueComponent.KeyValueComponentDTO {
        return KeyValueComponent.KeyValueComponentDTO(
			key = getString(R.string.order_checkout_total),
			value = LocaleHelper.formatPrice(priceItemsObject.currency, priceItemsObject.total),
            description = null
        )
    }

	override fun onFillData(priceItems: PriceItemsObject?) {
		setupPriceItemsComponent(priceItems)
		// A missing result asks for installments on a value of 0.0. Once installments have loaded,
		// the presenter skips this request.
		this.mPresenter.onRequestInstallments(priceItems?.total ?: 0.0)

		// The amount to receive is only rewritten when transferValue is present. Otherwise the
		// label keeps its earlier text.
		priceItems?.transferValue?.let { transferValue ->
            this.requireView().findViewById<TextView>(R.id.vetTotalToReceiveValue).text =
                LocaleHelper.formatPrice(priceItems.currency, transferValue)
        }
	}

	override fun onFillError() {
		toast(R.string.common_error_generic)
	}

	override fun onFinishProductSuccess() {
		this.mVetResumeListener?.onAttendeeFinished()
	}

	override fun onFinishProductError() {
		toast(R.string.common_message_error)
	}

	/**
	 * The list in the installments component is rebuilt on every call.
	 */
	override fun onFillInstallments(installments: Installments) {
		setUpInstallments(installments.installments)
		hideLoadingNew()
	}

	/**
	 * The chosen month count goes back to the presenter. The presenter stores it for finishProduct
	 * and reloads prices, which arrive again in onFillData.
	 */
	override fun onItemSelected(installment: Installment, item: String) {
		this.mPresenter.getPriceObject(installment.months)
	}

	companion object {

		private const val ARG_PRODUCT_ID = "product_id"
		private const val ARG_ORDER_ID = "order_id"

		/**
		 * The ids go into the argument bundle so that initData can read them when the view is
		 * created.
		 */
		@JvmStatic
		fun newInstance(productId: Long, orderId: Long): VetResumeFragment {
			val fragment = VetResumeFragment()
			val args = Bundle()
            args.putLong(ARG_PRODUCT_ID, productId)
            args.putLong(ARG_ORDER_ID, orderId)
			fragment.arguments = args
			return fragment
		}
	}
}
