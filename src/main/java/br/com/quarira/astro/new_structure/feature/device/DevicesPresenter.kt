/*
 * Registers a device through DevicesBO and tells a DevicesView whether it worked. The call runs
 * with the scheduler provider's IO-to-main pairing. Any error goes to deviceRegisterError and
 * success goes to deviceRegisterSuccess; the response value itself is not used.
 */
package br.com.quarira.astro.new_structure.feature.device

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.new_structure.data.bo.DevicesBO
import br.com.quarira.astro.new_structure.data.model.DeviceParams

import io.reactivex.rxkotlin.subscribeBy

class DevicesPresenter(
        val view: DevicesView,
        private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
        private var devicesBO: DevicesBO = DevicesBO()
) : BasePresenter() {

    /**
     * Lets callers pass only the view, with the default scheduler provider and DevicesBO.
     */
    constructor(view: DevicesView) : this(view, SchedulerProvider(), DevicesBO())

    fun registerDevice(deviceParams: DeviceParams) {

        devicesBO.registerDevice(deviceParams)
                .applyIoToMainSchedulers(schedulerProvider)
                .subscribeBy(
                        onError = { view.deviceRegisterError() },
                        onSuccess = {
                            view.deviceRegisterSuccess()
                        }
                )
    }

}
