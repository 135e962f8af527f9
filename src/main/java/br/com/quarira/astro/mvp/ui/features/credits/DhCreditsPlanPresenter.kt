/*
 * Runs credits-plan operations through DhCreditsPlanBO inside CustomAsyncTask instances and
 * forwards the outcomes to the callback interfaces in DhCreditsPlanContract. Each public method
 * builds a one-off task whose runTask wraps the business call's value in an AsyncTaskResult;
 * onPostExecute then picks the success or failure callback based on hasError. A null result makes
 * onPostExecute return without calling any callback, so the caller gets no answer in that case.
 * The presenter keeps no state between calls, and only buyPlan tells failure kinds apart, through
 * handleSendMessageError.
 */
package br.com.quarira.astro.mvp.ui.features.credits

import br.com.quarira.astro.models.payment.DhPaymentMethod
import br.com.quarira.astro.mvp.AsyncTaskResult
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlanSettings
import br.com.quarira.astro.mvp.exceptions.message.NoDhCreditsPlanException
import br.com.quarira.astro.mvp.exceptions.message.NoDhPaymentMethodException
import br.com.quarira.astro.mvp.model.business.credits.DhCreditsPlanBO
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask

import org.json.JSONObject

class DhCreditsPlanPresenter {

    fun fetchSettings(handler: DhCreditsPlanContract.DhCreditsPlanFetchAllHandler) {

        val customAsyncTask = object : CustomAsyncTask<DhCreditsPlanSettings>() {

            override fun runTask(): AsyncTaskResult<DhCreditsPlanSettings> {
                return AsyncTaskResult(DhCreditsPlanBO.fetchSettings())
            }

            override fun onPostExecute(result: AsyncTaskResult<DhCreditsPlanSettings>?) {
                super.onPostExecute(result)
                if (result == null)
                    return


                if (result.hasError()) {
                    handler.onFetchSettingsFail()
                } else {
                    handler.onFetchSettingsSucess(result.result as DhCreditsPlanSettings)
                }
            }
        }

        // Nothing runs until executeTask is called, and every call to fetchSettings starts a new
        // task.
        customAsyncTask.executeTask()
    }

    fun buyPlan(selectedDhCreditsPlan: DhCreditsPlan,
                selectedPaymentMethod: DhPaymentMethod,
                handler: DhCreditsPlanContract.DhCreditsPlanRequestHandler) {

        val customAsyncTask = object : CustomAsyncTask<JSONObject>() {

            override fun runTask(): AsyncTaskResult<JSONObject> {
                return AsyncTaskResult(
                        DhCreditsPlanBO.buyPlan(selectedDhCreditsPlan, selectedPaymentMethod))
            }

            override fun onPostExecute(result: AsyncTaskResult<JSONObject>?) {
                super.onPostExecute(result)
                if (result == null)
                    return

                if (result.hasError()) {
                    // Failures are mapped by exception type, so the handler can prompt for a
                    // missing plan or payment method instead of reporting a generic failure.
                    handleSendMessageError(result.error, handler)
                } else {
                    handler.onSuccess()
                }
            }
        }
        customAsyncTask.executeTask()

    }

    /**
     * Asks the business layer to price a plan for the given pet count, weekdays and walking
     * minutes; the success callback passes the result as it is, which may be null.
     */
    fun customPlan(pets: Int, weekdays: Int, walkingMinutes: Int, handler: DhCreditsPlanContract.CustomDhCreditsPlan) {
        val customAsyncTask = object : CustomAsyncTask<DhCreditsPlan>() {

            override fun runTask(): AsyncTaskResult<DhCreditsPlan> {

                return AsyncTaskResult(DhCreditsPlanBO.customPlan(pets, weekdays, walkingMinutes))
            }

            override fun onPostExecute(result: AsyncTaskResult<DhCreditsPlan>?) {
                super.onPostExecute(result)
                if (result == null) return

                if (result.hasError()) {
                    handler.onFail()
                } else {
                    handler.onSuccess(result.result)
                }
            }
        }
        customAsyncTask.executeTask()
    }

     /**
      * Same flow as customPlan, except that the walking length comes from a configuration id
      * instead of a number of minutes.
      */
     fun customPlanWithConfig(pets: Int, weekdays: Int, configId: Int, handler: DhCreditsPlanContract.CustomDhCreditsPlan) {
        val customAsyncTask = object : CustomAsyncTask<DhCreditsPlan>() {

            override fun runTask(): AsyncTaskResult<DhCreditsPlan> {

                return AsyncTaskResult(DhCreditsPlanBO.customPlanWithConfig(pets, weekdays, configId))
            }

            override fun onPostExecute(result: AsyncTaskResult<DhCreditsPlan>?) {
                super.onPostExecute(result)
                if (result == null) return

                if (result.hasError()) {
                    handler.onFail()
                } else {
                    handler.onSuccess(result.result)
                }
            }
        }
        customAsyncTask.executeTask()
    }

    /**
     * Checks the exception type in order, a missing plan first and then a missing payment method;
     * any other throwable goes to onFail.
     */
    internal fun handleSendMessageError(throwable: Throwable, handler: DhCreditsPlanContract.DhCreditsPlanRequestHandler) {
        if (throwable is NoDhCreditsPlanException) {
            handler.handleNoPlanSelected()
        } else if (throwable is NoDhPaymentMethodException) {
            handler.handleNoPaymentMethodSelected()
        } else {
            handler.onFail()
        }
    }
}
