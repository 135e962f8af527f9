/*
 * Declares the operations a toolbar host offers for a spinner of string items and a secondary
 * action, including showing or hiding each and attaching a SpinnerFilterHandler.
 */
package br.com.quarira.astro.toolbar;

import br.com.quarira.astro.component.SpinnerFilterHandler;
import br.com.quarira.astro.component.ToolbarActionsHandler;

import java.util.List;

public interface SpinnerableToolbar {
    void initializeSpinnerItems(final List<String> spinnerItems);
    void setSecondaryToolbarAction(ToolbarActionsHandler uiProperties);
    void showToolbarSecondaryAction(boolean show);
    void showToolbarSpinner(boolean show);
    void setToolbarSpinnerOnClickListener();
    void setFilterHandlerAndShowToolbarSpinner(SpinnerFilterHandler handler);
    void showAndSetupToolbarSpinner();
}
