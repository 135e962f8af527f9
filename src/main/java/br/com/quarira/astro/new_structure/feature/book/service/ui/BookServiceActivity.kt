/*
 * Drives the screen where a client books a host's service (boarding reservation, day care, day
 * care plan or pet sitting) or sends a pre-contact message. The intent supplies the host list id,
 * the booking mode, the product type and optional dates. onCreate reads these, and the presenter
 * loads the host and a first price. After that, a recycler adapter renders the form and reports
 * each user edit back through the listener callbacks. Each edit updates shared fields (selected
 * pets, dates, periods, hours, address), asks for a new price and re-checks the footer send
 * button. Tapping send builds a boarding request or an order request for the adapter's current
 * product type. The presenter's success callbacks then log analytics and open payment, checkout or
 * a success screen.
 */
package br.com.quarira.astro.new_structure.feature.book.service.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.PaymentActivity
import br.com.quarira.astro.PetRegistrationActivity
import br.com.quarira.astro.ProfileCalendarActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.RequestCode
import br.com.quarira.astro.SelectAddressActivity
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.helpers.DialogHelper
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.models.HostList
import br.com.quarira.astro.models.Reservation
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.address.CustomAddress
import br.com.quarira.astro.mvp.entity.base.GenericSuccessObject
import br.com.quarira.astro.mvp.entity.calendar.CalendarDates
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.mvp.view.components.dog_walking.DatePickerFragment
import br.com.quarira.astro.mvp.view.helper.NumberFormatHelper
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.analytics.triggers.impl.MessageEventsTrigger
import br.com.quarira.astro.new_structure.analytics.triggers.info.MessageParametersInfo
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder
import br.com.quarira.astro.new_structure.custom.view.ModalView
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.data.model.host.Host
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.request.OrderRequest
import br.com.quarira.astro.new_structure.data.model.request.PricingRequest
import br.com.quarira.astro.new_structure.data.model.response.PricingResponse
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.boarding.book.BoardingRequestBuilder
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceListener
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType
import br.com.quarira.astro.new_structure.feature.book.service.adapter.BookServiceAdapter
import br.com.quarira.astro.new_structure.feature.book.service.builder.OrderDayCareRequestBuilder
import br.com.quarira.astro.new_structure.feature.book.service.builder.OrderPetSittingRequestBuilder
import br.com.quarira.astro.new_structure.feature.book.service.builder.OrderSubscriptionRequestBuilder
import br.com.quarira.astro.new_structure.feature.book.service.builder.PricingRequestBuilder
import br.com.quarira.astro.new_structure.feature.checkout.OrderCheckoutActivity
import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper
import br.com.quarira.astro.new_structure.remote_config.RemoteConfig
import br.com.quarira.astro.new_structure.remote_config.RemoteConfigKey

import kotlinx.android.synthetic.main.activity_book_service.*

import java.util.Calendar

/**
 * Serves as both the presenter's view and the adapter's listener, so presenter results and adapter
 * edits all land on this one object and mutate the same fields.
 */
class BookServiceActivity : BaseActivity(), BookServiceView, BookServiceListener {

    /**
     * The extra keys are private, so newIntent is the only way to build a launch intent that
     * initUI, checkPeriod and the lazy bookServiceType can read back.
     */
    companion object {
        private const val HOST_LIST_ID = "br.com.quarira.astro.new_structure.feature.book.service.ui.HOST_LIST_ID"
        private const val BOOK_SERVICE_TYPE = "br.com.quarira.astro.new_structure.feature.book.service.ui.BOOK_SERVICE_TYPE"
        private const val INBOX_PRODUCT_TYPE = "br.com.quarira.astro.new_structure.feature.book.service.ui.INBOX_PRODUCT_TYPE"
        private const val RANGE_OF_DATES = "br.com.quarira.astro.new_structure.feature.book.service.ui.RANGE_OF_DATES"

        /**
         * The enum arguments travel as Serializable extras and are cast back on read. The caller
         * must supply them, because the reads cast without a null fallback.
         */
        fun newIntent(
            context: Context,
            hostListId: Long,
            bookServiceType: BookServiceType,
            inboxProductType: InboxProductType,
            rangeOfDates: ArrayList<Calendar>? = null
        ): Intent {

            return Intent(context, BookServiceActivity::class.java).apply {
                putExtra(HOST_LIST_ID, hostListId)
                putExtra(BOOK_SERVICE_TYPE, bookServiceType)
                putExtra(INBOX_PRODUCT_TYPE, inboxProductType)
                // The range is stored only when it is non-null. Without it, checkPeriod reads null
                // and, for RESERVATION, may fall back to the check-in and check-out dates
                // persisted in the session.
                rangeOfDates?.let { rangeOfDates ->
                    putExtra(RANGE_OF_DATES, rangeOfDates)
                }
            }
        }
    }

    // PRESENTATION PROPERTIES
    private val mPresenter by lazy { BookServicePresenter(this) }
    /**
     * Stays null until onGetHostDataSuccess builds it, so every send path goes through
     * runInSafeAdapter and other calls use safe calls.
     */
    private var mAdapter: BookServiceAdapter? = null

