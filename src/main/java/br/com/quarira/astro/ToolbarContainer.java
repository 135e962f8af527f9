/*
 * Contract for screens whose toolbar others can fetch and restyle.
 */
package br.com.quarira.astro;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarContainer {

    Toolbar getToolbar();

    void setToolbarTransparent();

    void setToolbarWhite();

    void hideToolbarShadow();
}
