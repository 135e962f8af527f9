/*
 * Derives display and calendar data from a HostList: a short location line, and the dates the host
 * cannot take, split into the host's own unavailability ranges and already booked days parsed from
 * strings.
 */
package br.com.quarira.astro.mvp.view.reservation.helper;

import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Unavailability;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HostHelper {

    public static final String VETERINARY_CENTER_URL = "https://www.petcare.example/centralvet";

    public static String formatPartialAddress(HostList host) {
        String partialAddress = "";
        if (host != null) {
            String neighborhood = host.addressNeighborhood;
            String city = host.addressCity;
            String state = host.addressStateCode;
            // For neighborhood "Centro", city "Campinas" and state "SP" this gives "Centro,
            // Campinas - SP"; a null field shows as "null" through string concatenation.
            partialAddress = neighborhood + ", " + city + " - " + state;
        }
        return partialAddress;
    }

    /**
     * Unlike formatPartialAddress, host must not be null. Each Unavailability expands to all its
     * dates and these are appended in order without removing duplicates, so overlapping ranges
     * repeat days. A null or empty list gives an empty result.
     */
    public static List<Calendar> getAllUnavailableDates(HostList host) {
        List<Calendar> dates = new ArrayList<>();
        //Adding hosts personal unavailable dates
        List<Unavailability> unavailabilities = host.unavailabilities;
        if (unavailabilities != null && unavailabilities.size() > 0) {
            for (Unavailability unavailability : unavailabilities) {
                dates.addAll(unavailability.getUnavailabilityDatesThrough());
            }
        }
        return dates;
    }

    public static List<Calendar> getAllBookedDates(HostList host) {
        List<Calendar> dates = new ArrayList<>();
        List<String> bookedDates = host.bookedDates;
        if (bookedDates != null && bookedDates.size() > 0) {
            for (String bookedDate : bookedDates) {
                // Each entry is read with the pattern yyyy-MM-dd, and the result keeps the order
                // of host.bookedDates.
                Calendar date = DateTimeHelper.calendarFromString(bookedDate, "yyyy-MM-dd");
                dates.add(date);
            }
        }
        return dates;
    }
}
