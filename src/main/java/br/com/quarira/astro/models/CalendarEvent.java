package br.com.quarira.astro.models;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

/**
 * One calendar day and the sorted set of event kinds on it.
 */
public class CalendarEvent {

    public CalendarDay calendarDay;
    public TreeSet<String> eventKinds = new TreeSet<String>();

    /**
     * Removes kindToRemove in place: a day whose only kind it is leaves the map, and a day with other
     * kinds keeps them. Returns the same map it was given.
     */
    public static HashMap<String , CalendarEvent> removeKindFromMap (String kindToRemove, HashMap<String, CalendarEvent> calendarEventsMap) {

        List<String> keysInClear = new ArrayList<>();

        for ( String dateKey : calendarEventsMap.keySet()) {

            CalendarEvent calendarEvent = calendarEventsMap.get( dateKey );

            if ( calendarEvent.eventKinds.size() == 1 ) {

                if ( calendarEvent.eventKinds.contains( kindToRemove ) ) {
                    keysInClear.add( dateKey );
                }
            } else {

                if ( calendarEvent.eventKinds.contains( kindToRemove ) ) {
                    calendarEvent.eventKinds.remove( kindToRemove );
                }
            }
        }

        // Keys are collected first because removing inside the keySet loop would throw
        // ConcurrentModificationException.
        calendarEventsMap.keySet().removeAll( keysInClear );

        return calendarEventsMap;
    }

}
