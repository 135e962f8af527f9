/*
 * Each constant bundles how one day cell is drawn: text colour, background colour, slash
 * visibility, and for selection states the selection layer's visibility and background. The
 * adapter picks a base status for each day, then draws a selection status over it for selected
 * days, reading these resources through the getters.
 */
package br.com.quarira.astro.component.calendar;

import android.view.View;

import br.com.quarira.astro.R;

enum DHCalendarDayStatus {
    AVAILABLE(R.color.grey_500, R.color.mar_050, View.GONE),
    /**
     * UNAVAILABLE and PAST show the slash, which the adapter also uses to disable the day's text.
     */
    UNAVAILABLE(R.color.grey_500, R.color.common_calendar_day_background_unavailable, View.VISIBLE),
    AVAILABLE_WITH_GUESTS(R.color.grey_500, R.color.blue_100, View.GONE),
    OTHER_MONTH(R.color.grey_500, android.R.color.white, View.GONE),
    PAST(R.color.grey_500, android.R.color.white, View.VISIBLE),

    SELECTED(android.R.color.white, R.color.mar_050, View.GONE, View.VISIBLE,
            R.color.common_calendar_day_background_selected),

    MULTIPLE_SELECTED(android.R.color.white, R.color.mar_050, View.GONE, View.VISIBLE,
            R.color.common_calendar_day_background_selected),

    /**
     * The left and right range ends carry drawable ids rather than colours as their last argument;
     * the adapter falls back to setBackgroundResource for these.
     */
    SELECTED_LEFT(android.R.color.white, R.color.mar_050, View.GONE, View.VISIBLE,
            R.drawable.common_calendar_day_background_selected_left),

    SELECTED_RIGHT(android.R.color.white, R.color.mar_050, View.GONE, View.VISIBLE,
            R.drawable.common_calendar_day_background_selected_right),

    UNSELECTED(R.color.grey_500, R.color.mar_050, View.GONE);

    private int textColorResourceId;
    private int backgroundColorResourceId;
    private int selectedBackgroundColorResourceId;
    private int slashVisibility;
    private int selectedViewVisibility;
    
    /**
     * Base statuses leave the selection layer GONE and carry 0 as the selected background, which
     * the adapter replaces with the default selected colour.
     */
    DHCalendarDayStatus(int textColorResourceId, int backgroundColorResourceId, int slashVisibility) {
        
        this.textColorResourceId = textColorResourceId;
        this.backgroundColorResourceId = backgroundColorResourceId;
        this.slashVisibility = slashVisibility;
        
        selectedViewVisibility = View.GONE;
        selectedBackgroundColorResourceId = 0;
    }
    
    DHCalendarDayStatus(int textColorResourceId, int backgroundColorResourceId, int slashVisibility,
                        int selectedViewVisibility, int selectedBackgroundColorResourceId) {
        
        this.textColorResourceId = textColorResourceId;
        this.backgroundColorResourceId = backgroundColorResourceId;
        this.slashVisibility = slashVisibility;
        
        this.selectedViewVisibility = selectedViewVisibility;
        this.selectedBackgroundColorResourceId = selectedBackgroundColorResourceId;
    }

    public int getTextColorResourceId() {
        return textColorResourceId;
    }

    public int getBackgroundColorResourceId() {
        return backgroundColorResourceId;
    }

    public int getSlashVisibility() {
        return slashVisibility;
    }

    public int getSelectedViewVisibility() {
        return selectedViewVisibility;
    }

    public int getSelectedBackgroundColorResourceId() {
        return selectedBackgroundColorResourceId;
    }
}
