package br.com.quarira.astro;

import android.support.v7.widget.Toolbar;

/**
 * Lets content switch the toolbar between transparent and white, and hide its shadow.
 */
public interface ToolbarContainer {

    Toolbar getToolbar();

    void setToolbarTransparent();

    void setToolbarWhite();

    void hideToolbarShadow();
}
