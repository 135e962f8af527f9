/*
 * Forwards product operations to ProductNewDAO. These cover fetching a product under a namespace
 * path and sending on-the-way, start and finish events that carry a Location. They also cover a
 * vet finish with an installment count, a vet report, and a lookup of the client's pets. Each
 * method returns the DAO's Single untouched, and this class adds no validation or state between
 * calls.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.common.models.NamespaceAPI
import br.com.quarira.astro.new_structure.data.dao.ProductNewDAO
import br.com.quarira.astro.new_structure.data.model.Location
import br.com.quarira.astro.new_structure.data.model.request.VetReportRequestObject
import br.com.quarira.astro.new_structure.data.model.response.PetsResponse
import br.com.quarira.astro.new_structure.data.model.response.ProductNewResponse
import io.reactivex.Single
import okhttp3.ResponseBody

class ProductNewBO constructor(
    private val productDAO: ProductNewDAO.Service = ProductNewDAO().buildService()
) {

    /**
     * Only the namespace's path string is forwarded to the DAO.
     */
    fun getProductById(productId: Long, namespaceAPI: NamespaceAPI): Single<ProductNewResponse> {
        return productDAO.getProductById(productId, namespaceAPI.path)
    }

    fun start(productId: Long, location: Location): Single<ResponseBody> {
        return productDAO.start(productId, location)
    }

    /**
     * Unlike start and onTheWay, finish accepts a null location and passes it through.
     */
    fun finish(productId: Long, location: Location?): Single<ResponseBody> {
        return productDAO.finish(productId, location)
    }

    /**
     * The vet variant of finish sends an installment count instead of a location.
     */
    fun finishVet(productId: Long,
                  installments: Int): Single<ResponseBody> {
        return productDAO.finishVet(productId, installments)
    }

    fun onTheWay(productId: Long, location: Location): Single<ResponseBody> {
        return productDAO.onTheWay(productId, location)
    }

    fun report(productId: Long, report: VetReportRequestObject): Single<ResponseBody> {
        return productDAO.report(productId, report)
    }

    fun clientPets(productId: Long): Single<PetsResponse> {
        return productDAO.clientPets(productId)
    }
}
