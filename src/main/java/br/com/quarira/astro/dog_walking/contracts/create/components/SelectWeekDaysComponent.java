/*
 * Presents seven toggle buttons, one per weekday, and packs their states into a single integer.
 * getValue adds the DayOfWeek value of each checked day, and setValue reverses this by testing
 * each day's value against the number with a bitwise AND. The two agree as long as each day's
 * value is its own bit, so that a sum of distinct days equals their OR. The buttons are looked up
 * once at inflation, so both methods need the layout to provide all seven ids.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.DayOfWeek;

public class SelectWeekDaysComponent extends LinearLayout
{
    private ToggleButton monday;
    private ToggleButton tuesday;
    private ToggleButton wednesday;
    private ToggleButton thursday;
    private ToggleButton friday;
    private ToggleButton saturday;
    private ToggleButton sunday;

    public SelectWeekDaysComponent(Context context)
    {
        super(context);
        initializeViews(context);
    }

    public SelectWeekDaysComponent(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initializeViews(context);
    }

    public SelectWeekDaysComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    private void initializeViews(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.dog_walking_contracts_select_week_days, this);
        configButtons();
    }

    private void configButtons()
    {
        // findViewById returns null for a missing id, and that null would make getValue or
        // setValue throw later.
        monday = (ToggleButton) findViewById(R.id.monday);
        tuesday = (ToggleButton) findViewById(R.id.tuesday);
        wednesday = (ToggleButton) findViewById(R.id.wednesday);
        thursday = (ToggleButton) findViewById(R.id.thursday);
        friday = (ToggleButton) findViewById(R.id.friday);
        saturday = (ToggleButton) findViewById(R.id.saturday);
        sunday = (ToggleButton) findViewById(R.id.sunday);
    }

    public int getValue()
    {
        // Starts at 0, so with no day checked the result is 0, the same number setValue treats as
        // no days.
        int totalValue = 0;
        if (monday.isChecked())
        {
            totalValue += DayOfWeek.Monday.value();
        }

        if (tuesday.isChecked())
        {
            totalValue += DayOfWeek.Tuesday.value();
        }

        if (wednesday.isChecked())
        {
            totalValue += DayOfWeek.Wednesday.value();
        }

        if (thursday.isChecked())
        {
            totalValue += DayOfWeek.Thursday.value();
        }

        if (friday.isChecked())
        {
            totalValue += DayOfWeek.Friday.value();
        }

        if (saturday.isChecked())
        {
            totalValue += DayOfWeek.Saturday.value();
        }

        if (sunday.isChecked())
        {
            totalValue += DayOfWeek.Sunday.value();
        }

        return totalValue;
    }

    public void setValue(Integer value)
    {
        // Null is read as 0, which unchecks all seven days.
        if (value == null)
            value = 0;

        // Each day is set from its own bit, so days absent from the number are unchecked rather
        // than left as they were.
        monday.setChecked((value & DayOfWeek.Monday.value()) != 0);
        tuesday.setChecked((value & DayOfWeek.Tuesday.value()) != 0);
        wednesday.setChecked((value & DayOfWeek.Wednesday.value()) != 0);
        thursday.setChecked((value & DayOfWeek.Thursday.value()) != 0);
        friday.setChecked((value & DayOfWeek.Friday.value()) != 0);
        saturday.setChecked((value & DayOfWeek.Saturday.value()) != 0);
        sunday.setChecked((value & DayOfWeek.Sunday.value()) != 0);
    }
}
