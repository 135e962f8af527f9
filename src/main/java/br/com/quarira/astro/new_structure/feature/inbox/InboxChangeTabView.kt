/*
 * Callback reporting whether a tab's product was archived, possibly null.
 */
package br.com.quarira.astro.new_structure.feature.inbox

import br.com.quarira.astro.core.base.BaseView

interface InboxChangeTabView: BaseView {
    fun onProductFromTabArchived(archived: Boolean?)
}
