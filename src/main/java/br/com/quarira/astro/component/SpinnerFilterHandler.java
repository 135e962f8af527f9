/*
 * Callback receiving the position picked in a filtering spinner.
 */
package br.com.quarira.astro.component;

public interface SpinnerFilterHandler {
    void onFiltered(int position);
}
