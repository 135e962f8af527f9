/*
 * Drives a reservation form list in which each row is one fixed section: an optional service-type
 * picker, host data, check-in and check-out dates, and a pets header, pet list and footer.
 * setElements picks the rows once from the host's boarding and day-care flags, and getItemViewType
 * returns the position so onCreateViewHolder can index the elements array by view type. Each
 * section holder is kept in a field when it is created, and the public setters store their value
 * and forward it to the holder only if that holder exists. Most getters read back from the holders
 * and return a default while those are absent.
 */
package br.com.quarira.astro.mvp.view.reservation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.TemporaryUpdate;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.reservation.Warning;
import br.com.quarira.astro.mvp.entity.search.ServiceType;
import br.com.quarira.astro.mvp.view.message.adapter.MessageRecyclerViewHolder;
import br.com.quarira.astro.mvp.view.message.adapter.ReservationCheckinAndCheckoutDatesViewHolder;
import br.com.quarira.astro.mvp.view.message.adapter.ServiceTypeViewHolder;
import br.com.quarira.astro.mvp.view.message.adapter.WhichPetsElementViewHolder;
import br.com.quarira.astro.mvp.view.message.adapter.WhichPetsHeaderViewHolder;
import br.com.quarira.astro.mvp.view.reservation.NegotiationListener;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;

import java.util.ArrayList;
import java.util.Calendar;

import org.apache.commons.lang.ArrayUtils;

/**
* RecyclerView Adapter for showing reservation elements
*/

public class ReservationRecyclerViewAdapter extends RecyclerView.Adapter<MessageRecyclerViewHolder> {

    /**
     * Declaration order is the row order on screen; setElements removes SERVICE_TYPE by its
     * ordinal and leaves the rest in this order.
     */
    public enum Element {
        SERVICE_TYPE,
        HOST_DATA,
        CHECKIN_CHECKOUT_DATES,
        WHICH_PETS_HEADER,
        WHICH_PETS_ELEMENT,
        WHICH_PETS_FOOTER
    }

    private HostList host;
    private NegotiationListener listener;

    /**
     * Filled by onCreateViewHolder; each stays null until its row is first created, and a later
     * creation of the same row replaces it.
     */
    private ReservationCheckinAndCheckoutDatesViewHolder reservationCheckinAndCheckoutDatesViewHolder = null;
    private WhichPetsElementViewHolder whichPetsViewHolder = null;
    private WhichPetsFooterViewHolderForReservation whichPetsFooterViewHolderForReservation = null;
    private ServiceTypeViewHolder serviceTypeViewHolder = null;
    private HostViewHolder hostViewHolder = null;

    /**
     * Kept for holders not yet created: onCreateViewHolder passes the dates and hour indexes in,
     * and onBindViewHolder hands the pet list to every row.
     */
    private ArrayList<Pet> bunchOfPets = null;
    private ArrayList<Calendar> rangeOfDates = null;
    private Warning warning;

    private Element[] elements = new Element[]{};
    private InboxProductType inboxProductType = InboxProductType.RESERVATION;
    private boolean dateSelectEnabled = true;
    /**
     * Both start at -1, the same value getCheckinHour and getCheckoutHour return while the dates
     * holder is absent.
     */
    private int checkinHourIndex = -1;
    private int checkoutHourIndex = -1;

    public ReservationRecyclerViewAdapter(HostList host, ServiceType mServiceType, NegotiationListener listener) {
        this.host = host;
        this.listener = listener;
        setElements(mServiceType);
    }

    private void setElements(ServiceType mServiceType) {
        elements = Element.values();
        inboxProductType = InboxProductType.RESERVATION;

        if(mServiceType != null){
            if(mServiceType.equals(ServiceType.DAY_CARE)) {
                inboxProductType = InboxProductType.DAY_CARE;
            }
        }

        // A host that lacks boarding or day care loses the service-type row, leaving five rows
        // starting at HOST_DATA, and the product type then follows host.isBoarding, overriding the
        // DAY_CARE choice above. Example: a boarding-only host gets RESERVATION even when
        // mServiceType is DAY_CARE; a host with neither flag gets DAY_CARE.
        if(!host.isBoarding || !host.isDayCare){
            // The cast holds because ArrayUtils.remove builds its new array with the input's
            // component type.
            elements = (Element[]) ArrayUtils.remove(Element.values(), Element.SERVICE_TYPE.ordinal());
            inboxProductType = host.isBoarding ? InboxProductType.RESERVATION : InboxProductType.DAY_CARE;
        }
    }

