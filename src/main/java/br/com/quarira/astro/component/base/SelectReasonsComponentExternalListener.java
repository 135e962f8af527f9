/*
 * Callback for code outside the component. It is told true when a reason is selected and false
 * when the selection is cleared.
 */
package br.com.quarira.astro.component.base;

public interface SelectReasonsComponentExternalListener {
    void itemSelectedChanged(boolean selected);
}
