/*
 * Loads a client and creates a vet booking for it, exposing progress through LiveData for
 * ServiceReturnActivity. onActivityCreated starts the client request, and on success the client's
 * id is stored in clientId and the user object is published. onCreateVetBooking then builds a
 * HeroRequestBooking from that stored id and a formatted Calendar and saves it through
 * HeroRequestBO. Errors from both calls are wrapped as ServiceReturnException.NetworkError and
 * also turn loading off. The Rx work runs via applyIoToMainSchedulers and is tracked in one
 * CompositeDisposable that onCleared clears.
 */
package br.com.quarira.astro.new_structure.feature.service_return.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.models.HeroRequestBooking
import br.com.quarira.astro.models.HeroRequestUser
import br.com.quarira.astro.new_structure.data.bo.HeroRequestBO
import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.extension.emit
import br.com.quarira.astro.new_structure.feature.my_clients.data.MyClientsBO
import br.com.quarira.astro.new_structure.feature.service_return.exceptions.ServiceReturnException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ServiceReturnViewModel : ViewModel() {

    /**
     * Set only by handleRequestClientSuccess; 0 means no client id is known yet.
     */
    private var clientId: Long = 0
    private val compositeDisposable = CompositeDisposable()
    private val myClientsBO: MyClientsBO = MyClientsBO()
    private val heroRequestBO: HeroRequestBO = HeroRequestBO()
    private val scheduler: BaseSchedulerProvider = SchedulerProvider()

    /**
     * Each stream exposes a private MutableLiveData as read-only LiveData.
     */
    internal val loadingLiveData: LiveData<Event<Boolean>> get() = _loadingLiveData
    private val _loadingLiveData = MutableLiveData<Event<Boolean>>()

    internal val errorLiveData: LiveData<Event<ServiceReturnException>> get() = _errorLiveData
    private val _errorLiveData = MutableLiveData<Event<ServiceReturnException>>()

    /**
     * Holds the last loaded user directly rather than as an Event, so it can be null when the
     * loaded user was null.
     */
    internal val heroRequestUserLiveData: LiveData<HeroRequestUser> get() = _heroRequestUserLiveData
    private val _heroRequestUserLiveData = MutableLiveData<HeroRequestUser>()

    internal val returnSuccessLiveData: LiveData<Event<Unit>> get() = _returnSuccessLiveData
    private val _returnSuccessLiveData = MutableLiveData<Event<Unit>>()

    fun onActivityCreated(clientId: Long) {
        callRequestClient(clientId)
    }

    fun hideLoading() {
        _loadingLiveData.emit(false)
    }

    /**
     * A clientId of 0 stops the request before loading starts, and an IllegalStateException
     * wrapped as NetworkError is reported instead.
     */
    fun onCreateVetBooking(calendar: Calendar) {
        if (clientId == 0L) {
            handleException(ServiceReturnException.NetworkError(IllegalStateException("Client not loaded")))
            return
        }
        _loadingLiveData.emit(true)
        callRequestCreateBooking(createBookingModel(calendar))
    }

    /**
     * Turning loading off here means any failed request also clears the activity's progress
     * indicator.
     */
    private fun handleException(exception: ServiceReturnException) {
        _errorLiveData.emit(exception)
        _loadingLiveData.emit(false)
    }

    /**
     * No loading event is emitted for this request, and its success handler receives the
     * possibly-null user.
     */
    private fun callRequestClient(clientId: Long) {
        myClientsBO
            .getClient(clientId)
            .applyIoToMainSchedulers(scheduler)
            .subscribe(::handleRequestClientSuccess) { handleException(ServiceReturnException.NetworkError(it)) }
            .addTo(compositeDisposable)
    }

    /**
     * Loading is switched on at subscription. Success emits a Unit event, and errors go through
     * handleException.
     */
    private fun callRequestCreateBooking(requestModel: HeroRequestBooking) {
        heroRequestBO.saveBooking(requestModel)
            .applyIoToMainSchedulers(scheduler)
            .doOnSubscribe { _loadingLiveData.emit(true) }
            .subscribeBy(
                onSuccess = { _returnSuccessLiveData.emit() },
                onError = { handleException(ServiceReturnException.NetworkError(it)) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * A null user or a null client falls back to 0, which makes later booking attempts fail the
     * guard in onCreateVetBooking.
     */
    private fun handleRequestClientSuccess(user: HeroRequestUser?) {
        clientId = user?.client?.id ?: 0L
        _heroRequestUserLiveData.value = user
    }

    /**
     * Builds a single VET booking with only a start time; finishScheduledTo is left null.
     */
    private fun createBookingModel(calendar: Calendar): HeroRequestBooking {
        val booking = Booking(
            startScheduledTo = formatDate(calendar),
            finishScheduledTo = null
        )
        // clientUserId takes whatever clientId holds, so it is 0 if the client has not loaded.
        return HeroRequestBooking(
            serviceType = InboxProductType.VET.key,
            clientUserId = clientId,
            bookings = listOf(booking)
        )
    }

    /**
     * Produces the local time with milliseconds and an RFC 822 zone offset such as -0300, in the
     * device's default locale and time zone.
     */
    private fun formatDate(date: Calendar): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.getDefault())
        return dateFormat.format(date.time)
    }

    /**
     * Clearing disposes the pending requests, so their callbacks do not emit after the view model
     * is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