    // MODEL PROPERTIES
    private var hostListId: Long = 0
    /**
     * Assigned in initUI, which onCreate runs before initData. checkPeriod and getPricingRequest
     * read it, so that order must be kept.
     */
    private lateinit var inboxProductType: InboxProductType
    /**
     * Switches day care between a one-off order and a subscription. It also feeds pricing and the
     * weekday check in validateForm.
     */
    private var isRecurrence: Boolean = false
    /**
     * Null means the pre-meeting question has not been answered, and validateForm then blocks
     * PRE_CONTACT sends. Request builders read null as false.
     */
    private var mPreMeetingEnabled: Boolean? = false
    private var mHost: Host? = null
    /**
     * The booking dates used for pricing. The first element is check-in and the last is check-out,
     * and a single-date list uses the same day for both.
     */
    private var reservationPeriod: ArrayList<Calendar>? = null
    private var bunchOfPets: List<Pet> = ArrayList()
    /**
     * Kept free of duplicates by the contains checks in onPetSelected. An empty list disables the
     * send button.
     */
    private val mSelectedPets = ArrayList<Pet>()
    private var selectedAddress: CustomAddress? = null
    private var pricingResult: PricingResponse? = null
    /**
     * An empty string means no hour was chosen. parseCheckinAndCheckoutTimes and validateForm both
     * test for that.
     */
    private var checkinHourSelected = ""
    private var checkoutHourSelected = ""

    // FLAG
    private var hasMessage: Boolean = false
    /**
     * Set by checkPeriod from the incoming or persisted dates, and by setupRangeOfDates after the
     * user picks dates.
     */
    private var hasRangeOfDates: Boolean = false
    private var hasSelectedCheckin: Boolean = false
    private var hasSelectedCheckout: Boolean = false

    /**
     * Resolved on first access. The cast fails if the launch intent lacks this extra.
     */
    private val bookServiceType: BookServiceType by lazy {
        intent.getSerializableExtra(BOOK_SERVICE_TYPE) as BookServiceType
    }

    /**
     * Read from remote config once, then reused for every MessageEventsTrigger on this screen.
     */
    private val sendFacebookEvent: Boolean by lazy {
        RemoteConfig.getBooleanValue(RemoteConfigKey.SEND_FACEBOOK_EVENT)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // ANDROID LIFECYCLE
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityHelper.setStatusBarColor(this, R.color.grey_010)

        // initUI fills hostListId and inboxProductType, which initData needs for the first pricing
        // request.
        initUI()
        initData()
    }

    override fun getLayoutResource() = R.layout.activity_book_service

    override fun onDestroy() {
        // Detaches the presenter before the activity is torn down, so late results are not
        // delivered to a destroyed view.
        mPresenter.detach()
        super.onDestroy()
    }

    private fun initUI() {
        hostListId = intent.getLongExtra(HOST_LIST_ID, 0)
        inboxProductType = intent.getSerializableExtra(INBOX_PRODUCT_TYPE) as InboxProductType

        // PRE_CONTACT gets the contact title. Every other booking mode shares the reservation
        // title.
        title = when(bookServiceType) {
            BookServiceType.PRE_CONTACT -> getString(R.string.profile_footer_container_contact_button)
            else -> getString(R.string.day_care_reservation_title)
        }

        button_contact.text = getString(R.string.send)
        // Disabled until setFooterButtonStatus finds the form valid.
        button_contact.isEnabled = false
        button_contact.setOnClickListener {
            sendService()
        }
    }

    private fun initData() {
        // Must run before getPricingRequest so the first pricing request carries the incoming or
        // persisted dates.
        checkPeriod()
        // The adapter does not exist yet here, so parseCheckinAndCheckoutTimes sees periods of 0,
        // not -1. For RESERVATION that means both times come from periodToHourCalendar(0).
        mPresenter.getHostData(hostListId, reservationPeriod, getPricingRequest())
    }

