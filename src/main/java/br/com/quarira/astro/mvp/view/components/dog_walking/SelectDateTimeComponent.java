/*
 * A text field that opens a date dialog followed by a time dialog, or only the time dialog in TIME
 * mode, and keeps the result in a shared Calendar. Tapping the field calls showDatePickerDialog,
 * and onDateChange writes the date and chains to showTimePickerDialog. onTimeChange then writes
 * hour and minute, and each step ends in updateScreenValues, which refreshes the text and notifies
 * the listener. In DATETIME mode with validation on, any choice earlier than two hours from now is
 * replaced by that minimum. setFragmentManager must be called before the dialogs can be shown.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.StringHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Componente para seleção de data e horário.
 */

public class SelectDateTimeComponent extends LinearLayout {

    /**
     * Empty text means nothing has been chosen yet; isValid and getValue depend on it.
     */
    @BindView(R.id.day) public EditText day;
    /**
     * Starts at the current moment, so the first dialogs open on today's date and time.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Display format; month and weekday names follow the default locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MMM, EEE HH:mm");
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Format of the value exchanged with callers, e.g. 2017-10-05T11:30.
     */
    public SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
    private FragmentManager mFragmentManager;
    private Listener mListener;
    private PickerType mPickerType = PickerType.DATETIME;
    /**
     * When false, past or too-near times are accepted.
     */
    private boolean validateMinTime = true;

    public SelectDateTimeComponent(Context context) {
        super(context);
        initializeViews(context);
    }

    public SelectDateTimeComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public SelectDateTimeComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.dog_walking_create_date_time_select_component, this);
        ButterKnife.bind(this);
        initializeTimeZones();
        initializeActions();
    }

    private void initializeTimeZones() {
        // The ISO and display formats print in the helper's zone rather than the device default.
        isoFormat.setTimeZone(DateTimeHelper.defaultTimeZone());
        dateFormat.setTimeZone(DateTimeHelper.defaultTimeZone());
    }

    private void initializeActions() {
        day.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });
    }



     /**
      * Both pickers are shown through this manager, so it is required before either dialog opens.
      */
     public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
     }

    /**
     * In TIME mode the date step is skipped. The arguments seed the dialog with the calendar's
     * current date, with the month 0-based as in Calendar.
     */
    public void showDatePickerDialog() {
        if (mPickerType == PickerType.TIME) {
            showTimePickerDialog();
            return;
        }
        DatePickerFragment picker = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putInt("year", calendar.get(Calendar.YEAR));
        args.putInt("month", calendar.get(Calendar.MONTH));
        args.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
        picker.setArguments(args);
        picker.setCallBack(onDateChange);
        picker.show(mFragmentManager, "datePicker");
    }

    /**
     * Seeds the dialog with the calendar's hour (0 to 23) and minute.
     */
    public void showTimePickerDialog() {
        TimePickerFragment timePickerFragment = new TimePickerFragment();
        Bundle args = new Bundle();
        args.putInt("hour", calendar.get(Calendar.HOUR_OF_DAY));
        args.putInt("minute", calendar.get(Calendar.MINUTE));
        timePickerFragment.setArguments(args);
        timePickerFragment.setCallBack(onTimeChange);
        timePickerFragment.show(mFragmentManager, "timePicker");
    }

    DatePickerDialog.OnDateSetListener onDateChange = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Only the date changes here, unless that puts it before the minimum time. Otherwise
            // the time of day is kept until the time dialog that follows.
            calendar.set(year, monthOfYear, dayOfMonth);
            // Now plus 120 minutes: at 14:10 the minimum is 16:10 today.
            Calendar minCalendar = getMinTimeDate();
            if (validateMinTime &&
                mPickerType == PickerType.DATETIME &&
                    calendar.getTimeInMillis() < minCalendar.getTimeInMillis()) {
                // The calendar object itself is replaced, so a Calendar previously handed to the
                // listener no longer tracks this component.
                calendar = minCalendar;
            }
            updateScreenValues();
            // The date step always continues into the time step.
            showTimePickerDialog();
        }
    };

    TimePickerDialog.OnTimeSetListener onTimeChange = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int minute) {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            // Seconds are zeroed so the chosen minute compares cleanly; milliseconds are left as
            // they were.
            calendar.set(Calendar.SECOND, 0);
            Calendar minCalendar = getMinTimeDate();
            // At 14:10, choosing 15:00 today gives 15:00 < 16:10, so the value becomes 16:10 and a
            // message is shown.
            if (validateMinTime &&
                mPickerType == PickerType.DATETIME &&
                    calendar.getTimeInMillis() < minCalendar.getTimeInMillis()) {
                calendar = minCalendar;
                Toast.makeText(getContext(), R.string.dog_walking_create_error_min_date, Toast.LENGTH_SHORT).show();
            }
            updateScreenValues();
        }
    };

    /**
     * Built fresh on each call, so the minimum moves with the clock; its seconds are not zeroed.
     */
    private Calendar getMinTimeDate() {
        GregorianCalendar minCalendar = new GregorianCalendar();
        minCalendar.add(Calendar.MINUTE, 120);
        return minCalendar;
    }

    public void updateScreenValues() {
        Date date = calendar.getTime();
        if (mPickerType == PickerType.TIME) {
            day.setText(timeFormat.format(date));
        } else {
            day.setText(dateFormat.format(date));
        }
        if (mListener == null) return;
        // The listener gets the component's live Calendar, not a copy.
        mListener.didChangeDateTime(calendar);
    }

    /**
     * Retorna a data selecionada no formato iso8601, ou apenas o horário (HH:mm) quando o tipo é TIME.
     * Exemplo "2017-10-05T11:30"
     * @return String no formato yyyy-MM-dd'T'HH:mm, ou null se nada foi selecionado
     */
    public String getValue() {
        // Based on the text, so a value only counts once updateScreenValues has run.
        if (!isValid()) return null;
        if (mPickerType == PickerType.TIME) {
            return timeFormat.format(calendar.getTime());
        }
        return isoFormat.format(calendar.getTime());
    }

    public void setValue(String value) {
        // Null leaves the current value untouched.
        if (value == null) return;
        try {
            if (mPickerType == PickerType.TIME) {
                // The expected string format depends on mPickerType, so setPickerType should be
                // called first.
                calendar.setTime(timeFormat.parse(value));
            } else {
                calendar.setTime(isoFormat.parse(value));
            }
            updateScreenValues();
        } catch (ParseException e) {
            // On a parse failure the calendar and the text stay unchanged.
            e.printStackTrace();
        }
    }

    public void setValue(Date value) {
        if (value == null) return;
        if (mPickerType == PickerType.TIME) {
            calendar.setTime(value);
        } else {
            calendar.setTime(value);
        }
        // The listener is notified just as after a dialog choice.
        updateScreenValues();
    }

    public void setValidateMinTime(boolean validateMinTime) {
        this.validateMinTime = validateMinTime;
    }

    /**
     * Affects later dialogs, display and parsing; text already shown is not reformatted.
     */
    public void setPickerType(PickerType pickerType) {
        this.mPickerType = pickerType;
    }

    /**
     * Depends on the field's text only, not on the calendar, which always holds some time.
     */
    public boolean isValid() {
        return !StringHelper.isEmpty(day.getText().toString());
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public interface Listener {
        /**
         * Called after every display update, whether it came from the dialogs or from setValue.
         */
        void didChangeDateTime(Calendar date);
    }

    public enum PickerType {
        DATETIME, TIME
    }

}
