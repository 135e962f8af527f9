/*
 * Screen contract for loading and updating customer data. It controls a loading indicator around
 * the update and has separate callbacks for load, update and validation errors.
 */
package br.com.quarira.astro.mvp.view.user

import br.com.quarira.astro.models.Customer
import br.com.quarira.astro.exceptions.customer.CustomerException
import br.com.quarira.astro.mvp.view.BaseView
import java.util.HashMap

interface CustomerView : BaseView {
    fun onCustomerDataGotSuccess(customer: Customer)
    fun onCustomerDataGotError()
    fun onCustomerDataUpdateSuccess()
    fun showUpdateCustomerLoading()
    fun hideUpdateCustomerLoading()
    /**
     * Update errors arrive as a map from string keys to string messages.
     */
    fun onCustomerDataUpdateError(errors: HashMap<String, String>)
    fun showCustomerValidationStateErrorMessage()
    /**
     * The exception is nullable, so a validation message must still be shown when none is passed.
     */
    fun showCustomerValidationErrorMessage(customerValidationException: CustomerException?)
}
