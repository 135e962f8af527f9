/*
 * Renders the details screen of one order from an Order and a view mode, filling fixed layout
 * sections (service summary, address, profile, pets, price resume, payment method) and reporting
 * the user's choices to a host Listener. The view comes from onCreateView, and setup must run
 * after that, because every section writer goes through requireView(); setup also stores the
 * order, mode and listener that the later helpers and onActivityResult read. Subscription orders
 * take one rendering path, while product orders take another that also sets a header banner.
 * Address and payment-method choices leave through startActivityForResult and come back in
 * onActivityResult, which redraws the section and tells the listener.
 */
package br.com.quarira.astro.new_structure.feature.order_details

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.SelectAddressActivity
import br.com.quarira.astro.component.SelectedDhPaymentMethodComponent
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.core.data.model.base.User
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.helpers.StringHelper
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.models.payment.DhPaymentMethod
import br.com.quarira.astro.mvp.entity.address.CustomAddress
import br.com.quarira.astro.mvp.view.pet.PetsSelectorAdapter
import br.com.quarira.astro.new_structure.custom.component.InstallmentComponent
import br.com.quarira.astro.new_structure.custom.component.KeyValueComponent
import br.com.quarira.astro.new_structure.custom.component.OnInstallmentSelectedListener
import br.com.quarira.astro.new_structure.custom.component.PaymentMethodCardError
import br.com.quarira.astro.new_structure.custom.component.PaymentResumeComponent
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder
import br.com.quarira.astro.new_structure.custom.view.ModalView
import br.com.quarira.astro.new_structure.data.PriceItemsObject
import br.com.quarira.astro.new_structure.data.model.Installment
import br.com.quarira.astro.new_structure.data.model.Installments
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.data.model.PetProcedure
import br.com.quarira.astro.new_structure.data.model.Product
import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.extension.hide
import br.com.quarira.astro.new_structure.extension.show
import br.com.quarira.astro.new_structure.feature.dogwalking.payment.SelectDhPaymentMethodActivity
import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper
import br.com.quarira.astro.new_structure.helper.view.OrderStateHelper
import br.com.quarira.astro.new_structure.helper.view.ProductStateHelper
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Implements PetsSelectorAdapter.Listener so that the pets list built in setupPets sends selection
 * and detail taps back here, and they are then passed on to mListener or to the host BaseActivity.
 */
class OrderDetailsFragment : Fragment(), PetsSelectorAdapter.Listener {

    /**
     * Host callbacks, null until setup assigns them; every notification uses ?., so events are
     * dropped without error when no listener was given.
     */
    private var mListener: Listener? = null

    /**
     * Read by nearly every helper to decide visibility and edit rights; touching it before setup
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewMode: OrderDetailsViewMode
    /**
     * Order being rendered; set in setup and later read by the price, address, phone and hero
     * helpers and by onActivityResult.
     */
    private lateinit var mOrder: Order
    /**
     * Address currently shown: taken from the first product in setUpProductsOrder and replaced
     * when address selection returns a result.
     */
    private var mSelectedAddress: CustomAddress? = null
    /**
     * Last payment method returned by the selection screen; it is only written in
     * onActivityResult.
     */
    private var mSelectedDhPaymentMethod: DhPaymentMethod? = null

    /**
     * Inflates the layout and makes the payment-method container open the selector; no order data
     * is drawn here, because that waits for setup.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_order_details, container, false)

        view.findViewById<View>(R.id.container_payment_method).setOnClickListener {
            startSelectPaymentMethod()
        }

        return view
    }

    /**
     * Entry point the host calls once the view exists. Fields are assigned first because all the
     * helpers read mOrder and mViewMode. A non-null subscription picks setupSubscriptionOrder and
     * skips the banner and address wiring. Otherwise the product path runs and then the header
     * banner is set.
     */
    fun setup(order: Order, viewMode: OrderDetailsViewMode, listener: Listener? = null) {
        mOrder = order
        mViewMode = viewMode
        mListener = listener
        if (order.subscription != null) {
            setupSubscriptionOrder(order)
        } else {
            setUpProductsOrder(order)
            setUpOrderHeaderBanner(order)
        }
    }

