/*
 * Passes installment queries (value, product id, product type) unchanged to a DAO service, which
 * is built from InstallmentsDAO by default but can be replaced through the constructor.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.data.dao.InstallmentsDAO
import br.com.quarira.astro.new_structure.data.model.Installments
import io.reactivex.Single

class InstallmentsBO(private val dao: InstallmentsDAO.Service = InstallmentsDAO().buildService()) {

    fun getInstallments(value: Double, productId: Long, productType: String): Single<Installments> {
        return dao.getInstallments(value, productId, productType)
    }
}
