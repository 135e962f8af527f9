/*
 * Computes a reservation's night count and invoice value from a date range, the host's nightly
 * price and the number of pets. It also lists a host's unavailable and booked dates in ascending
 * order. The pricing overloads chain together. The two-argument form sets the period and period
 * times price. The three-argument form multiplies that by the number of pets. The six-argument
 * form adds a half-day surcharge and can replace the whole value with the day-care price.
 */
package br.com.quarira.astro.mvp.model.business.host;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.Unavailability;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ProfileCalendarBO {

    public Reservation calculateNumberOfNights(ArrayList<Calendar> rangeOfDates, HostList host, ArrayList<Pet> petsToCare,
                                               int checkInPeriod, int checkOutPeriod, InboxProductType inboxProductType) {
        // Example: 3 nights at price 45 for 1 pet gives 135. With check-in period 0 and check-out
        // period 2, partialDailies is 2, so 45/2 is added for 157.5, and ceil makes it 158.
        Reservation reservation = this.calculateNumberOfNights(rangeOfDates, host, petsToCare);

        reservation.checkinPeriod = checkInPeriod;
        reservation.checkoutPeriod = checkOutPeriod;
        reservation.partialDaily = 0;

        // The surcharge applies only when both periods are set (not -1), they differ, and the
        // range spans different days. A negative difference is clamped to 0, and only a difference
        // of exactly 2 adds the half-day.
        if (checkInPeriod != checkOutPeriod && checkInPeriod != -1 && checkOutPeriod != -1 && rangeOfDates != null && !isSameDay(rangeOfDates)) {
            int partialDailies = Math.max(0, checkOutPeriod - checkInPeriod);

            if (partialDailies == 2) {
                reservation.invoice_value = Math.ceil(reservation.invoice_value + (ListHelper.size(petsToCare) * reservation.list.price / 2.0));
                reservation.partialDaily = 0.5;
            }
        }

        // Day care replaces the whole invoice with pets times dayCarePrice. Any nights or
        // surcharge are dropped, but period and partialDaily stay as computed.
        if (inboxProductType == InboxProductType.DAY_CARE) {
            reservation.invoice_value = ListHelper.size(petsToCare) * host.dayCarePrice;
        }

        return reservation;
    }

    private boolean isSameDay(ArrayList<Calendar> rangeOfDates) {
        // A null range or one with fewer than two dates counts as the same day, which blocks the
        // surcharge.
        if (rangeOfDates == null || rangeOfDates.size() < 2) {
            return true;
        }

        Calendar checkInCalendar = rangeOfDates.get(0);
        Calendar checkOutCalendar = rangeOfDates.get(1);

        return DateTimeHelper.isSameDay(checkInCalendar, checkOutCalendar);
    }

    public Reservation calculateNumberOfNights(ArrayList<Calendar> rangeOfDates, HostList host, ArrayList<Pet> petsToCare) {
        Reservation reservation = this.calculateNumberOfNights(rangeOfDates, host);

        int numberOfPets = ListHelper.size(petsToCare);
        // ListHelper.size supplies the pet count. Zero pets gives an invoice of 0.
        reservation.invoice_value *= numberOfPets;

        return reservation;
    }

    public Reservation calculateNumberOfNights(List<Calendar> rangeOfDates, HostList host) {
        Reservation reservation = new Reservation();
        reservation.list = host;
        // The invoice is period times price, so a period of 0 from a null range gives 0.
        reservation.period = this.calculatePeriod(rangeOfDates);

        reservation.invoice_value = reservation.period * reservation.list.price;
        return reservation;
    }

    /**
     * Example: null gives 0, one date gives 1, and two dates three days apart give 3. Two dates on
     * the same day give 0 days, which is raised to 1. Only the first two entries of a longer list
     * are used.
     */
    private int calculatePeriod(List<Calendar> rangeOfDates) {

        if (rangeOfDates == null) return 0;

        int period = rangeOfDates.size();

        if (period <= 1) return period;

        period = this.getNumberOfDays(rangeOfDates);

        return period != 0 ? period : 1;
    }

    private int getNumberOfDays(List<Calendar> rangeOfDates) {
        Calendar checkInCalendar = rangeOfDates.get(0);
        Calendar checkOutCalendar = rangeOfDates.get(1);
        // Math.abs makes the order of the two dates irrelevant.
        return Math.abs(DateTimeHelper.absoluteDaysBetween(checkInCalendar, checkOutCalendar));
    }

    /**
     * Expands each unavailability into its dates and sorts them all together. Overlapping
     * unavailabilities leave duplicate dates in the list.
     */
    public List<Calendar> getUnavailableDates(HostList host) {
        List<Calendar> unavailableDates = new ArrayList<>();

        List<Unavailability> unavailabilitiesList = host.unavailabilities;

        if (unavailabilitiesList != null && unavailabilitiesList.size() > 0) {
            for (Unavailability unavailability : unavailabilitiesList) {
                unavailableDates.addAll(unavailability.getUnavailabilityDatesThrough());
            }
        }

        Collections.sort(unavailableDates);

        return unavailableDates;
    }

    public List<Calendar> getAllBookedDates(HostList host) {
        List<Calendar> allBookedDates = new ArrayList<>();

        List<String> bookedDatesList = host.bookedDates;
        if (bookedDatesList != null && bookedDatesList.size() > 0) {
            for (String bookedDate : bookedDatesList) {
                // Each booked date string is parsed with the yyyy-MM-dd pattern, then the whole
                // list is sorted.
                Calendar calendarBookedDate = DateTimeHelper.calendarFromString(bookedDate, "yyyy-MM-dd");
                allBookedDates.add(calendarBookedDate);
            }
        }

        Collections.sort(allBookedDates);

        return allBookedDates;
    }

    /**
     * Throws for null input. Only the period of the given reservation is recomputed, from its
     * check-in and check-out calendars. Its invoice value is left as it was, and the same object
     * is returned.
     */
    public Reservation calculateNumberOfNightsToCustomQuote(Reservation reservationToCustomQuote) {
        if (reservationToCustomQuote == null) {
            throw new RuntimeException("Empty parameter");
        }

        ArrayList<Calendar> checkInCheckoutRangeOfDates = new ArrayList<>();
        checkInCheckoutRangeOfDates.add(reservationToCustomQuote.getCheckinCalendar());
        checkInCheckoutRangeOfDates.add(reservationToCustomQuote.getCheckoutCalendar());

        reservationToCustomQuote.period = this.calculatePeriod(checkInCheckoutRangeOfDates);
        return reservationToCustomQuote;
    }
}