    /**
     * Draws a product-based order. The first product stands for the whole order's service type,
     * address, profile and pets, while bookings are gathered from all products. first() throws
     * NoSuchElementException when the products list is empty.
     */
    private fun setUpProductsOrder(order: Order) {
        val firstProduct = order.products.first()
        val firstProductBookings = arrayListOf<Booking>()
        // The payment-method UI belongs to checkout only, so DETAILS and OFFER modes hide the row,
        // its clickable container and its divider.
        if (listOf(OrderDetailsViewMode.DETAILS, OrderDetailsViewMode.OFFER).contains(mViewMode)) {
            requireView().findViewById<ConstraintLayout>(R.id.lyt_payment_method).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.container_payment_method).visibility = View.GONE
            requireView().findViewById<View>(R.id.payment_method_top_divider).visibility = View.GONE
        }

        // Adds one Booking per product, so a two-product order gives two scheduled windows for the
        // date summary.
        order.products.forEach {
            firstProductBookings.add(Booking(it.startScheduledTo, it.finishScheduledTo))
        }
        requireView().findViewById<TextView>(R.id.txt_service).text = firstProduct.productType.toString()

        setupItemsByService(firstProduct.productType, firstProductBookings)

        // Edit rights decide which pets are offered. When editable, the offer is the logged user's
        // full pet list; when not, it is only the pets already on the product.
        val canEditOrder = canEditOrder(order)
        mSelectedAddress = firstProduct.address
        setupAddress(mSelectedAddress, canEditOrder)
        setupProfileContainer(order.products.first())
        val petsSelectable = if (canEditOrder) Session.getUserInstance().pets else firstProduct.pets
        // The first product's numberOfPets becomes the selection count shown in the pets header;
        // when it is null, the header stays generic.
        setupPets(petsSelectable, firstProduct.petProcedures, canEditOrder, order.products.firstOrNull()?.numberOfPets)
        setupPriceItemsComponent(mOrder.priceObject)

        // Vet
        if (firstProduct.productType == InboxProductType.VET &&
            Session.getInstance().isClientMode
        ) {
            setUpVetView()
        }

