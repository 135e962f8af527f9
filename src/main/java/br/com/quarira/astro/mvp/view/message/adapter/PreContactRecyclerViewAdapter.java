/*
 * Builds the pre-contact request form as a fixed sequence of rows, one per Element: an optional
 * service-type selector, dates, a pre-hosting option, a pet header, a pet choice, a pet footer and
 * a message box. Each position has its own view type, so each row gets its own holder, and the
 * adapter keeps a reference to the latest holder of each input row. The getters read the user's
 * choices from those holders. When a row's holder has not been created yet, they return defaults
 * such as -1, an empty string or false.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.reservation.Warning;
import br.com.quarira.astro.mvp.entity.search.ServiceType;
import br.com.quarira.astro.mvp.view.reservation.NegotiationListener;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.apache.commons.lang.ArrayUtils;

public class PreContactRecyclerViewAdapter extends RecyclerView.Adapter<MessageRecyclerViewHolder> {

    /**
     * Declaration order is the on-screen order, since elements starts as Element.values().
     */
    public enum Element {
        SERVICE_TYPE,
        CHECKIN_CHECKOUT_DATES,
        PRE_HOSTING,
        WHICH_PETS_HEADER,
        WHICH_PETS_ELEMENT,
        WHICH_PETS_FOOTER,
        MESSAGE_FIELD,
    }


    /**
     * Kept so that a footer holder created later receives the latest warning in its constructor.
     */
    private Warning warning;
    /**
     * Each holder reference is filled when its row is created and stays null until then. The
     * getters below fall back to a default while their holder is null.
     */
    private ReservationCheckinAndCheckoutDatesViewHolder reservationCheckinAndCheckoutDatesViewHolder = null;
    private PreHostingViewHolder preHostingViewHolder = null;
    private WhichPetsElementViewHolder whichPetsViewHolder = null;
    private WhichPetsFooterViewHolderForMessage whichPetsFooterViewHolderForMessage = null;
    private MessageFieldViewHolder messageFieldViewHolder = null;
    private ServiceTypeViewHolder serviceTypeViewHolder = null;

    private ArrayList<Pet> bunchOfPets = null;
    private Element[] elements = new Element[0];

    private HostList host;
    private NegotiationListener listener;
    /**
     * Product type handed to the service-type and dates holders when they are created.
     */
    private InboxProductType inboxProductType = InboxProductType.RESERVATION;

    public PreContactRecyclerViewAdapter(HostList host, ServiceType mServiceType,
                                         NegotiationListener listener) {
        this.host = host;
        this.listener = listener;

        setElements(mServiceType);
    }

    /**
     * When the host offers both services, all seven rows show, and the type follows the requested
     * service: DAY_CARE only for ServiceType.DAY_CARE. Otherwise SERVICE_TYPE is dropped, leaving
     * six rows that start with the dates row. The type is then taken from the host, whatever was
     * requested: RESERVATION when it boards, DAY_CARE when it does not.
     */
    private void setElements(ServiceType mServiceType) {
        elements = Element.values();

        inboxProductType = InboxProductType.RESERVATION;

        if ((mServiceType != null) && (mServiceType.equals(ServiceType.DAY_CARE))) {
            inboxProductType = InboxProductType.DAY_CARE;
        }

        // Only hosts offering both services show the service type selector
        if (!(host.isBoarding && host.isDayCare)) {
            // ArrayUtils.remove returns a new array without that index, declared as Object[],
            // hence the cast.
            elements = (Element[]) ArrayUtils.remove(Element.values(), Element.SERVICE_TYPE.ordinal());
            this.inboxProductType = host.isBoarding ? InboxProductType.RESERVATION : InboxProductType.DAY_CARE;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the position itself, and onCreateViewHolder turns it back into an
        // Element. Position 0 is therefore SERVICE_TYPE only when that row is present.
        return position;
    }

    @Override
    public MessageRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Element element = getElement(viewType);

        switch (element) {
            case PRE_HOSTING:
                preHostingViewHolder = new PreHostingViewHolder(parent, host, listener);
                return preHostingViewHolder;

            case WHICH_PETS_HEADER:
                return new WhichPetsHeaderViewHolder(host, parent);

            case WHICH_PETS_ELEMENT:
                whichPetsViewHolder = new WhichPetsElementViewHolder(parent, listener);
                return whichPetsViewHolder;

            case WHICH_PETS_FOOTER:
                whichPetsFooterViewHolderForMessage = new WhichPetsFooterViewHolderForMessage(host, warning, parent, listener);
                return whichPetsFooterViewHolderForMessage;

            case MESSAGE_FIELD:
                messageFieldViewHolder = new MessageFieldViewHolder(host, parent, listener);
                return messageFieldViewHolder;

            case SERVICE_TYPE:
                serviceTypeViewHolder = new ServiceTypeViewHolder(parent, listener, inboxProductType);
                return serviceTypeViewHolder;

            default:
                // CHECKIN_CHECKOUT_DATES is the only element left for the default branch.
                reservationCheckinAndCheckoutDatesViewHolder = new ReservationCheckinAndCheckoutDatesViewHolder(host, parent, inboxProductType,listener);
                return reservationCheckinAndCheckoutDatesViewHolder;
        }

    }

    public Element getElement(int position) {
        return getElements()[position];
    }

    @Override
    public void onBindViewHolder(MessageRecyclerViewHolder holder, int position) {
        // Every row is bound with the same pet list, which is null until setBunchOfPets is called.
        holder.onBind(bunchOfPets);
    }

    @Override
    public int getItemCount() {
        return getElements().length;
    }

    public void setBunchOfPets(ArrayList<Pet> bunchOfPets) {
        this.bunchOfPets = bunchOfPets;
    }

    public ArrayList<Pet> getBunchOfPets() {
        // Never returns null: an empty list stands in until pets are set.
        return (bunchOfPets == null) ? new ArrayList<Pet>() : bunchOfPets;
    }

    public ArrayList<Calendar> getRangeOfDates() {
        return (reservationCheckinAndCheckoutDatesViewHolder == null)
                ? null
                : reservationCheckinAndCheckoutDatesViewHolder.getRangeOfDates();
    }

    public void setRangeOfDates(ArrayList<Calendar> datePickerRange) {
        if (reservationCheckinAndCheckoutDatesViewHolder != null) {
            reservationCheckinAndCheckoutDatesViewHolder.setRangeOfDates(datePickerRange);
        }
        // The whole form is refreshed even when the dates holder does not exist yet.
        notifyDataSetChanged();
    }

    public void setCheckinPeriodReservation(int checkinPeriod) {
        if (reservationCheckinAndCheckoutDatesViewHolder == null) {
            return;
        }
        reservationCheckinAndCheckoutDatesViewHolder.setCheckinPeriod(checkinPeriod);
    }

    public int getCheckinPeriodReservation() {
        if (reservationCheckinAndCheckoutDatesViewHolder == null) {
            // -1 signals that the dates row has not been created.
            return -1;
        }
        return reservationCheckinAndCheckoutDatesViewHolder.getCheckinPeriod();
    }

    public void setCheckoutPeriodReservation(int checkoutPeriod) {
        if (reservationCheckinAndCheckoutDatesViewHolder == null) {
            return;
        }
        reservationCheckinAndCheckoutDatesViewHolder.setCheckoutPeriod(checkoutPeriod);
    }

    public int getCheckoutPeriodReservation() {
        if (reservationCheckinAndCheckoutDatesViewHolder == null) {
            return -1;
        }
        return reservationCheckinAndCheckoutDatesViewHolder.getCheckoutPeriod();
    }

    public String getCheckinHourReservation() {
        return (reservationCheckinAndCheckoutDatesViewHolder == null)
                ? ""
                : reservationCheckinAndCheckoutDatesViewHolder.getCheckinHour();
    }

    public String getCheckoutHourReservation() {
        return (reservationCheckinAndCheckoutDatesViewHolder == null)
                ? ""
                : reservationCheckinAndCheckoutDatesViewHolder.getCheckoutHour();
    }

    public Boolean isPreHostingEnabled() {
        return (preHostingViewHolder != null) ? preHostingViewHolder.isPreHostingEnabled() : Boolean.FALSE;
    }

    public String getMessageFieldFullText() {
        if (messageFieldViewHolder == null) {
            return "";
        }

        boolean isPreHostingEnable = (isPreHostingEnabled() != null) && (isPreHostingEnabled() == true);
        return messageFieldViewHolder.getFullText(isPreHostingEnable);
    }

    /**
     * The warning is stored for a pets footer created later, and is forwarded now to the dates and
     * pets-footer holders that already exist.
     */
    public void setWarnings(Warning warning) {
        this.warning = warning;
        setDatesWarning(warning);
        setPetsWarning(warning);
    }

    private void setDatesWarning(Warning warning) {
        if (reservationCheckinAndCheckoutDatesViewHolder == null) {
            return;
        }
        reservationCheckinAndCheckoutDatesViewHolder.setWarningDates(warning);
    }

    private void setPetsWarning(Warning warning) {
        if (whichPetsFooterViewHolderForMessage == null) {
            return;
        }
        whichPetsFooterViewHolderForMessage.setWarningPets(warning);
    }

    public ArrayList<Pet> getSelectedPets() {
        if (whichPetsViewHolder != null) {
            return whichPetsViewHolder.getSelectedPets();
        }
        // Without a pet-choice row, the first known pet is treated as selected, or none when the
        // list is null or empty.
        return (bunchOfPets != null && !bunchOfPets.isEmpty()) ? new ArrayList<Pet>(Arrays.asList(bunchOfPets.get(0))) : new ArrayList<Pet>();
    }

    private Element[] getElements() {
        return elements;
    }

    /**
     * Records the chosen type and forwards it to the service-type and dates holders, both of which
     * must already exist.
     */
    public void showCheckinAndCheckoutOptionsByServiceType(InboxProductType selectedServiceType) {
        this.inboxProductType = selectedServiceType;
        serviceTypeViewHolder.setLastProductTypeSelected(selectedServiceType);
        reservationCheckinAndCheckoutDatesViewHolder.showInfosByServiceType(inboxProductType);
    }

    public InboxProductType getInboxProductType() {
        return this.inboxProductType;
    }
}
