/*
 * Callbacks from reservation screen parts to their host: adding pets, passing a pet list on
 * selection or unselection, and opening the calendar or hour pickers.
 */
package br.com.quarira.astro.mvp.view.reservation;

import br.com.quarira.astro.core.data.model.base.Pet;

import java.util.ArrayList;

public interface ReservationListener {

    void addPets();

    void onPetSelected(ArrayList<Pet> pets);

    void onPetUnSelected(ArrayList<Pet> pets);

    void openCheckinHourSelector();

    void openCheckoutHourSelector();

    void openCalendar();
}