        if (shouldShowClientPhone(firstProduct)) showCustomerPhone()
    }

    /**
     * True only for VET products whose status is not a negative state, and only while the session
     * is in hero mode.
     */
    private fun shouldShowClientPhone(product: Product): Boolean =
        product.productType == InboxProductType.VET &&
                !ProductStateHelper.isNegativeState(product.status) &&
                Session.getInstance().isHeroMode

    /**
     * Shows the order's client phone underlined and tappable. A tap opens the dialer prefilled
     * through a tel: URI, and ACTION_DIAL does not place the call itself. With no phone on the
     * order, the view is hidden instead.
     */
    private fun showCustomerPhone() {
        mOrder.clientPhone?.let { phoneNumber ->
            requireView().findViewById<TextView>(R.id.txt_hero_phone).paintFlags = Paint.UNDERLINE_TEXT_FLAG
            requireView().findViewById<TextView>(R.id.txt_hero_phone).text = phoneNumber
            requireView().findViewById<TextView>(R.id.txt_hero_phone).show()

            requireView().findViewById<TextView>(R.id.txt_hero_phone)
                .setOnClickListener {
                   startActivity(
                       Intent(Intent.ACTION_DIAL)
                           .also { intent ->
                               intent.data = Uri.parse("tel:$phoneNumber")
                           }
                   )
                }
        } ?: requireView().findViewById<TextView>(R.id.txt_hero_phone).hide()
    }

    /**
     * Attaches the know-more click handler before revealing the vet warning block.
     */
    private fun setUpVetView() {
        setPaymentKnowMoreWarningClickListener()
        requireView().findViewById<ConstraintLayout>(R.id.vet_payment_warning_container).show()
    }

    private fun setPaymentKnowMoreWarningClickListener() {
        requireView().findViewById<Button>(R.id.vet_payment_know_more_warning_button).setOnClickListener {
            startActivity(KnowMoreActivity.newIntent(it.context))
        }
    }

    /**
     * OrderHeaderBannerManager picks the banner text from the first product's type and the order
     * status. A PAYMENT_FAILED order also asks the host to relabel its checkout button to the
     * review-payment string.
     */
    private fun setUpOrderHeaderBanner(order: Order) {
        OrderHeaderBannerManager.setHeaderBanner(
            order.products.first().productType,
            order.status,
            requireView().findViewById<AppCompatTextView>(R.id.return_vet_warning_txt)
        )
        if (order.status == OrderStateHelper.State.PAYMENT_FAILED.status) changeCheckoutButtonText()
    }

    private fun changeCheckoutButtonText() {
        mListener?.setCheckoutButtonText(getString(R.string.order_detail_review_payment_button))
    }

    /**
     * Draws a recurring subscription by reusing the generic second, third and fourth rows for
     * weekdays, first day and period. It also hides installments and the whole address section,
     * and takes the profile from subscription.hero rather than from a product. The first day is
     * parsed as yyyy-MM-dd, reformatted to "EEE, dd/MMM", and its first character is upper-cased.
     */
    private fun setupSubscriptionOrder(order: Order) {
        order.subscription?.let { subscription ->
            requireView().findViewById<TextView>(R.id.txt_service).text = subscription.productType.toString()
            requireView().findViewById<InstallmentComponent>(R.id.paymentInstallment).hide()
            requireView().findViewById<TextView>(R.id.txt_second_item_title).text = getString(R.string.day_care_reservation_weekdays)
            requireView().findViewById<TextView>(R.id.txt_second_item_value).text =
                DateTimeFormatHelper.getFormattedFullWeekdays(requireActivity(), subscription.weekdays)
            requireView().findViewById<TextView>(R.id.txt_third_item_title).text = getString(R.string.day_care_reservation_first_day)
            requireView().findViewById<TextView>(R.id.txt_third_item_value).text = DateTimeHelper.convertDatesPattern(
                subscription.initialDate,
                "yyyy-MM-dd",
                "EEE, dd/MMM"
            ).capitalize()
            requireView().findViewById<ConstraintLayout>(R.id.fourth_item_container).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.txt_fourth_item_title).text = getString(R.string.day_care_reservation_periods)
            requireView().findViewById<TextView>(R.id.txt_fourth_item_value).text = DateTimeFormatHelper.getHourTimeFromAndToString(
                    subscription.startScheduledTo,
                    subscription.finishScheduledTo)
            requireView().findViewById<TextView>(R.id.txt_header_resume).text = getString(R.string.order_checkout_recurrent_payment)
            requireView().findViewById<ConstraintLayout>(R.id.container_address).visibility = View.GONE
            requireView().findViewById<View>(R.id.container_address_top_divider).visibility = View.GONE
            setupProfile(subscription.hero)

            val canEditOrder = canEditOrder(order)
            // With no products and no edit rights this is null and falls back to an empty list,
            // and setupPets then hides the pets section.
            val petsSelectable = if (canEditOrder) Session.getUserInstance().pets else mOrder.products.firstOrNull()?.pets
            setupPets(
                petsSelectable ?: emptyList(),
                emptyList(),
                canEditOrder,
                order.products.firstOrNull()?.numberOfPets
            )
            // setupPriceItemsComponent reads mOrder.products.first(), so this path also needs at
            // least one product whenever a price object exists.
            setupPriceItemsComponent(order.priceObject)
        }
    }

    /**
     * An order is editable only in CHECKOUT mode and only when isHeroRequest is set; every other
     * combination is read-only.
     */
    private fun canEditOrder(order: Order): Boolean =
        mViewMode == OrderDetailsViewMode.CHECKOUT && order.isHeroRequest

    /**
     * The outer section shows only when there is an address and either edit rights or a true
     * shouldShowAddress. The inner selected and insert views depend only on whether an address
     * exists. For example, a client with no edit rights viewing a PAID DAY_CARE order that has an
     * address sees the section, because shouldShowAddress is true. The method ends by reporting
     * the address, even a null one, to the listener on every render and every reselection.
     */
    private fun setupAddress(address: CustomAddress?, isEditable: Boolean) {
        val showAddress = shouldShowAddress()
        val hasAddress = address != null && (isEditable || showAddress)
        requireView().findViewById<ConstraintLayout>(R.id.container_address).visibility =
            if (hasAddress) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.container_address_top_divider).visibility =
            if (hasAddress) View.VISIBLE else View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.address_selected_container).visibility =
            if (address != null) View.VISIBLE else View.GONE
        requireView().findViewById<Button>(R.id.btn_insert_address).visibility =
            if (address == null) View.VISIBLE else View.GONE

        val listener = View.OnClickListener {
            startSelectAddress()
        }

        // Hero-mode sessions cannot change the address, so both buttons are hidden and get no
        // listener; in other sessions both buttons open the same selector.
        val isHeroMode = Session.getInstance().isHeroMode
        if (isHeroMode) {
            requireView().findViewById<Button>(R.id.btn_insert_address).hide()
            requireView().findViewById<Button>(R.id.btn_select_new_address).hide()
        } else {
            requireView().findViewById<Button>(R.id.btn_insert_address).setOnClickListener(listener)
            requireView().findViewById<Button>(R.id.btn_select_new_address).setOnClickListener(listener)
        }

        // OFFER mode shows only the private-safe formatting and leaves the description text as it
        // is; other modes show the primary and secondary lines.
        if (mViewMode == OrderDetailsViewMode.OFFER)
            requireView().findViewById<TextView>(R.id.address_title).text = address?.formattedPrivateSafeAddress
        else {
            requireView().findViewById<TextView>(R.id.address_title).text = address?.formattedPrimaryAddress
            requireView().findViewById<TextView>(R.id.address_description).text = address?.formattedSecondaryAddress
        }
        mListener?.didSelectAddress(address)
    }

    /**
     * Visibility table for the address. For client sessions, RESERVATION and DAY_CARE show it only
     * once PAID, PET_SITTER and VET always show it, and all other types never do. For other
     * sessions, PET_SITTER shows it once PAID, VET shows it when PAID, ACCEPTED or REQUESTED, and
     * all other types never do.
     */
    private fun shouldShowAddress(): Boolean {
        val firstProduct = mOrder.products.first()
        val orderState = OrderStateHelper.getState(mOrder.status)
        val session = Session.getInstance()
        return if (session.isClientMode) {
            when (firstProduct.productType) {
                InboxProductType.RESERVATION -> orderState == OrderStateHelper.State.PAID
                InboxProductType.DAY_CARE -> orderState == OrderStateHelper.State.PAID
                InboxProductType.PET_SITTER,
                InboxProductType.VET,
                -> true
                else -> false
            }
        } else {
            when (firstProduct.productType) {
                InboxProductType.PET_SITTER -> orderState == OrderStateHelper.State.PAID
                InboxProductType.VET -> orderState == OrderStateHelper.State.PAID ||
                        orderState == OrderStateHelper.State.ACCEPTED ||
                        orderState == OrderStateHelper.State.REQUESTED
                else -> false
            }
        }
    }

    /**
     * Hides the section when there are no pets or the required count is exactly 0; a null count
     * does not hide it. The header shows "Selecione N pets" only when pets are selectable and a
     * count is given; for example, 2 gives "Selecione 2 pets". Otherwise the header shows the
     * generic pets string. The adapter gets this fragment as its listener, so taps reach the
     * overrides below.
     */
    private fun setupPets(pets: List<Pet>, petsProcedures: List<PetProcedure>, selectablePets: Boolean, totalSelectablePets: Int? = null) {
        if (pets.isEmpty() || (totalSelectablePets != null && totalSelectablePets == 0)) {
            requireView().findViewById<ConstraintLayout>(R.id.pets_container).visibility = View.GONE
            requireView().findViewById<View>(R.id.pets_top_divider).visibility = View.GONE
            return
        }

        requireView().findViewById<ConstraintLayout>(R.id.pets_container).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.pets_top_divider).visibility = View.VISIBLE

        val adapter =
            PetsSelectorAdapter(this, selectablePets).apply {
                setPetItems(pets, petsProcedures)
            }
        requireView().findViewById<TextView>(R.id.txt_header_pets).text =
            if (selectablePets && totalSelectablePets != null) "Selecione $totalSelectablePets pets" else getString(R.string.pets)
        requireView().findViewById<RecyclerView>(R.id.rv_pets).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_pets).adapter = adapter
    }

    /**
     * isHero decides whose profile is shown: hero viewers see the client, and everyone else sees
     * the hero, labelled as vet for VET products. With no hero assigned, a placeholder replaces
     * the profile, and only VET orders get the custom empty text and a more-info button that opens
     * a modal.
     */
    private fun setupProfileContainer(product: Product) {
        if (isHero()) {
            requireView().findViewById<TextView>(R.id.txt_header_profile).text =
                resources.getString(R.string.order_checkout_client)
            setupProfile(product.client)
        } else {
            requireView().findViewById<TextView>(R.id.txt_header_profile).text =
                if (product.productType == InboxProductType.VET)
                    resources.getString(R.string.common_keyword_hero_vet)
                else
                    resources.getString(R.string.order_checkout_hero)

            val hero = product.hero
            hero?.let {
                setupProfile(it)
            } ?: run {
                requireView().findViewById<ConstraintLayout>(R.id.profile_info_container).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.no_profile_container).visibility = View.VISIBLE

                if (product.productType == InboxProductType.VET) {
                    requireView().findViewById<TextView>(R.id.txt_no_profile_info)
                        .text = getString(R.string.order_details_empty_hero_title)

                    requireView().findViewById<Button>(R.id.btn_more_info).setOnClickListener {
                        showModalForHeroInfo(ModalObjectBuilder.modalForVetCheckout(requireContext()))
                    }
                }
            }
        }
    }

    /**
     * The avatar is loaded only for a non-empty image URL; otherwise the image view keeps what it
     * already shows. In hero-mode sessions this also hides the payment header and row, so every
     * profile render can change the payment section.
     */
    private fun setupProfile(user: User) {
        requireView().findViewById<ConstraintLayout>(R.id.profile_info_container).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.no_profile_container).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.txt_hero_name).text = user.name
        if (!StringHelper.isEmpty(user.imageUrl)) {
            ImageLoaderHelper.loadImageToImageView(activity, user.imageUrl, requireView().findViewById<CircleImageView>(R.id.img_hero_avatar), null, R.drawable.avatar_placeholder_100)
        }
        if (Session.getInstance().isHeroMode) hidePaymentMethod()
    }

    private fun hidePaymentMethod() {
        requireView().findViewById<TextView>(R.id.txt_header_payment).hide()
        requireView().findViewById<ConstraintLayout>(R.id.lyt_payment_method).hide()
    }

    /**
     * Both modal callbacks do nothing, so the modal only shows information and closes.
     */
    private fun showModalForHeroInfo(modalObject: ModalObjectBuilder.ModalObject) {
        ModalView(requireContext(), modalObject, object : ModalView.Listener {
            override fun callToActionTapped() {
                // Empty
            }

            override fun otherCallToActionTapped() {
                // Empty
            }
        })
            .show()
    }

    /**
     * For RESERVATION, the second and third rows show check-in and check-out from the first
     * booking's start and finish. Each is parsed from "yyyy-MM-dd HH:mm:ss.SSSZ" and shown as a
     * dd/MM/yyyy date plus a period label. For other types, the second row lists every booking.
     * PET_SITTER then shows a fixed duration in the third row, and other types show the first
     * booking's HH:mm from–to range there.
     */
    private fun setupItemsByService(serviceType: InboxProductType, bookings: List<Booking>) {
        if (serviceType == InboxProductType.RESERVATION) {
            requireView().findViewById<TextView>(R.id.txt_second_item_title).text = getString(R.string.reservation_payment_section_info_checkin)
            requireView().findViewById<TextView>(R.id.txt_third_item_title).text = getString(R.string.reservation_payment_section_info_checkout)
            // When there are no bookings, the value rows keep whatever text the layout already
            // has.
            if (bookings.isNotEmpty()) {
                val checkinBooking = bookings.first()
                val formattedStartDate = DateTimeHelper.convertDatesPattern(checkinBooking.startScheduledTo, "yyyy-MM-dd HH:mm:ss.SSSZ", "dd/MM/yyyy")
                val startHour = DateTimeFormatHelper.getFormattedPeriodByDateTime(requireContext(), checkinBooking.startScheduledTo, "yyyy-MM-dd HH:mm:ss.SSSZ")
                val formattedFinishDate = DateTimeHelper.convertDatesPattern(checkinBooking.finishScheduledTo, "yyyy-MM-dd HH:mm:ss.SSSZ", "dd/MM/yyyy")
                val finishHour = DateTimeFormatHelper.getFormattedPeriodByDateTime(requireContext(), checkinBooking.finishScheduledTo, "yyyy-MM-dd HH:mm:ss.SSSZ")
                requireView().findViewById<TextView>(R.id.txt_second_item_value).text = "$formattedStartDate - ${startHour}"
                requireView().findViewById<TextView>(R.id.txt_third_item_value).text = "$formattedFinishDate - ${finishHour}"
            }
        } else {
            requireView().findViewById<TextView>(R.id.txt_second_item_title).text = getString(R.string.order_checkout_date)
            requireView().findViewById<TextView>(R.id.txt_second_item_value).text = DateTimeFormatHelper.getFormattedFullBookingsWithPeriod(bookings)
            if (serviceType == InboxProductType.PET_SITTER) {
                requireView().findViewById<TextView>(R.id.txt_third_item_title).text = getString(R.string.order_checkout_duration)
                requireView().findViewById<TextView>(R.id.txt_third_item_value).text =
                    String.format(getString(R.string.dog_walking_card_walking_minutes), 60)
            } else {
                requireView().findViewById<TextView>(R.id.txt_third_item_title).text = getString(R.string.order_checkout_dates_time)
                if (bookings.isNotEmpty()) requireView().findViewById<TextView>(R.id.txt_third_item_value).text =
                    DateTimeFormatHelper.getHourTimeFromAndToString(
                        bookings.first().startScheduledTo,
                        bookings.first().finishScheduledTo,
                        "HH:mm"
                    )
            }
        }
    }

    /**
     * Public so the host can refresh prices later. A null price object hides the resume container
     * and its divider without touching the component. A non-null one gives the component the first
     * product's type name and an optional total row, which needs mOrder to be set and products to
     * be non-empty.
     */
    fun setupPriceItemsComponent(priceItems: PriceItemsObject?) {
        priceItems?.let {
            val productType = mOrder.products.first().productType.toString()
            val keyValueComponentDTO = getPriceKeyValueComponentDTO(priceItemsObject = it)
            requireView().findViewById<PaymentResumeComponent>(R.id.payment_resume_component)
                .setPriceItems(productType, it, requireActivity(), keyValueComponentDTO)
        }

        requireView().findViewById<ConstraintLayout>(R.id.container_payment_resume).visibility =
            if (priceItems != null) View.VISIBLE else View.GONE

        requireView().findViewById<View>(R.id.payment_resume_top_divider).visibility =
            if (priceItems == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Builds the optional extra total row; CHECKOUT mode never gets one. Hero viewers see the
     * transfer total and get no row when transferValue is null, while others see the price
     * object's total. Both totals are formatted with the price object's currency.
     */
    private fun getPriceKeyValueComponentDTO(
        priceItemsObject: PriceItemsObject
    ): KeyValueComponent.KeyValueComponentDTO? {
        val isInHero = isHero()
        if (mViewMode == OrderDetailsViewMode.CHECKOUT) return null

        if (isInHero) {
            // run is inline, so this return leaves the whole function with null rather than just
            // the lambda; that is what keeps the later transferValue!! from ever meeting null.
            mOrder.transferValue ?: run { return null }
        }
        val title = if (isInHero) getString(R.string.order_transfer_total) else getString(R.string.order_checkout_total)
        val value =
            LocaleHelper.formatPrice(
                priceItemsObject.currency,
                if (isInHero) {
                    mOrder.transferValue!!
                } else {
                    priceItemsObject.total
                }
            )

        return KeyValueComponent.KeyValueComponentDTO(title, value, null)
    }

    /**
     * The result comes back in onActivityResult under the fragment's own request code.
     */
    private fun startSelectPaymentMethod() =
        startActivityForResult(
            SelectDhPaymentMethodActivity.newIntent(requireContext()),
            RETURN_SELECT_PAYMENT_METHOD_REQUEST_CODE
        )

    /**
     * Uses the request code owned by SelectAddressActivity, which onActivityResult checks to tell
     * this result apart from the payment result.
     */
    private fun startSelectAddress() =
        startActivityForResult(
            SelectAddressActivity.newIntent(requireContext()),
            SelectAddressActivity.RETURN_ADDRESS_REQUEST_CODE
        )

    /**
     * An invalid method swaps the normal row for the error card, and a valid one draws the card
     * and notifies the host; invalid methods never reach didSelectPaymentMethod.
     */
    private fun updateSelectedPaymentMethod(selectedDhPaymentMethod: DhPaymentMethod) {
        if (selectedDhPaymentMethod.isInvalid) {
            setupInvalidCard(selectedDhPaymentMethod)
        } else {
            setupSelectedCard(selectedDhPaymentMethod)
        }
    }

    /**
     * The error card itself is clickable, so tapping it reopens payment selection.
     */
    private fun setupInvalidCard(selectedDhPaymentMethod: DhPaymentMethod) {
        requireView().findViewById<ConstraintLayout>(R.id.lyt_payment_method).visibility = View.GONE
        requireView().findViewById<PaymentMethodCardError>(R.id.payment_method_card_error).visibility = View.VISIBLE
        requireView().findViewById<PaymentMethodCardError>(R.id.payment_method_card_error).setErrorInfo(selectedDhPaymentMethod, null)
        requireView().findViewById<PaymentMethodCardError>(R.id.payment_method_card_error).setOnClickListener {
            startSelectPaymentMethod()
        }
    }

    private fun setupSelectedCard(selectedDhPaymentMethod: DhPaymentMethod) {
        requireView().findViewById<ConstraintLayout>(R.id.lyt_payment_method).visibility = View.VISIBLE
        requireView().findViewById<PaymentMethodCardError>(R.id.payment_method_card_error).visibility = View.GONE
        requireView().findViewById<SelectedDhPaymentMethodComponent>(R.id.selected_dh_payment_method).apply {
            setDhPaymentMethod(selectedDhPaymentMethod)
            visibility = View.VISIBLE
        }
        // Once a card is chosen, the insert button is relabelled to offer adding a new card.
        requireView().findViewById<Button>(R.id.btn_insert_payment_method).text =
            getString(R.string.dh_credits_plan_new_credit_card)
        mListener?.didSelectPaymentMethod(selectedDhPaymentMethod)
    }

    /**
     * A payment result is read from the "dh_payment_method_key" extra and drawn. An address result
     * replaces mSelectedAddress even when it is null, but the section is redrawn, with the current
     * edit rights, only for a non-null address. Any other request code, or a result that is not
     * OK, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RETURN_SELECT_PAYMENT_METHOD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mSelectedDhPaymentMethod =
                data?.getSerializableExtra("dh_payment_method_key") as DhPaymentMethod
            updateSelectedPaymentMethod(mSelectedDhPaymentMethod!!)
        } else if (requestCode == SelectAddressActivity.RETURN_ADDRESS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mSelectedAddress = data?.getSerializableExtra(SelectAddressActivity.SELECTED_ADDRESS_KEY) as? CustomAddress
            mSelectedAddress?.let {
                setupAddress(it, canEditOrder(mOrder))
            }
        }
    }

    /**
     * OFFER mode always counts as hero; in other modes it means a logged-in user who is not the
     * order's client, so a logged-out session gives false.
     */
    private fun isHero(): Boolean = if (mViewMode == OrderDetailsViewMode.OFFER) {
        true
    } else {
        Session.getInstance().isUserLogged && mOrder.clientUserId != Session.getUserInstance().id
    }

    /**
     * Pet toggles from the adapter go straight to the host, which keeps the selection state.
     */
    override fun setSelectedPet(pet: Pet) {
        mListener?.didSelectPet(pet)
    }

    override fun setUnselectedPet(pet: Pet) {
        mListener?.didDeselectPet(pet)
    }

    /**
     * Opens pet details only when the host activity is a BaseActivity; otherwise the tap does
     * nothing.
     */
    override fun onPetDetailsSelected(pet: Pet) {
        (activity as? BaseActivity)?.goToPetDetails(pet, false)
    }

    /**
     * Public, called by the host once installment options are known. It shows the component even
     * if setupSubscriptionOrder hid it earlier, and passes only the chosen installment's months to
     * the listener.
     */
    fun setUpInstallments(installment: Installments) {
        requireView().findViewById<InstallmentComponent>(R.id.paymentInstallment).show()
        requireView().findViewById<InstallmentComponent>(R.id.paymentInstallment).setUpInstallments(
            installment.installments,
            object : OnInstallmentSelectedListener {
                override fun onItemSelected(installment: Installment, item: String) {
                    mListener?.onInstallmentSelected(installment.months)
                }
            }
        )
    }

    companion object {
        /**
         * Marks payment-method results in onActivityResult; it must differ from
         * SelectAddressActivity.RETURN_ADDRESS_REQUEST_CODE for the two branches to be told apart.
         */
        private const val RETURN_SELECT_PAYMENT_METHOD_REQUEST_CODE = 11

        /**
         * Returns a fresh fragment that carries no order, so setup must still be called after its
         * view is created.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OrderDetailsFragment()

        /**
         * Host callbacks for the payment, address, pet and installment-month choices, plus a
         * request to relabel the checkout button.
         */
        interface Listener {
            fun didSelectPaymentMethod(paymentMethod: DhPaymentMethod)
            fun didSelectAddress(address: CustomAddress?)
            fun didSelectPet(pet: Pet)
            fun didDeselectPet(pet: Pet)
            fun setCheckoutButtonText(text: String)
            fun onInstallmentSelected(value: Int)
        }
    }
}
