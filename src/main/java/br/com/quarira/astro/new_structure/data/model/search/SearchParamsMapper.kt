/*
 * Turns a SearchParamsUiModel into the flat string query map of a search request, adding the
 * service type fixed at construction and every remote config scenario as an extra key.
 */
package br.com.quarira.astro.new_structure.data.model.search

import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.data.model.request.QueryPojo
import br.com.quarira.astro.new_structure.extension.toStringDate
import br.com.quarira.astro.new_structure.feature.search.SearchParamsUiModel
import br.com.quarira.astro.new_structure.remote_config.RemoteConfigKey
import java.util.Locale

class SearchParamsMapper(
    val serviceType: ServiceType
) : QueryPojo<SearchParamsUiModel> {

    /**
     * Query, page, service type, lat and lon are always set, while each date key appears only when
     * that date is non-null and is formatted as day/month/year.
     */
    override fun buildQueryMap(pojo: SearchParamsUiModel): Map<String, String> {
        return HashMap<String, String>().apply {
            this["q"] = pojo.query
            this["page"] = pojo.page.toString()
            this["service_type"] = serviceType.toString().lowercase(Locale.getDefault())
            this["lat"] = pojo.lat.toString()
            this["lon"] = pojo.lon.toString()
            pojo.dateFrom?.let {
                this["date-from"] = it.toStringDate("dd/MM/yyyy")
            }
            pojo.dateTo?.let {
                this["date-to"] = it.toStringDate("dd/MM/yyyy")
            }
            // Remote config scenarios are sent as extra query parameters
            for (scenario in RemoteConfigKey.getScenarios()) {
                // Scenarios are written last, so a scenario whose key matches an earlier one, such
                // as q, replaces that value in the map.
                this[scenario.key] = scenario.value
            }
        }
    }

}
