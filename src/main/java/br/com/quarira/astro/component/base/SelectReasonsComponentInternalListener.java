/*
 * Callback from a row to the component. select passes the tapped reason, and unselect clears the
 * selection without one.
 */
package br.com.quarira.astro.component.base;

import br.com.quarira.astro.mvp.entity.base.Reason;

public interface SelectReasonsComponentInternalListener {
    void select(Reason reason);
    void unselect();
}
