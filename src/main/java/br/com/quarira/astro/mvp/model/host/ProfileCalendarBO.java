/*
 * Computes stay lengths and prices for a host's calendar and lists the dates a host is unavailable
 * or booked. The three calculateNumberOfNights overloads build on each other. The base overload
 * derives the period from the first two dates and multiplies it by the host price. The pets
 * overload multiplies that total by the pet count, and the shift overload adds half a nightly rate
 * per pet when the check-out period is two after the check-in period on different days. Both
 * date-listing methods return their dates sorted in ascending order.
 */
package br.com.quarira.astro.mvp.model.host;

import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.Unavailability;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ProfileCalendarBO
{

    public Reservation calculateNumberOfNights(ArrayList<Calendar> dates, HostList host, ArrayList<Pet> pets, int checkinPeriod, int checkoutPeriod)
    {
        Reservation reservation = calculateNumberOfNights(dates, host, pets);

        reservation.checkinPeriod = checkinPeriod;
        reservation.checkoutPeriod = checkoutPeriod;
        // Reset to 0 so the field reflects only this call; it becomes 0.5 below when a half daily
        // is charged.
        reservation.partialDaily = 0d;

        // The half daily needs both periods set (not -1) and different, plus a non-null date list
        // whose first two dates fall on different days.
        if ((checkinPeriod != checkoutPeriod) &&
            (checkinPeriod != -1) &&
            (checkoutPeriod != -1) &&
            (dates != null) &&
            (isSameDay(dates) == false))
        {
            // Negative differences clamp to 0, so only a check-out two periods after check-in
            // qualifies: check-in 0 and check-out 2 give 2, while check-in 2 and check-out 0 give
            // 0.
            int differenceOfShift = Math.max(0, checkoutPeriod - checkinPeriod);

            if (differenceOfShift == 2) //NOTE: If differentOfShift == 2, hotel is a partial diary
            {
                double price = reservation.list.price;
                int amountOfPets = ListHelper.size(pets);

                // Example: price 100 with 3 pets adds 150 on top of the total already multiplied
                // by the pet count.
                reservation.invoice_value += (price * amountOfPets)/2d;

                reservation.partialDaily = 0.5;
            }
        }

        return reservation;
    }

    private boolean isSameDay(ArrayList<Calendar> dates)
    {
        // Fewer than two dates counts as a same-day stay, which disables the half daily.
        if ((dates == null) || (dates.size() < 2))
        {
            return true;
        }
        else
        {
            Calendar ini = dates.get(0);
            Calendar end = dates.get(1);

            return DateTimeHelper.isSameDay(ini, end);
        }
    }

    public Reservation calculateNumberOfNights(ArrayList<Calendar> dates, HostList host, ArrayList<Pet> pets)
    {
        Reservation reservation = calculateNumberOfNights(dates, host);

        int amountOfPets = ListHelper.size(pets);

        // Example: 3 nights at 50 with 2 pets gives 150 * 2 = 300.
        reservation.invoice_value *= amountOfPets;

        return reservation;
    }

    public Reservation calculateNumberOfNights(List<Calendar> dates, HostList host)
    {
        Reservation reservation = new Reservation();

        reservation.list = host;
        reservation.period = calculatePeriod(dates);

        // Example: two dates three days apart at price 50 give period 3 and an invoice of 150.
        reservation.invoice_value = reservation.period * reservation.list.price;

        return reservation;
    }

    private int calculatePeriod(List<Calendar> dates)
    {
        // A null list gives 0 and a single date gives 1. With two or more dates, only the first
        // two are compared, and a same-day pair still counts as one night.
        int period = 0;

        if (dates != null)
        {
            period = dates.size();

            if (period > 1)
            {
                period = getNumberOfDays(dates);

                if (period == 0)
                {
                    period = 1;
                }
            }
        }

        return period;
    }

    private int getNumberOfDays(List<Calendar> dates)
    {
        Calendar ini = dates.get(0);
        Calendar end = dates.get(1);

        // Math.abs makes the order irrelevant, so a check-out before check-in still yields a
        // positive count.
        long difference = DateTimeHelper.absoluteDaysBetween(ini, end);
        return (int) Math.abs(difference);
    }

    public List<Calendar> getUnavailableDates(HostList host)
    {
        List<Calendar> dates = new ArrayList<>();

        List<Unavailability> unavailabilities = host.unavailabilities;

        if ((unavailabilities != null) && (unavailabilities.size() > 0))
        {
            for (Unavailability unavailability : unavailabilities)
            {
                // Each unavailability expands into all the dates it covers; no deduplication is
                // done, so overlapping ranges can add the same day twice.
                List<Calendar> unavailabilityDates = unavailability.getUnavailabilityDatesThrough();

                dates.addAll(unavailabilityDates);
            }
        }

        // Calendar compares by time, so the list comes back in ascending order; with no
        // unavailabilities it is empty.
        Collections.sort(dates);

        return dates;
    }

    public List<Calendar> getAllBookedDates(HostList host)
    {
        List<Calendar> dates = new ArrayList<>();

        List<String> bookedDates = host.bookedDates;

        if ((bookedDates != null) && (bookedDates.size() > 0))
        {
            for (String bookedDate : bookedDates)
            {
                // Each booked entry is parsed with the yyyy-MM-dd pattern; the result for a
                // malformed string depends on DateTimeHelper.
                Calendar date = DateTimeHelper.calendarFromString(bookedDate, "yyyy-MM-dd");

                dates.add(date);
            }
        }

        Collections.sort(dates);

        return dates;
    }

    public Reservation calculateNumberOfNightsToCustomQuote(Reservation reservation)
    {
        // Null is rejected with an unchecked exception instead of being returned.
        if (reservation == null)
            throw new RuntimeException("Empty parameter");

        else
        {
            ArrayList<Calendar> dates = new ArrayList<>();
            dates.add(reservation.getCheckinCalendar());
            dates.add(reservation.getCheckoutCalendar());

            // Only the period is recalculated, here from check-in and check-out; invoice_value and
            // the other fields stay as they were, and the same object is returned.
            reservation.period = calculatePeriod(dates);

        }

        return reservation;
    }
}