    private fun setupRecyclerView(pricingResult: PricingResponse?, rangeOfDates: ArrayList<Calendar>?) {
        // The adapter receives the host, mode, first price and dates, and calls back into this
        // activity as its listener.
        mAdapter = BookServiceAdapter(mHost, bookServiceType, pricingResult, rangeOfDates, inboxProductType, this)
        rv_book.layoutManager = LinearLayoutManager(this)
        rv_book.adapter = mAdapter

        // With dates already known, this reprices and, for RESERVATION, checks date warnings, just
        // as a fresh date pick would.
        rangeOfDates?.let { rangeOfDates ->
            checkReservationSetup(rangeOfDates)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // BOOK SERVICE VIEW
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onGetHostDataSuccess(host: Host, pricingResult: PricingResponse?) {
        // The host must be stored before the adapter is built, and the adapter must exist before
        // refreshBunchOfPets hands it the pet list.
        mHost = host
        setupRecyclerView(pricingResult, reservationPeriod)
        refreshBunchOfPets(true)
    }

    private fun checkPeriod() {
        // The safe cast yields null when the extra is missing or has another type.
        var rangeOfDates = intent?.getSerializableExtra(BookServiceActivity.RANGE_OF_DATES) as? ArrayList<Calendar>

        // Only reservations reuse persisted dates. Other product types start without dates unless
        // the intent passes them.
        if (rangeOfDates == null && inboxProductType == InboxProductType.RESERVATION) {
            val session = Session.getInstance()
            val persistCheckIn = session.persistedCheckIn
            val persistCheckout = session.persistedCheckOut

            // Both persisted ends are needed. If either is missing, the period stays null.
            if (persistCheckIn != null && persistCheckout != null) {
                rangeOfDates = arrayListOf(persistCheckIn, persistCheckout)
            }
        }

        reservationPeriod = rangeOfDates
        hasRangeOfDates = rangeOfDates != null
    }

    override fun onGetHostDataFail() {
        toast(R.string.pre_contact_error_message_generic)
        // Closes the screen, because nothing can be shown without the host.
        finish()
    }

    /**
     * Ignores a repeated choice. Otherwise the adapter is switched first, so updateValues, which
     * reads mAdapter.lastInboxProductType, picks up the new type. A new price is then requested
     * for it.
     */
    override fun setSelectedServiceType(productType: InboxProductType) {
        if (productType == inboxProductType) {
            return
        }

        mAdapter?.setInboxProductType(productType)
        inboxProductType = productType
        updateValues(false)
        getPricing()
    }

    override fun onPreMeetingExplanationClicked() {
        DialogHelper.showMessage(
            null,
            getString(R.string.message_pre_hosting_explanation_message),
            this
        )
    }

    override fun onPreMeetingOptionSelected(preMeetingEnabled: Boolean?) {
        mPreMeetingEnabled = preMeetingEnabled
    }

    /**
     * The footer refreshes at once with the old price, then again when didGetPricingResult
     * delivers the new one.
     */
    override fun onPetSelected(pet: Pet) {
        if (!mSelectedPets.contains(pet)) {
            mSelectedPets.add(pet)
        }

        updateValues(false)
        getPricing()
    }

    /**
     * Removing a pet that is not selected changes nothing, but the footer is still refreshed and a
     * new price requested.
     */
    override fun onPetUnSelected(pet: Pet) {
        if (mSelectedPets.contains(pet)) {
            mSelectedPets.remove(pet)
        }

        updateValues(false)
        getPricing()
    }

    /**
     * The result is handled in onActivityResult whatever the result code, by reloading the pet
     * list.
     */
    override fun addPets() {
        startActivityForResult(
            PetRegistrationActivity.newIntent(this, true),
            RequestCode.REQUEST_CODE_ADD_PETS
        )
    }

    override fun onChangeAddressSelected() {
        startActivityForResult(
            SelectAddressActivity.newIntent(this),
            SelectAddressActivity.RETURN_ADDRESS_REQUEST_CODE
        )
    }

    override fun openCalendar() {
        // A null host passes a null host list to the calendar screen.
        val hostList = mHost?.legacyHostList

        startActivityForResult(
            ProfileCalendarActivity.newIntentWithFixedFooterAndWithSelectAction(
                this,
                hostList,
                mAdapter?.lastInboxProductType
            ),
            RequestCode.REQUEST_CODE_CALENDAR
        )
    }

    /**
     * Opens a single-date picker that starts on today, passing year, month and day under the keys
     * the fragment reads.
     */
    override fun openDateTimePicker() {
        val datePickerFragment = DatePickerFragment()
        val args = Bundle()
        val calendar = Calendar.getInstance()

        args.putInt("year", calendar.get(Calendar.YEAR))
        args.putInt("month", calendar.get(Calendar.MONTH))
        args.putInt("day", calendar.get(Calendar.DAY_OF_MONTH))
        datePickerFragment.arguments = args

        // The chosen day is written into the same Calendar and sent as a one-element list, so
        // check-in and check-out both resolve to that day.
        datePickerFragment.setCallBack { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            setupRangeOfDates(arrayListOf(calendar))
        }

        datePickerFragment.show(supportFragmentManager, "datePicker")
    }

    /**
     * Reprices only. The footer refreshes when the pricing result arrives.
     */
    override fun setRecurrence(isRecurrence: Boolean) {
        this.isRecurrence = isRecurrence
        getPricing()
    }

    /**
     * Re-checks the form without repricing. The weekday choice matters only to validateForm and
     * the subscription request.
     */
    override fun weekdaysChanged() {
        updateValues(false)
    }

    override fun openCheckinPeriodSelector() {
        setCheckinAndCheckoutPeriod(isCheckin = true)
    }

    override fun openCheckoutPeriodSelector() {
        setCheckinAndCheckoutPeriod(isCheckin = false)
    }

    /**
     * Refreshes the footer only. The new hour reaches pricing on the next getPricing call.
     */
    override fun setCheckinHour(checkin: String) {
        checkinHourSelected = checkin
        updateValues(false)
    }

    override fun setCheckoutHour(checkout: String) {
        checkoutHourSelected = checkout
        updateValues(false)
    }

    /**
     * A null flag is ignored, so the last known message state remains.
     */
    override fun onMessageChanged(notEmpty: Boolean?) {
        notEmpty?.let {
            hasMessage = notEmpty
            updateValues(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The calendar result is read only on RESULT_OK. An empty or missing date list leaves the
        // current dates untouched.
        if (requestCode == RequestCode.REQUEST_CODE_CALENDAR && resultCode == Activity.RESULT_OK) {
            val calendarDates = data?.getParcelableExtra<CalendarDates>("EXTRA_KEY_RANGE_OF_DATES")
            val extraRangeOfDates = calendarDates?.dates

            if (extraRangeOfDates != null && extraRangeOfDates.isNotEmpty()) {
                setupRangeOfDates(extraRangeOfDates)
            }
        } else if (requestCode == RequestCode.REQUEST_CODE_ADD_PETS) {
            // Reloads on any result code, because the pet list lives in the user session rather
            // than in the returned intent.
            refreshBunchOfPets(false)
        } else if (requestCode == SelectAddressActivity.RETURN_ADDRESS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing or mistyped extra clears the selected address to null, which then fails
            // the PET_SITTER check in validateForm.
            val address = data?.getSerializableExtra(SelectAddressActivity.SELECTED_ADDRESS_KEY) as? CustomAddress

            selectedAddress = address
            mAdapter?.setSelectedAddress(address)
            updateValues(false)
        }
    }

    /**
     * Disables the button directly. hideDateWarning re-runs full validation rather than simply
     * re-enabling it.
     */
    override fun showDateWarning() {
        mAdapter?.showDateWarning()
        button_contact.isEnabled = false
    }

    override fun hideDateWarning() {
        mAdapter?.hideDateWarning()
        setFooterButtonStatus()
    }

    /**
     * The warnings arrive as string resource ids and are resolved to text here. In the modal, the
     * primary action sends the boarding request anyway, and the other action opens search for the
     * current product type.
     */
    override fun showDogCharacteristicsWarnings(warnings: ArrayList<Int>) {
        val warningsString = warnings.map { getString(it) }
        val firstName = mHost?.user?.firstName

        val modal: ModalObjectBuilder.ModalObject = ModalObjectBuilder.modalForReservationWarnings(
            this,
            warningsString,
            firstName
        )

        val listener = object: ModalView.Listener {
            override fun callToActionTapped() {
                AnalyticsHelper.trackWarningsSendAnyway()
                createBoardingBook()
            }

            override fun otherCallToActionTapped() {
                AnalyticsHelper.trackWarningsSearchOtherHost()

                val intent = TopLevelActivity.newIntentToSRP(
                    this@BookServiceActivity,
                    InboxProductType.toServiceType(inboxProductType)
                )
                startActivity(intent)
            }
        }

        ModalView(this, modal, listener).show()
    }

    /**
     * A null reservation ends the callback with no tracking and no navigation.
     */
    override fun onSendBoardingRequestSuccess(reservation: Reservation?) {
        if (reservation == null) return

        // The night count becomes the analytics quantity, with the check-in and check-out periods
        // passed along with the dates.
        val numberOfNights = DateTimeHelper.numberOfNights(
            reservation.checkin,
            reservation.checkout,
            reservation.checkinPeriod,
            reservation.checkoutPeriod
        )

        val messageParametersInfo = MessageParametersInfo(
            userId = reservation.client_id,
            itemId = reservation.list_id,
            currency = reservation.priceItemsObject?.currency,
            country = reservation.invoicePrice?.country,
            startDate = reservation.checkin,
            endDate = reservation.checkout,
            value = reservation.invoicePrice?.price,
            totalValue = reservation.priceItemsObject?.total,
            quantity = numberOfNights,
            transactionId = ServiceType.BOARDING.serviceInitials() + reservation.id
        )

        MessageEventsTrigger(
            ServiceType.BOARDING,
            messageParametersInfo,
            sendFacebookEvent
        ).track()

        boardingLegacyTrackingRequest(reservation)
        // Moves on to paying for the new reservation.
        startActivity(PaymentActivity.newIntent(this, reservation.id))
    }

    override fun onSendBoardingRequestFail() {
        toast(R.string.pre_contact_error_message_generic)
    }

    /**
     * Runs the same analytics as a request, but logs the contact-specific legacy event and ends on
     * the success screen instead of payment.
     */
    override fun onSendBoardingContactSuccess(reservation: Reservation?) {
        if (reservation == null) return

        val numberOfNights = DateTimeHelper.numberOfNights(
            reservation.checkin,
            reservation.checkout,
            reservation.checkinPeriod,
            reservation.checkoutPeriod
        )

        val messageParametersInfo = MessageParametersInfo(
            userId = reservation.client_id,
            itemId = reservation.list_id,
            currency = reservation.priceItemsObject?.currency,
            country = reservation.invoicePrice?.country,
            startDate = reservation.checkin,
            endDate = reservation.checkout,
            value = reservation.invoicePrice?.price,
            totalValue = reservation.priceItemsObject?.total,
            quantity = numberOfNights,
            transactionId = ServiceType.BOARDING.serviceInitials() + reservation.id
        )

        MessageEventsTrigger(
            ServiceType.BOARDING,
            messageParametersInfo,
            sendFacebookEvent
        ).track()

        boardingLegacyTrackingContact(reservation)
        goToSuccessActivity()
    }

    override fun onSendBoardingContactFail() {
        toast(R.string.pre_contact_error_message_generic)
    }

    /**
     * Opens checkout before tracking. The code assumes at least one product, because products[0]
     * and first() throw on an empty list.
     */
    override fun onSendOrderRequestSuccess(order: Order?) {
        order?.let {
            startActivity(OrderCheckoutActivity.newIntent(this, order.id))

            // Falls back to PET_SITTING when the first product's type has no service mapping.
            val serviceType = InboxProductType.toServiceType(order.products[0].productType)
                ?: ServiceType.PET_SITTING

            val firstOrderProduct = order.products.first()
            val lastOrderProduct = order.products.last()

            // The dates span from the first product's start to the last product's finish, and the
            // quantity is the number of products.
            val messageParametersInfo = MessageParametersInfo(
                userId = firstOrderProduct.hero?.listId,
                currency = order.totalPrice.currency,
                country = firstOrderProduct.address?.country,
                startDate = firstOrderProduct.startScheduledTo,
                endDate = lastOrderProduct.finishScheduledTo,
                value = firstOrderProduct.price.value,
                totalValue = order.totalPrice.value,
                quantity = order.products.size,
                transactionId = serviceType.serviceInitials() + order.id
            )

            MessageEventsTrigger(
                serviceType,
                messageParametersInfo,
                sendFacebookEvent
            ).track()
        }
    }

    override fun onSendOrderRequestFail() {
        toast(R.string.pre_contact_error_message_generic)
    }

    /**
     * goToSuccessActivity runs whether or not the order is null. Tracking happens only when the
     * order is present.
     */
    override fun onSendOrderContactSuccess(order: Order?) {
        order?.let {
            val serviceType = InboxProductType.toServiceType(order.products[0].productType)
                ?: ServiceType.PET_SITTING

            val firstOrderProduct = order.products.first()
            val lastOrderProduct = order.products.last()

            val messageParametersInfo = MessageParametersInfo(
                userId = firstOrderProduct.hero?.listId,
                currency = order.totalPrice.currency,
                country = firstOrderProduct.address?.country,
                startDate = firstOrderProduct.startScheduledTo,
                endDate = lastOrderProduct.finishScheduledTo,
                value = firstOrderProduct.price.value,
                totalValue = order.totalPrice.value,
                quantity = order.products.size,
                transactionId = serviceType.serviceInitials() + order.id
            )

            MessageEventsTrigger(
                serviceType,
                messageParametersInfo,
                sendFacebookEvent
            ).track()
        }

        goToSuccessActivity()
    }

    override fun onSendOrderContactFail() {
        toast(R.string.pre_contact_error_message_generic)
    }

    override fun showLoadingNew() {
        super.showLoadingNew()
    }

    override fun hideLoadingNew() {
        super.hideLoadingNew()
    }

    override fun showMessage(message: String) {
        this.toast(message)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // BOOK SERVICE LISTENER / REQUESTS
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun sendService() {
        // Dispatches on the type the adapter currently shows, not on the inboxProductType field.
        // When mAdapter is null, both comparisons are false, so the boarding warning check runs.
        if (mAdapter?.lastInboxProductType == InboxProductType.DAY_CARE) {
            sendDayCareService()
        }
        else if (mAdapter?.lastInboxProductType == InboxProductType.PET_SITTER) {
            sendPetSitting()
        }
        else {
            mPresenter.checkDogCharacteristicsWarnings(
                hostListId,
                mSelectedPets
            )
        }
    }

    /**
     * Uses the adapter's first and last dates as check-in and check-out, so the range must not be
     * empty. An unanswered pre-meeting question is sent as false.
     */
    override fun createBoardingBook() {
        runInSafeAdapter(mAdapter) { nonNullAdapter ->
            val rangeOfDates = nonNullAdapter.rangeOfDates
            val firstCalendar = rangeOfDates.first()
            val lastCalendar = rangeOfDates.last()

            val boardingRequest = BoardingRequestBuilder.getBoardingRequest(
                mPreMeetingEnabled ?: false,
                mSelectedPets,
                firstCalendar,
                lastCalendar,
                nonNullAdapter.checkinPeriod,
                nonNullAdapter.checkoutPeriod,
                getMessage()
            )

            mPresenter.sendBoardingRequest(
                bookServiceType,
                hostListId,
                boardingRequest
            )
        }
    }

    private fun sendPetSitting() {
        // The pet-sitting order takes the full date list and the selected address id, which
        // validateForm requires before the button can be pressed.
        runInSafeAdapter(mAdapter) { nonNullAdapter ->
            val orderRequest = OrderPetSittingRequestBuilder(
                mHost?.user?.id,
                mHost?.id,
                mPreMeetingEnabled ?: false,
                mSelectedPets,
                nonNullAdapter.rangeOfDates,
                getMessage(),
                selectedAddress?.id,
                nonNullAdapter.checkinPeriod
            ).getOrderRequest()

            mPresenter.sendOrderRequest(bookServiceType, orderRequest)
        }
    }

    /**
     * Runs the action only when an adapter exists. Otherwise it records an exception through
     * logOnCrashlytics and shows the generic error, so the request is silently skipped.
     */
    private fun runInSafeAdapter(
        adapter: BookServiceAdapter?,
        action: (adapter: BookServiceAdapter) -> Unit
    ) {
        adapter?.let { nonNullAdapter ->
            action(nonNullAdapter)
        } ?: run {
            logOnCrashlytics(
                kotlin.RuntimeException("mAdapter (BookServiceAdapter) is null")
            )

            showGenericError()
        }
    }


    private fun sendDayCareService() {
        runInSafeAdapter(mAdapter) { nonNullAdapter ->
            val orderRequest = if (isRecurrence) getSubscriptionRequest(nonNullAdapter) else getDayCareRequest(nonNullAdapter)

            mPresenter.sendOrderRequest(bookServiceType, orderRequest)
        }
    }

    /**
     * A subscription takes only the first chosen date as its start, plus the weekday selection and
     * the daily hours.
     */
    private fun getSubscriptionRequest(adapter: BookServiceAdapter): OrderRequest {
        return OrderSubscriptionRequestBuilder(
            InboxProductType.DAY_CARE,
            mHost?.user?.id,
            mHost?.id,
            mPreMeetingEnabled ?: false,
            mSelectedPets,
            adapter.rangeOfDates.first(),
            getMessage(),
            adapter.selectedWeekdays,
            checkinHourSelected,
            checkoutHourSelected
        ).getOrderRequest()
    }

    private fun getDayCareRequest(adapter: BookServiceAdapter): OrderRequest {
        return OrderDayCareRequestBuilder(
            mHost?.user?.id,
            mHost?.id,
            mPreMeetingEnabled ?: false,
            mSelectedPets,
            adapter.rangeOfDates,
            getMessage(),
            checkinHourSelected,
            checkoutHourSelected
        ).getOrderRequest()
    }

    /**
     * Only PRE_CONTACT sends a typed message. Every other mode sends null, and the adapter may
     * shape the text based on the pre-meeting answer.
     */
    private fun getMessage(): String? {
        return if (bookServiceType == BookServiceType.PRE_CONTACT) {
            mAdapter?.getMessage(mPreMeetingEnabled)
        }
        else {
            null
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // BOOK SERVICE LISTENER / CHANGES
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun updateValues(isFirstTime: Boolean) {
        // On the first load the adapter's type may not be set yet, so the activity's field is
        // used. Later refreshes follow the adapter's current type.
        val productType = if (isFirstTime) {
            inboxProductType
        } else {
            mAdapter?.lastInboxProductType
        }

        setFooterPriceValueText(
            productType,
            isFirstTime
        )
        setFooterPriceDescriptionText(productType)
        setFooterButtonStatus()
    }

    private fun refreshBunchOfPets(firstSelected: Boolean) {
        // Reads the pets from the user session. mSelectedPets is not cleared, so earlier
        // selections survive a reload.
        bunchOfPets = Session.getUserInstance().pets

        if (firstSelected) {
            // Only the initial load pre-selects a pet. A reload after adding pets keeps the user's
            // choices.
            setFirstPetAsSelected()
        }

        mAdapter?.setBunchOfPets(bunchOfPets)
        mAdapter?.notifyDataSetChanged()

        // Passing true makes the footer show a zero price until a later refresh uses the pricing
        // result.
        updateValues(true)
    }

    private fun setFirstPetAsSelected() {
        // With no pets nothing is selected, so the send button stays disabled.
        if (bunchOfPets.isNotEmpty()) {
            val firstPet = bunchOfPets.first()
            firstPet.isSelected = true
            mSelectedPets.add(firstPet)
        }
    }

    private fun setCheckinAndCheckoutPeriod(isCheckin: Boolean) {
        val builder = AlertDialog.Builder(this)
        // The tapped row index of the period array becomes the adapter's period value. Any index
        // is then no longer -1, which validateForm and pricing treat as a picked period.
        builder.setItems(R.array.reservation_checkin_and_checkout_full_time) { _, i ->
            mAdapter?.setCheckinOrCheckoutPeriodReservation(isCheckin, i)
            mAdapter?.notifyDataSetChanged()
            if (isCheckin) {
                hasSelectedCheckin = true
            } else {
                hasSelectedCheckout = true
            }
            updateValues(false)
            getPricing()
        }
        builder.show()
    }

    /**
     * Updates the adapter, marks dates as chosen and persists both ends in the session. A later
     * reservation screen opened without dates then starts from them through checkPeriod.
     */
    private fun setupRangeOfDates(rangeOfDates: ArrayList<Calendar>) {
        mAdapter?.setRangeOfDates(rangeOfDates)
        mAdapter?.notifyDataSetChanged()
        hasRangeOfDates = true

        val session = Session.getInstance()
        session.setFullPersistedCheckIn(rangeOfDates.first())
        session.setFullPersistedCheckOut(rangeOfDates.last())

        checkReservationSetup(rangeOfDates)
    }

    /**
     * Stores the dates before repricing, because getPricingRequest reads reservationPeriod. Date
     * warnings are checked only when the activity's product type is RESERVATION.
     */
    private fun checkReservationSetup(rangeOfDates: ArrayList<Calendar>) {
        reservationPeriod = rangeOfDates
        getPricing()

        if (inboxProductType == InboxProductType.RESERVATION) {
            mPresenter.checkDateWarnings(
                hostListId,
                rangeOfDates.first().time,
                rangeOfDates.last().time
            )
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // GET / SET PRICING RESULT
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun parseCheckinAndCheckoutTimes(): Pair<Calendar?, Calendar?> {
        // Without an adapter both periods count as 0, not as unpicked.
        val checkinPeriod = mAdapter?.checkinPeriod ?: 0
        val checkoutPeriod = mAdapter?.checkoutPeriod ?: 0
        var checkinDate: Calendar? = null
        var checkoutDate: Calendar? = null

        // -1 means no period was picked
        when (inboxProductType) {
            InboxProductType.RESERVATION -> {
                checkinDate = if (checkinPeriod != -1)
                    DateTimeFormatHelper.periodToHourCalendar(checkinPeriod)
                else
                    null

                checkoutDate = if (checkoutPeriod != -1)
                    DateTimeFormatHelper.periodToHourCalendar(checkoutPeriod)
                else
                    null
            }

            InboxProductType.PET_SITTER -> {
                checkinDate = if (checkinPeriod != -1)
                    DateTimeFormatHelper.periodToHourCalendar(checkinPeriod)
                else
                    null

                checkoutDate = if (checkoutPeriod != -1)
                    DateTimeFormatHelper.periodToHourCalendar(checkinPeriod)
                else
                    null
            }

            InboxProductType.DAY_CARE, InboxProductType.DAY_CARE_PLAN -> {
                checkinDate = if (checkinHourSelected.isNotEmpty())
                    DateTimeFormatHelper.timeStringToCalendar(checkinHourSelected)
                else
                    null

                checkoutDate = if (checkoutHourSelected.isNotEmpty())
                    DateTimeFormatHelper.timeStringToCalendar(checkoutHourSelected)
                else
                    null
            }

            else -> {
                // Don't consider check-in and check-out periods
            }
        }

        return Pair(checkinDate, checkoutDate)
    }

    /**
     * Builds the request from the current fields, so callers must update them before calling
     * getPricing. Null dates become an empty list.
     */
    private fun getPricingRequest(): PricingRequest {
        val (checkinCalendar, checkoutCalendar) = parseCheckinAndCheckoutTimes()
        val rangeOfDates = reservationPeriod ?: ArrayList()

        return PricingRequestBuilder(
            hostListId,
            inboxProductType!!,
            mSelectedPets,
            rangeOfDates,
            checkinCalendar,
            checkoutCalendar,
            isRecurrence
        ).build()
    }

    private fun getPricing() {
        mPresenter.getPricing(getPricingRequest())
    }

    /**
     * Stores the result before updateValues, because the footer text reads pricingResult.
     */
    override fun didGetPricingResult(pricingResult: PricingResponse) {
        mAdapter?.setHostPricing(pricingResult)
        this.pricingResult = pricingResult
        updateValues(false)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // SET BOTTOM BAR TEXT TO DISPLAY PRICING RESULT
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun setFooterPriceValueText(productType: InboxProductType?, isFirstTime: Boolean) {
        var listPriceFormated: String
        var price: Double = 0.0

        // The struck-through list price is hidden first and shown again only when the new result
        // has a discount.
        findViewById<TextView>(R.id.list_discount_textview).visibility = View.GONE

        // The first call shows the host currency with 0. A later call with no price yet requests
        // one and returns, leaving the text as it was until didGetPricingResult calls back.
        if (!isFirstTime) {
            pricingResult?.let { nonNullPricingResult ->
                if (nonNullPricingResult.hasDiscount) {
                    price = nonNullPricingResult.subTotal

                    listPriceFormated = "${LocaleHelper.getCurrency(nonNullPricingResult.currency)}${price.toInt()}"

                    val discountMessage = findViewById<TextView>(R.id.list_discount_textview)
                    discountMessage.visibility = View.VISIBLE
                    discountMessage.text = listPriceFormated
                    discountMessage.paintFlags = discountMessage.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                // Applies the discount percentage. For example, a subTotal of 200 with 10 percent
                // off gives 180, and toInt then truncates, so 179.9 would display as 179.
                price = nonNullPricingResult.subTotal * (100 - nonNullPricingResult.discountPercentage) / 100
            } ?: run {
                getPricing()
                return
            }
        }

        // The main price uses the host list's currency, while the struck-through price uses the
        // pricing response's currency.
        listPriceFormated = "${LocaleHelper.getCurrency(mHost?.legacyHostList)}${price.toInt()}"

        val price_text_view = findViewById<TextView>(R.id.list_price_textview)
        price_text_view.text = listPriceFormated
    }

    private fun setFooterPriceDescriptionText(productType: InboxProductType?) {
        // Recurring day care always reads as a per-day price. Other cases describe the unit count,
        // or show nothing until a pricing result exists.
        val priceDescriptionFormatted =
            if (productType == InboxProductType.DAY_CARE && isRecurrence)
                getString(R.string.common_price_per_day)
            else
                pricingResult?.let { parseUnits(it.units, productType) }

        val price_description_view = findViewById<TextView>(R.id.list_price_txt_number_of_nights)
        price_description_view.text = priceDescriptionFormatted
    }

    /**
     * Truncates the absolute unit count for display. For example, for RESERVATION, 2.5 units shows
     * as 2 with partial-daily wording, and 3.0 shows as 3 nights. DAY_CARE_PLAN and other types
     * return null.
     */
    private fun parseUnits(units: Double, serviceType: InboxProductType?): String? {
        val integerNumberOfPeriods = Math.abs(units).toInt()

        return when (serviceType) {
            InboxProductType.RESERVATION -> {
                if (units - integerNumberOfPeriods > 0) {
                    NumberFormatHelper.formatNumberOfDaysToPartialDaily(this, integerNumberOfPeriods)
                }
                else {
                    NumberFormatHelper.formatNumberOfNights(this, integerNumberOfPeriods)
                }
            }

            InboxProductType.DAY_CARE ->  {
                // getQuantityString picks the plural form for the count, and format inserts the
                // same count into it.
                val correctUnitQuantityString = this.resources.getQuantityString(
                    R.plurals.common_day_care_units,
                    integerNumberOfPeriods
                )

                String.format(
                    correctUnitQuantityString,
                    integerNumberOfPeriods
                )
            }

            InboxProductType.PET_SITTER -> {
                val correctUnitQuantityString = this.resources.getQuantityString(
                    R.plurals.common_pet_sitting_units,
                    integerNumberOfPeriods
                )

                String.format(
                    correctUnitQuantityString,
                    integerNumberOfPeriods
                )
            }

            else -> null
        }

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // VALIDATE FORM / CHANGE STATE OF THE FOOTER BOOK BUTTON
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun setFooterButtonStatus() {
        button_contact.isEnabled = validateForm()
    }

    private fun validateForm(): Boolean {
        // At least one pet is required in every mode.
        if (mSelectedPets.isEmpty()) {
            return false
        }

        // If it is a PRE_CONTACT (Mandar Mensagem), we require a message typed and the "pre-meeting" question answered
        if (bookServiceType == BookServiceType.PRE_CONTACT &&
            (!hasMessage || mPreMeetingEnabled == null)) {
            return false
        }

        // Reservations need dates plus both periods picked, where -1 means none was chosen.
        if (inboxProductType == InboxProductType.RESERVATION) {
            return (hasRangeOfDates && mAdapter?.checkinPeriod != -1
                    && mAdapter?.checkoutPeriod != -1)
        }
        else if (inboxProductType == InboxProductType.DAY_CARE) {
            // Day care needs dates plus non-empty check-in and check-out hours.
            var isDateAndTimeOfDayCareSet = (hasRangeOfDates && checkinHourSelected != "" && checkoutHourSelected != "")

            if (isRecurrence) {
                // A recurring plan also needs at least one weekday set. A missing adapter counts
                // as none selected.
                val isOneWeekDaySelected = mAdapter?.selectedWeekdays?.run {
                    selectedWeekdays().any { it }
                } ?: false

                isDateAndTimeOfDayCareSet = isDateAndTimeOfDayCareSet && isOneWeekDaySelected
            }

            return isDateAndTimeOfDayCareSet
        }
        else if (inboxProductType == InboxProductType.PET_SITTER) {
            // Pet sitting needs dates, a check-in period and a delivery address, but no check-out
            // period.
            return hasRangeOfDates && mAdapter?.checkinPeriod != -1
                    && selectedAddress != null
        }

        // Product types with no specific rule pass once the pet and pre-contact checks succeed.
        return true
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // GO BACK TO SRP / SUCCESS DIALOG
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun goToSuccessActivity() {
        // Runs only when the host has a user, because the message needs the host's first name.
        // Otherwise the screen stays open.
        getSuccessDescriptionText(mHost)?.let { successMessageText ->
            openGenericSuccessActivity(successMessageText)
            // Finishes with RESULT_OK right after starting the success screen, so the caller
            // learns that the send succeeded.
            goBackToSRP()
        }
    }

    private fun openGenericSuccessActivity(subtitle: String) {
        val genericSuccessObject = GenericSuccessObject.objectForMessageSuccess(
            this,
            subtitle
        )
        startActivity(
            GenericSuccessActivity.newIntent(
                this,
                genericSuccessObject
            )
        )
    }

    private fun getSuccessDescriptionText(host: Host?): String? {
        val user = host?.user

        if (user != null) {
            val timeOfTheNextResponse = user.responseTime

            // A response time that is blank after trimming counts as missing. Otherwise any "~" is
            // removed and the text trimmed, so " ~2 hours " becomes "2 hours".
            return if (timeOfTheNextResponse != null && timeOfTheNextResponse.trim { it <= ' ' }.isNotEmpty()) {
                val messageTemplate = resources.getString(R.string.message_success_description_template)
                String.format(messageTemplate, user.firstName, timeOfTheNextResponse.replace("~", "").trim { it <= ' ' })
            }
            else {
                val messageTemplate = resources.getString(R.string.message_success_description_without_time_template)
                String.format(messageTemplate, user.firstName)
            }
        }

        return null
    }

    private fun goBackToSRP() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // BOOKINGS LEGACY TRACKING
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun boardingLegacyTrackingContact(reservation: Reservation) {
        val list = reservation.list
        // The adapter's dates may be null if no adapter exists. They are passed to analytics as
        // they are.
        val rangeOfDates = mAdapter?.rangeOfDates

        AnalyticsHelper.trackSuccessOnCreateReservationWithMessage(
            this,
            list,
            rangeOfDates,
            mPreMeetingEnabled ?: false,
            ArrayList(reservation.pets),
            reservation.id,
            reservation.invoice_value
        )
    }

    private fun boardingLegacyTrackingRequest(reservation: Reservation) {
        // Only reservations in the pre_requested state log the add-to-cart event. Every
        // reservation still sends the reservation info.
        if (reservation.state != null && reservation.state == "pre_requested") {
            val listId = reservation.list_id
            val price = reservation.list.price

            HostList.logFacebookAddedToCart(listId, price)
        }

        trackSendReservationInfo(reservation)
    }

    private fun trackSendReservationInfo(reservation: Reservation) {
        // Skips tracking when no session instance is available.
        Session.getInstance() ?: return

        // Reformats the reservation's yyyy-MM-dd dates into the dd/MM/yyyy pattern before tracking
        // them.
        val checkIn = DateTimeHelper.convertDatesPattern(reservation.checkin, "yyyy-MM-dd", "dd/MM/yyyy")
        val checkOut = DateTimeHelper.convertDatesPattern(reservation.checkout, "yyyy-MM-dd", "dd/MM/yyyy")

        Reservation.trackSendReservationInfo(reservation, checkIn, checkOut)
    }
}
