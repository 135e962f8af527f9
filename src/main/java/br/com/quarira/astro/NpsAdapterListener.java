/*
 * Receives the selected rating after each change, or NONE_SELECTED when cleared.
 */
package br.com.quarira.astro;

interface NpsAdapterListener {

    void onRatingChange(int rating);
}
