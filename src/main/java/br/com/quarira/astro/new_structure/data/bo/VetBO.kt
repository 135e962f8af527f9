/*
 * Exposes the vet service's medicines, procedures and vaccines as properties. Each one has a
 * custom getter and no stored value, so every read calls the matching service method again.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.data.dao.VetDAO
import br.com.quarira.astro.new_structure.data.model.response.VetProceduresResponse
import br.com.quarira.astro.new_structure.data.model.response.VetVaccinesResponse
import br.com.quarira.astro.new_structure.data.model.vet.Medicines

import io.reactivex.Single

class VetBO(
    private val vetDAO: VetDAO.Service = VetDAO().buildService()
) {

    val medicines: Single<Medicines>
        get() = vetDAO.getMedicines()

    val procedures: Single<VetProceduresResponse>
        get() = vetDAO.getProcedures()

    val vaccines: Single<VetVaccinesResponse>
        get() = vetDAO.getVaccines()

}
