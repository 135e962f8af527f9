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
     * Removes, in place, every entry whose kinds include "unavailability", whether or not other
     * kinds are present. kindToRemove is not consulted. Returns the same map it was given.
     */
    public static HashMap<String , CalendarEvent> removeKindFromMap (String kindToRemove, HashMap<String, CalendarEvent> calendarEventsMap) {

        List<String> keysInClear = new ArrayList<>();

        for ( String dateKey : calendarEventsMap.keySet()) {

            CalendarEvent calendarEvent = calendarEventsMap.get( dateKey );

            if ( calendarEvent.eventKinds.size() == 1 ) {

                if ( calendarEvent.eventKinds.contains( "unavailability" ) ) {
                    keysInClear.add( dateKey );
                }
            } else {

                if ( calendarEvent.eventKinds.contains( "unavailability" ) ) {
                    keysInClear.add( dateKey );
                }
            }
        }

        // Keys are collected first because removing inside the keySet loop would throw
        // ConcurrentModificationException.
        calendarEventsMap.keySet().removeAll( keysInClear );

        return calendarEventsMap;
    }

}
