/*
 * Callback for the toolbar's secondary action.
 */
package br.com.quarira.astro.component;

public interface ToolbarActionsHandler {
    void onSecondaryToolbarAction();
}