    @Override
    public MessageRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type equals the position, so this is the element shown in that row.
        Element element = getElement(viewType);
        switch (element) {
            case HOST_DATA:
                hostViewHolder = new HostViewHolder(host, parent, inboxProductType);
                return hostViewHolder;
            case WHICH_PETS_HEADER:
                return new WhichPetsHeaderViewHolder(host, parent);
            case WHICH_PETS_ELEMENT:
                whichPetsViewHolder = new WhichPetsElementViewHolder(parent, listener);
                return whichPetsViewHolder;
            case WHICH_PETS_FOOTER:
                whichPetsFooterViewHolderForReservation = new WhichPetsFooterViewHolderForReservation(host, warning, parent, listener);
                return whichPetsFooterViewHolderForReservation;
            case SERVICE_TYPE:
                serviceTypeViewHolder = new ServiceTypeViewHolder(parent, listener, inboxProductType);
                return serviceTypeViewHolder;
            // Only CHECKIN_CHECKOUT_DATES reaches here; the stored dates (an empty list when none)
            // and hour indexes are pushed in so values set before the row existed still show.
            default:
                reservationCheckinAndCheckoutDatesViewHolder = new ReservationCheckinAndCheckoutDatesViewHolder(host, parent, listener, inboxProductType, dateSelectEnabled);

                reservationCheckinAndCheckoutDatesViewHolder.setRangeOfDates(rangeOfDates == null ? new ArrayList<Calendar>() : rangeOfDates);
                reservationCheckinAndCheckoutDatesViewHolder.setCheckinPeriod(checkinHourIndex);
                reservationCheckinAndCheckoutDatesViewHolder.setCheckoutPeriod(checkoutHourIndex);

                return reservationCheckinAndCheckoutDatesViewHolder;
        }
    }

    /**
     * A position beyond the current rows throws ArrayIndexOutOfBoundsException.
     */
    Element getElement(int position) {
        return getElements()[position];
    }

    @Override
    public void onBindViewHolder(MessageRecyclerViewHolder holder, int position) {
        // The pet list passed here is null until setBunchOfPets is called.
        holder.onBind(bunchOfPets);
    }

    @Override
    public int getItemCount() {
        return getElements().length;
    }

    /**
     * The existing dates holder gets the list directly, and it is also stored so a holder built
     * later starts with it; notifyDataSetChanged then rebinds every row.
     */
    public void setRangeOfDatesAndNotify(ArrayList<Calendar> rangeOfDates) {
        this.rangeOfDates = rangeOfDates;
        if(reservationCheckinAndCheckoutDatesViewHolder != null)
            reservationCheckinAndCheckoutDatesViewHolder.setRangeOfDates(rangeOfDates);

        notifyDataSetChanged();
    }

    /**
     * Reads the holder, not the stored field, so it is null until the dates row has been created.
     */
    public ArrayList<Calendar> getRangeOfDates() {
        return reservationCheckinAndCheckoutDatesViewHolder == null ? null : reservationCheckinAndCheckoutDatesViewHolder.getRangeOfDates();
    }

    public ArrayList<Pet> getBunchOfPets() {
        return bunchOfPets == null ? new ArrayList<Pet>() : bunchOfPets;
    }

    /**
     * Before the pet list row exists, the first stored pet counts as the selection; with no pets
     * the result is an empty list.
     */
    public ArrayList<Pet> getSelectedPets() {
        if (whichPetsViewHolder != null) {
            return whichPetsViewHolder.getSelectedPets();
        } else if (bunchOfPets != null && !bunchOfPets.isEmpty()) {
            ArrayList<Pet> petArrayList = new ArrayList<>();
            petArrayList.add(bunchOfPets.get(0));
            return petArrayList;
        } else {
            return new ArrayList<>();
        }
    }

    public void setBunchOfPets(ArrayList<Pet> bunchOfPets) {
        this.bunchOfPets = bunchOfPets;
    }

    /**
     * Only stored pets that TemporaryUpdate.contains finds in petsToBeSelected are forwarded;
     * while the pet list holder is absent nothing happens and the request is not kept.
     */
    public void selectPets(ArrayList<Pet> petsToBeSelected) {
        if(bunchOfPets == null || petsToBeSelected == null)
            return;
        for(Pet pet : bunchOfPets){
            if(TemporaryUpdate.contains(petsToBeSelected, pet)) {
                if(whichPetsViewHolder != null)
                    whichPetsViewHolder.setSelectedPet(pet);
            }
        }
    }

    public void setSelectedPet(Pet pet) {
        if(whichPetsViewHolder != null) {
            whichPetsViewHolder.setSelectedPet(pet);
        }
    }

    /**
     * The stored flag is what a dates holder created later receives.
     */
    public void setDateSelectEnabled(boolean dateSelectEnabled) {
        this.dateSelectEnabled = dateSelectEnabled;

        if(reservationCheckinAndCheckoutDatesViewHolder != null)
            reservationCheckinAndCheckoutDatesViewHolder.setDateSelectedEnabled(dateSelectEnabled);
    }

    public void setCheckinHour(int checkinHourIndex) {
        this.checkinHourIndex = checkinHourIndex;
        if(reservationCheckinAndCheckoutDatesViewHolder == null)
            return;

        reservationCheckinAndCheckoutDatesViewHolder.setCheckinPeriod(checkinHourIndex);
    }

    /**
     * Returns -1 without the dates holder, even after setCheckinHour, because it reads the holder
     * rather than the stored index.
     */
    public int getCheckinHour() {
        if(reservationCheckinAndCheckoutDatesViewHolder == null)
            return -1;

        return reservationCheckinAndCheckoutDatesViewHolder.getCheckinPeriod();
    }

    public void setCheckoutHour(int checkoutHourIndex) {
        this.checkoutHourIndex = checkoutHourIndex;
        if(reservationCheckinAndCheckoutDatesViewHolder == null)
            return;

        reservationCheckinAndCheckoutDatesViewHolder.setCheckoutPeriod(checkoutHourIndex);
    }

    public int getCheckoutHour() {
        if(reservationCheckinAndCheckoutDatesViewHolder == null)
            return -1;

        return reservationCheckinAndCheckoutDatesViewHolder.getCheckoutPeriod();
    }

    /**
     * Gives an empty string until the dates holder exists.
     */
    public String getCheckinHourReservation() {
        if(reservationCheckinAndCheckoutDatesViewHolder == null)
            return "";

        return reservationCheckinAndCheckoutDatesViewHolder.getCheckinHour();
    }

    public String getCheckoutHourReservation() {
        if(reservationCheckinAndCheckoutDatesViewHolder == null)
            return "";

        return reservationCheckinAndCheckoutDatesViewHolder.getCheckoutHour();
    }

    /**
     * Dropped when the dates holder is absent; onCreateViewHolder does not pass a warning to that
     * holder later.
     */
    public void setDatesWarning(Warning dateWarning) {
        if(reservationCheckinAndCheckoutDatesViewHolder == null) {
            return;
        }

        reservationCheckinAndCheckoutDatesViewHolder.setWarningDates(dateWarning);
    }

    public void setPetsWarning(Warning petsWarning) {
        if(whichPetsFooterViewHolderForReservation == null) {
            return;
        }

        whichPetsFooterViewHolderForReservation.setWarningPets(petsWarning);
    }

    /**
     * The warning is stored for the footer's constructor, so a footer built later still receives
     * it; the dates holder only gets it if it already exists.
     */
    public void setWarnings(Warning warning) {
        this.warning = warning;
        setDatesWarning(warning);
        setPetsWarning(warning);
    }

    /**
     * Uses the host, service-type and dates holders without null checks, so all three rows must
     * already be created; the service-type row only exists when the host has both boarding and day
     * care.
     */
    public void showCheckinAndCheckoutOptionsByServiceType(InboxProductType inboxProductType) {
        this.inboxProductType = inboxProductType;
        hostViewHolder.changeInfos(inboxProductType);
        serviceTypeViewHolder.setLastProductTypeSelected(inboxProductType);
        reservationCheckinAndCheckoutDatesViewHolder.showInfosByServiceType(inboxProductType);
    }

    public InboxProductType getInboxProductType() {
        return inboxProductType;
    }

    private Element[] getElements() {
        return elements;
    }

    // Each position is its own view type, used as an index into the elements
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
