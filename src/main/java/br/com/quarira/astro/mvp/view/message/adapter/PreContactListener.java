/*
 * Callbacks a pre-contact message screen implements: the pre-hosting choice and its explanation,
 * pet selection and adding pets, and opening the calendar and the check-in and check-out hour
 * pickers.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import br.com.quarira.astro.core.data.model.base.Pet;

import java.util.ArrayList;

public interface PreContactListener {
    void onPreHostingSelectionChanged(boolean isSelected);

    void onPreHostingExplanationClicked();

    void onPetSelected(ArrayList<Pet> selectedPetList);

    void onPetUnSelected(ArrayList<Pet> selectedPetList);

    void addPets();

    /**
     * CheckinAndCheckoutDatesViewHolder calls these three methods only while date selection is
     * enabled.
     */
    void openCalendar();

    void openCheckinHourSelector();

    void openCheckoutHourSelector();
}
