/*
 * Reads and updates the logged-in customer's data. Both methods first check connectivity and
 * login. Update also validates payment data with CustomerHelper before sending. An HTTP failure on
 * update becomes CustomerAPIErrorException, carrying a map of error messages parsed from the
 * response body.
 */
package br.com.quarira.astro.mvp.model.business.user

import br.com.quarira.astro.helpers.CustomerHelper
import br.com.quarira.astro.helpers.RequestErrorHelper
import br.com.quarira.astro.models.Customer
import br.com.quarira.astro.mvp.exceptions.network.NetworkHttpException
import br.com.quarira.astro.mvp.exceptions.user.CustomerAPIErrorException
import br.com.quarira.astro.mvp.model.base.BaseBO
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.mvp.model.dao.user.CustomerDAO

class CustomerBO: BaseBO() {

    private val userBO = UserBO()

    private val customerDAO = CustomerDAO().buildService()

    fun getCustomerData() : Customer? {
        validateInternetConnection()
        userBO.validateIfUserIsLogged()

        val call = customerDAO.getCustomerData()
        val response = BaseDAO.execute(call)

        // Returns the body as it is, which may be null.
        return response.body()
    }

    fun update(customer: Customer) {
        validateInternetConnection()
        userBO.validateIfUserIsLogged()
        CustomerHelper(context).validatePayment(customer)
        try {
            val call = customerDAO.update(customer)
            BaseDAO.execute(call)
        } catch (networkException: NetworkHttpException) {
            // Only NetworkHttpException is converted here, and other failures from execute
            // propagate unchanged.
            val responseBody = networkException.responseBody
            val errorMessages = RequestErrorHelper.getJSONfromException(responseBody)
            val errors: java.util.HashMap<String, String> = RequestErrorHelper.createErrorsHashMap(errorMessages)
            throw CustomerAPIErrorException(errors)
        }
    }

}
