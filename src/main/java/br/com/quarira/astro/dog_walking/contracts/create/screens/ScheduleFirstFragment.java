/*
 * Collects the date and time of the pre-meeting. Tapping the day field opens a date picker whose
 * callback writes into the shared calendar and then opens the time picker, so one tap walks
 * through both; tapping the hour field opens only the time picker. Each callback refreshes both
 * text fields from the calendar, and updateData writes the calendar onto the contract as a UTC
 * timestamp. isValid checks only that a day was chosen, so the time falls back to whatever the
 * calendar already holds.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.contracts.create.helpers.DatePickerFragment;
import br.com.quarira.astro.dog_walking.contracts.create.helpers.TimePickerFragment;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.helpers.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class ScheduleFirstFragment extends BaseFragment {
  @BindView(R.id.hour) EditText hour;
  @BindView(R.id.day) EditText day;

  /**
   * Starts at the current time in the device's default zone and is the single source for both
   * pickers and the saved timestamp. If no time is ever set, the hour and minute from the
   * fragment's creation remain.
   */
  public Calendar calendar = Calendar.getInstance();
  public SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
  public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
  /**
   * The quoted 'Z' is printed as a literal letter. updateData sets this format to UTC, so hour and
   * minute are written in UTC to match the marker, and seconds are dropped.
   */
  public SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");

  // Class methods
  public static ScheduleFirstFragment newInstance(DogWalkingContract dwContract) {
    ScheduleFirstFragment fragment = new ScheduleFirstFragment();

    Bundle args = new Bundle();
    args.putSerializable("contract_key", dwContract);
    fragment.setArguments(args);

    return fragment;
  }

  // Instance methods
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view;

    view = inflater.inflate(R.layout.dog_walking_contracts_schedule_first_fragment, container, false);
    ButterKnife.bind(this, view);

    AnalyticsHelper.trackDwViewPreMeeting();
    return view;
  }

  @OnClick(R.id.continue_button) public void onContinueClicked() {
    AnalyticsHelper.trackDwClickPreMeetingContinue();
    nextScreen();
  }

  @OnClick(R.id.day) public void onDayClicked() {
    showDatePickerDialog();
  }

  @OnClick(R.id.hour) public void onHourClicked() {
    showTimePickerDialog();
  }

  @Override
  public void updateData() {
    // The calendar holds local time, and the formatter converts it. For example, 14:30 picked on a
    // device at UTC-3 is written with 17:30 and the Z marker.
    isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    contract.preMeetingScheduledAt = isoFormat.format(calendar.getTime());
  }

  @Override
  public boolean isValid() {
    boolean valid = true;

    // matches("") is true only for an empty string, so any typed or picked text passes.
    if (day.getText().toString().matches("")) {
      alert(R.string.dog_walking_contract_pre_meeting_validate_blank);
      valid = false;
    }

    return valid;
  }

  DatePickerDialog.OnDateSetListener onDateChange = new DatePickerDialog.OnDateSetListener() {
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
      // The picker's month is zero-based, the same as Calendar's, so it passes through unchanged.
      // The hour and minute already in the calendar are kept.
      calendar.set(year, month, day);

      updateScreenValues();
      // Opening the time picker right after the date turns one tap on the day field into a
      // date-then-time sequence.
      showTimePickerDialog();
    }
  };

  TimePickerDialog.OnTimeSetListener onTimeChange = new TimePickerDialog.OnTimeSetListener() {
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
      calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
      calendar.set(Calendar.MINUTE, minute);
      // Seconds are zeroed so the hour field shows :00.
      calendar.set(Calendar.SECOND, 0);

      updateScreenValues();
    }
  };

  // Helper methods
  public void updateScreenValues() {
    // Both fields are rewritten from the calendar after either picker, so they match what
    // updateData will save.
    day.setText(dateFormat.format(calendar.getTime()));
    hour.setText(timeFormat.format(calendar.getTime()));
  }

  public void showDatePickerDialog() {
    DatePickerFragment fragment = new DatePickerFragment();

    Bundle args = new Bundle();
    // Seeds the picker with the calendar's current value, so reopening it shows the last choice
    // instead of resetting. The month stays zero-based, as the date callback expects.
    args.putInt("year", calendar.get(Calendar.YEAR));
    args.putInt("month", calendar.get(Calendar.MONTH));
    args.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
    fragment.setArguments(args);

    fragment.setCallBack(onDateChange);
    fragment.show(getFragmentManager(), "datePicker");
  }

  public void showTimePickerDialog() {
    TimePickerFragment fragment = new TimePickerFragment();

    Bundle args = new Bundle();
    args.putInt("hour", calendar.get(Calendar.HOUR_OF_DAY));
    args.putInt("minute", calendar.get(Calendar.MINUTE));
    fragment.setArguments(args);

    fragment.setCallBack(onTimeChange);
    fragment.show(getFragmentManager(), "timePicker");
  }
}
