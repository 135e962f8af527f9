/*
 * Passes payment-method lookups by type, and deletions by id, to the payment-method DAO. Deletion
 * yields the raw OkHttp response body.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.mvp.entity.financial.DhPaymentMethodsResult
import br.com.quarira.astro.new_structure.data.dao.DhPaymentMethodNewDAO

import io.reactivex.Single

import okhttp3.ResponseBody

class DhPaymentMethodNewBO(
        private val dhPaymentMethodDAO: DhPaymentMethodNewDAO.Service = DhPaymentMethodNewDAO().buildService()
) {
    /**
     * The type string is forwarded unchanged and is not validated here.
     */
    fun fetchPaymentMethod(type: String): Single<DhPaymentMethodsResult> {
        return dhPaymentMethodDAO.fetchPaymentMethod(type)
    }

    fun deletePaymentMethod(id: Int): Single<ResponseBody>{
        return dhPaymentMethodDAO.deletePaymentMethod(id)
    }
}
