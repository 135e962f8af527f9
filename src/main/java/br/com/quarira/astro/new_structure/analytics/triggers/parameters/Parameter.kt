/*
 * Declares the contract for turning each analytics event info object into a key/value map, with
 * one method for each event kind. An implementation picks the key names and value formats.
 */
package br.com.quarira.astro.new_structure.analytics.triggers.parameters

import br.com.quarira.astro.new_structure.analytics.triggers.info.InstallParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.info.MessageParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.info.PurchaseParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.info.SearchParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.info.SignUpParametersInfo
import br.com.quarira.astro.new_structure.analytics.triggers.info.ViewHeroListParametersInfo

/**
 * Every method returns Map<String, Any?>, so callers must accept null values of any type under
 * whatever keys the implementation chooses.
 */
interface Parameter {

    fun getSearchParameters(searchParametersInfo: SearchParametersInfo) : Map<String, Any?>

    fun getPurchaseParameters(purchaseParametersInfo: PurchaseParametersInfo) : Map<String, Any?>

    fun getViewHeroListParameters(viewHeroListParametersInfo: ViewHeroListParametersInfo) : Map<String, Any?>

    fun getMessageParametersInfo(messageParametersInfo: MessageParametersInfo) : Map<String, Any?>

    fun getInstallParametersInfo(installParametersInfo: InstallParametersInfo) : Map<String, Any?>

    fun getSignUpParametersInfo(signUpParametersInfo: SignUpParametersInfo) : Map<String, Any?>

}
