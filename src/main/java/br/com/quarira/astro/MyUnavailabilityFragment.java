/*
 * Drives a form for creating, viewing, editing and deleting a user's unavailability, either a
 * single check-in/check-out range or a weekly or monthly repetition. With no Unavailability passed
 * in, it opens a dialog that preselects the kind of event; with one, it loads the values into
 * disabled fields and shows an edit/delete menu. Checkbox and text listeners switch which layouts
 * are visible, and loadInfo and the dialog change those same widgets, so the listeners run for
 * them as well. Submitting validates the visible fields, copies them into the Unavailability and
 * calls create or update with this fragment as the delegate. Each delegate callback raises the
 * calendar refresh flag and navigates back.
 */
package br.com.quarira.astro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.EditTextHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.models.Event;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.models.Unavailability;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.WordUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Two modes share one layout: mUnavailability null means create mode, non-null means view/edit
 * mode.
 */
public class MyUnavailabilityFragment extends BaseFragment implements Unavailability.UnavailabilityDelegate {

    // UI components
    private FloatingActionButton mButtonSubmit;
    /**
     * Date fields hold text in the "EEE, dd/MM/yyyy" form used by formatDateString; the two
     * monthly fields hold day-of-month numbers.
     */
    private EditText mTxtEventName, mTxtCheckInDate, mTxtCheckInDateMonthly, mTxtCheckOutDate, mTxtCheckOutDateMonthly, mTxtLastRepetitionDate, mTxtTypeRepetition;
    private CheckBox mCheckEventRepeat, mCheckMonday, mCheckTuesday, mCheckWednesday, mCheckThursday, mCheckFriday, mCheckSaturday, mCheckSunday;
    /**
     * Container rows whose visibility is switched by the repeat checkbox, the repetition-type
     * watcher, loadInfo and the first-options dialog.
     */
    private LinearLayout mLayoutCheckOut, mLayoutLastRepetitionDate,  mLayoutRepetitionInfo, mLayoutWeekly, mLayoutMonthly;

    /**
     * Also decides the mode: its nullness controls the first-options dialog, the options menu and
     * the create path in setupUnavailability.
     */
    private Unavailability mUnavailability; // received unavailability object

    /**
     * Starts false, matching the disabled fields in edit mode, so the first press of the edit item
     * enables them.
     */
    private boolean fieldsEnabled;
    private View view;

    public static MyUnavailabilityFragment newInstance() {
        return new MyUnavailabilityFragment();
    }

    /**
     * Skips the first-options dialog, shows the menu and starts with the fields disabled, because
     * onCreateView sees a non-null mUnavailability.
     */
    public static MyUnavailabilityFragment newInstance(Unavailability unavailability) {
        MyUnavailabilityFragment fragment = new MyUnavailabilityFragment();
        fragment.mUnavailability = unavailability;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstance) {
        // Without this call onCreateOptionsMenu would not run, and the edit/delete menu would
        // never appear.
        setHasOptionsMenu(true);
        view = inflater.inflate(R.layout.fragment_new_unavailability, container, false);
        mButtonSubmit = (FloatingActionButton) view.findViewById(R.id.button_submit);
        mLayoutCheckOut = (LinearLayout) view.findViewById(R.id.layout_checkout_date);
        mLayoutRepetitionInfo = (LinearLayout) view.findViewById(R.id.layout_repetition_info);
        mLayoutWeekly = (LinearLayout) view.findViewById(R.id.layout_weekly);
        mLayoutMonthly = (LinearLayout) view.findViewById(R.id.layout_monthly);
        mLayoutLastRepetitionDate = (LinearLayout) view.findViewById(R.id.layout_last_repetition_date);
        mCheckEventRepeat = (CheckBox) view.findViewById(R.id.checkbox_event_repeat);
        mCheckMonday = (CheckBox) view.findViewById(R.id.checkbox_monday);
        mCheckTuesday = (CheckBox) view.findViewById(R.id.checkbox_tuesday);
        mCheckWednesday = (CheckBox) view.findViewById(R.id.checkbox_wednesday);
        mCheckThursday = (CheckBox) view.findViewById(R.id.checkbox_thursday);
        mCheckFriday = (CheckBox) view.findViewById(R.id.checkbox_friday);
        mCheckSaturday = (CheckBox) view.findViewById(R.id.checkbox_saturday);
        mCheckSunday = (CheckBox) view.findViewById(R.id.checkbox_sunday);
        mTxtEventName = (EditText) view.findViewById(R.id.event_name);
        mTxtCheckInDate = (EditText) view.findViewById(R.id.checkin_date);
        mTxtCheckOutDate = (EditText) view.findViewById(R.id.checkout_date);
        mTxtTypeRepetition = (EditText) view.findViewById(R.id.event_type_repetition);
        mTxtLastRepetitionDate = (EditText) view.findViewById(R.id.last_repetition_date);
        mTxtCheckInDateMonthly = (EditText) view.findViewById(R.id.checkin_date_monthly);
        mTxtCheckOutDateMonthly = (EditText) view.findViewById(R.id.checkout_date_monthly);

        mButtonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { attemptUnavailabilitySetup(); }
        });

        // Repeating events use the repetition fields instead of the check-out date; unchecking
        // also hides the weekly and monthly rows so no stale section stays visible.
        mCheckEventRepeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    mLayoutCheckOut.setVisibility(View.GONE);
                    mLayoutRepetitionInfo.setVisibility(View.VISIBLE);
                } else {
                    mLayoutRepetitionInfo.setVisibility(View.GONE);
                    mLayoutWeekly.setVisibility(View.GONE);
                    mLayoutMonthly.setVisibility(View.GONE);
                    mLayoutCheckOut.setVisibility(View.VISIBLE);
                }
            }
        });

        mTxtTypeRepetition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Compared with the localized weekly/monthly strings; any other text, such as an empty
            // field or "daily", leaves the current layout visibility unchanged.
            @Override
            public void afterTextChanged(Editable editable) {
                String type = editable.toString();
                if (type.equalsIgnoreCase(getActivity().getResources().getString(R.string.weekly))) {
                    mLayoutMonthly.setVisibility(View.GONE);
                    mLayoutWeekly.setVisibility(View.VISIBLE);
                    mLayoutLastRepetitionDate.setVisibility(View.VISIBLE);
                } else if (type.equalsIgnoreCase(getActivity().getResources().getString(R.string.monthly))) {
                    mLayoutWeekly.setVisibility(View.GONE);
                    mLayoutMonthly.setVisibility(View.VISIBLE);
                    mLayoutLastRepetitionDate.setVisibility(View.VISIBLE);
                }
            }
        });

        // The fields are disabled before loading; loadInfo's setChecked and setText calls still
        // fire the listeners above, so the visibility follows the loaded values.
        if (mUnavailability != null) {
            enableFields(false);
            loadInfo(mUnavailability);
        }

        view.clearFocus();
        return view;
    }

    /**
     * Each widget is enabled or disabled one by one, because calling setEnabled on a LinearLayout
     * does not reach its children.
     */
    private void enableFields (boolean enable) {
        mLayoutCheckOut.setEnabled(enable);
        mLayoutRepetitionInfo.setEnabled(enable);
        mLayoutWeekly.setEnabled(enable);
        mLayoutMonthly.setEnabled(enable);
        mLayoutLastRepetitionDate.setEnabled(enable);
        mCheckEventRepeat.setEnabled(enable);
        mCheckMonday.setEnabled(enable);
        mCheckTuesday.setEnabled(enable);
        mCheckWednesday.setEnabled(enable);
        mCheckThursday.setEnabled(enable);
        mCheckFriday.setEnabled(enable);
        mCheckSaturday.setEnabled(enable);
        mCheckSunday.setEnabled(enable);
        mTxtEventName.setEnabled(enable);
        mTxtCheckInDate.setEnabled(enable);
        mTxtCheckOutDate.setEnabled(enable);
        mTxtTypeRepetition.setEnabled(enable);
        mTxtLastRepetitionDate.setEnabled(enable);
        mTxtCheckInDateMonthly.setEnabled(enable);
        mTxtCheckOutDateMonthly.setEnabled(enable);

        if (enable) {
            mTxtEventName.requestFocus();
        }
    }

    /**
     * Produces text such as a weekday abbreviation followed by dd/MM/yyyy in the app locale;
     * capitalizeFully upper-cases the first letter of each word and lower-cases the rest.
     * setupUnavailability parses the same pattern back.
     */
    private String formatDateString(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd/MM/yyyy", LocaleHelper.getLocale());
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(date);
        return WordUtils.capitalizeFully(sdf.format(calendarDate.getTime()));
    }

    /**
     * Fills every field from the model; the repetition type, weekday boxes and monthly days are
     * set only when repeat_frequency is non-null.
     */
    private void loadInfo(Unavailability unavailability) {
        if (unavailability == null) {
            return;
        }

        mTxtEventName.setText(unavailability.description);

        String checkin = formatDateString(unavailability.getCalendar(unavailability.start_date).getTime());
        String checkout = formatDateString(unavailability.getCalendar(unavailability.end_date).getTime());

        mTxtCheckInDate.setText(checkin);
        mTxtCheckOutDate.setText(checkout);

        String lastRepetition = formatDateString(unavailability.getCalendar(unavailability.repeat_end).getTime());
        mTxtLastRepetitionDate.setText(lastRepetition);

        // Triggers the repeat checkbox listener, which hides the check-out row for repeating
        // entries.
        mCheckEventRepeat.setChecked(unavailability.repeated);

        // The host must be a FormActivity; its options JSON is keyed by the tag set on the
        // repetition-type field.
        JSONObject optionsJSON = ((FormActivity) getActivity()).getFormOptionsJSON();

        if (unavailability.repeat_frequency != null) {
            JSONArray fieldOptions = optionsJSON.optJSONArray(mTxtTypeRepetition.getTag().toString());

            // When an option's value matches, its display text is shown and the loop stops; each
            // earlier non-matching option sets the raw frequency first. So when no option matches,
            // the raw value stays, and when the array is empty the field is left unchanged.
            for (int i = 0; i < fieldOptions.length(); i++) {
                JSONObject option = fieldOptions.optJSONObject(i);

                if (unavailability.repeat_frequency.equals(option.optString("value"))) {
                    mTxtTypeRepetition.setText(option.optString("display"));
                    break;
                } else {
                    mTxtTypeRepetition.setText(unavailability.repeat_frequency);
                }
            }

            // Compares with fixed English keys rather than the localized strings, because
            // repeat_frequency holds the stored value and not the display text.
            if (unavailability.repeat_frequency.equalsIgnoreCase("daily")) {
                mLayoutMonthly.setVisibility(View.GONE);
                mLayoutWeekly.setVisibility(View.GONE);
            } else if (unavailability.repeat_frequency.equalsIgnoreCase("weekly")) {
                mLayoutMonthly.setVisibility(View.GONE);
                mLayoutWeekly.setVisibility(View.VISIBLE);
                mLayoutLastRepetitionDate.setVisibility(View.VISIBLE);
            } else if (unavailability.repeat_frequency.equalsIgnoreCase("monthly")) {
                mLayoutWeekly.setVisibility(View.GONE);
                mLayoutMonthly.setVisibility(View.VISIBLE);
                mLayoutLastRepetitionDate.setVisibility(View.VISIBLE);
                // The monthly fields show only the day-of-month numbers of the stored start and
                // end dates, for example 25 and 3.
                mTxtCheckInDateMonthly.setText(String.valueOf(unavailability.getCalendar(unavailability.start_date).get(Calendar.DAY_OF_MONTH)));
                mTxtCheckOutDateMonthly.setText(String.valueOf(unavailability.getCalendar(unavailability.end_date).get(Calendar.DAY_OF_MONTH)));
            }

            // Index 0 is Sunday, 1 through 6 are Monday through Saturday, the same layout that
            // setupUnavailability writes.
            mCheckMonday.setChecked(unavailability.repeat_weekdays[1] == 1);
            mCheckTuesday.setChecked(unavailability.repeat_weekdays[2] == 1);
            mCheckWednesday.setChecked(unavailability.repeat_weekdays[3] == 1);
            mCheckThursday.setChecked(unavailability.repeat_weekdays[4] == 1);
            mCheckFriday.setChecked(unavailability.repeat_weekdays[5] == 1);
            mCheckSaturday.setChecked(unavailability.repeat_weekdays[6] == 1);
            mCheckSunday.setChecked(unavailability.repeat_weekdays[0] == 1);
        }
    }

    /**
     * "Unique" only closes the dialog and leaves the single-range form. Weekly and monthly first
     * check the repeat box, which shows the repetition rows, and then set the type text, which
     * makes the watcher show the matching weekly or monthly row.
     */
    public void showFirstOptionsDialog() {
        AlertDialog.Builder dialog_builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getLayoutInflater(null);
        View dialogView = inflater.inflate(R.layout.dialog_unavailability, null);

        LinearLayout buttonUnique, buttonWeekly, buttonMonthly;
        buttonUnique = (LinearLayout) dialogView.findViewById(R.id.layout_unique);
        buttonWeekly = (LinearLayout) dialogView.findViewById(R.id.layout_weekly);
        buttonMonthly = (LinearLayout) dialogView.findViewById(R.id.layout_monthly);

        final AlertDialog dialog = dialog_builder.setView(dialogView)
                .setMessage(R.string.dialog_my_unavailability_message_kind_of_event).create();

        buttonUnique.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        buttonWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckEventRepeat.setChecked(true);
                mTxtTypeRepetition.setText(R.string.weekly);

                dialog.dismiss();
            }
        });

        buttonMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckEventRepeat.setChecked(true);
                mTxtTypeRepetition.setText(R.string.monthly);

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Runs only in create mode, so the kind of event is asked once, before the user fills the
     * form.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mUnavailability == null) {
            showFirstOptionsDialog();
        }
    }

    /**
     * Assumes the host is a MyUnavailabilityActivity.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((MyUnavailabilityActivity) getActivity()).dismissKeyboard();
    }

    /**
     * The edit/delete menu exists only when there is a loaded unavailability to edit or delete.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu,  MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (mUnavailability != null) {
            inflater.inflate(R.menu.menu_my_unavailability, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.edit_menu_button:
                // Toggles between read-only and editable; each press flips the state and
                // enableFields applies it to every input.
                fieldsEnabled =! fieldsEnabled;
                enableFields(fieldsEnabled);
                break;

            case R.id.delete_menu_button:
                showDeleteDialog();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Every check runs even after an earlier one fails, so all missing fields get an error.
     * focusView ends on the last failing field in check order, and the weekday check shows a toast
     * without changing the focus. The check-out date is required only for non-repeating events;
     * repeating events need a last repetition date and a type.
     */
    public void attemptUnavailabilitySetup() {
        String checkinDate = mTxtCheckInDate.getText().toString();
        String checkoutDate = mTxtCheckOutDate.getText().toString();
        String lastRepetitionDate;
        String eventName = mTxtEventName.getText().toString();

        View focusView = null;
        boolean cancel = false;

        if(TextUtils.isEmpty(eventName)){
            EditTextHelper.performErrorDisplay(mTxtEventName, getString(R.string.error_field_required));
            focusView = mTxtEventName;
            cancel = true;
        }

        // Check for a valid check-in date.
        if (TextUtils.isEmpty(checkinDate)) {
            EditTextHelper.performErrorDisplay(mTxtCheckInDate, getString(R.string.error_field_required));
            focusView = mTxtCheckInDate;
            cancel = true;
        }

        if (!mCheckEventRepeat.isChecked()){

            // Check for a valid check-out date.
            if (TextUtils.isEmpty(checkoutDate)) {
                EditTextHelper.performErrorDisplay(mTxtCheckOutDate, getString(R.string.error_field_required));
                focusView = mTxtCheckOutDate;
                cancel = true;
            }

        }else{

            lastRepetitionDate = mTxtLastRepetitionDate.getText().toString();

            // Check for a valid last repetition date.
            if (TextUtils.isEmpty(lastRepetitionDate)) {
                EditTextHelper.performErrorDisplay(mTxtLastRepetitionDate, getString(R.string.error_field_required));
                focusView = mTxtLastRepetitionDate;
                cancel = true;
            }

            String typeRepetition = mTxtTypeRepetition.getText().toString();

            // Check for a valid type repetition.
            if (TextUtils.isEmpty(typeRepetition)) {
                EditTextHelper.performErrorDisplay(mTxtTypeRepetition, getString(R.string.error_field_required));
                focusView = mTxtTypeRepetition;
                cancel = true;
            }

            // An empty type matches neither branch, so only the required-field error above
            // applies.
            if (typeRepetition.equalsIgnoreCase(getActivity().getResources().getString(R.string.weekly))){

                // A weekly repetition with no weekday checked is rejected with a toast instead of
                // a field error.
                if (!mCheckMonday.isChecked() && !mCheckTuesday.isChecked() && !mCheckWednesday.isChecked() &&
                        !mCheckThursday.isChecked() && !mCheckFriday.isChecked() && !mCheckSaturday.isChecked() &&
                        !mCheckSunday.isChecked()) {
                    FragmentHelper.INSTANCE.showToast(this, R.string.my_unavailability_message_at_least_one_day);
                    cancel = true;
                }

            }else if (typeRepetition.equalsIgnoreCase(getActivity().getResources().getString(R.string.monthly))){

                // Check for a valid checkin monthly date.
                if (TextUtils.isEmpty(mTxtCheckInDateMonthly.getText().toString())) {
                    EditTextHelper.performErrorDisplay(mTxtCheckInDateMonthly, getString(R.string.error_field_required));
                    focusView = mTxtCheckInDateMonthly;
                    cancel = true;
                }

                // Check for a valid checkout monthly date.
                if (TextUtils.isEmpty(mTxtCheckOutDateMonthly.getText().toString())) {
                    EditTextHelper.performErrorDisplay(mTxtCheckOutDateMonthly, getString(R.string.error_field_required));
                    focusView = mTxtCheckOutDateMonthly;
                    cancel = true;
                }
            }
        }

        if (cancel) {
            // There was an error; don't attempt to setup and focus the last
            // checked form field with an error.
            if (focusView != null) {
                focusView.requestFocus();
            }

        } else {
            // All is setup, proceed with the setup
            setupUnavailability();
        }

    }

    /**
     * Reuses the loaded object when editing, so its id decides between create and update below.
     */
    private void setupUnavailability() {

        if (mUnavailability == null) {
            mUnavailability = new Unavailability();
        }

        mUnavailability.description = mTxtEventName.getText().toString();
        mUnavailability.repeated = mCheckEventRepeat.isChecked();

        if (!mCheckEventRepeat.isChecked()){
            // Non-repeating dates are stored as the displayed text, without parsing.
            mUnavailability.start_date = mTxtCheckInDate.getText().toString();
            mUnavailability.end_date = mTxtCheckOutDate.getText().toString();
        }else{

            String typeRepetition = mTxtTypeRepetition.getText().toString();

            if (typeRepetition.equalsIgnoreCase(getActivity().getResources().getString(R.string.weekly))){
                mUnavailability.repeat_frequency = "weekly";

                // For weekly entries the end is the check-in day plus one; Calendar.add rolls
                // over, so a check-in on the 31st of a 31-day month ends on the 1st of the next
                // month.
                mUnavailability.start_date = mTxtCheckInDate.getText().toString();
                Calendar calendar = DateTimeHelper.calendarFromString(mTxtCheckInDate.getText().toString(), "EEE, dd/MM/yyyy");
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                mUnavailability.end_date = DateTimeHelper.calendarToString(calendar, "EEE, dd/MM/yyyy");
                mUnavailability.repeat_end = mTxtLastRepetitionDate.getText().toString();

                // Each checked box stores 1 and each unchecked box stores 0, with Sunday at index
                // 0.
                mUnavailability.repeat_weekdays[0] = (mCheckSunday.isChecked()) ? 1 : 0;
                mUnavailability.repeat_weekdays[1] = (mCheckMonday.isChecked()) ? 1 : 0;
                mUnavailability.repeat_weekdays[2] = (mCheckTuesday.isChecked()) ? 1 : 0;
                mUnavailability.repeat_weekdays[3] = (mCheckWednesday.isChecked()) ? 1 : 0;
                mUnavailability.repeat_weekdays[4] = (mCheckThursday.isChecked()) ? 1 : 0;
                mUnavailability.repeat_weekdays[5] = (mCheckFriday.isChecked()) ? 1 : 0;
                mUnavailability.repeat_weekdays[6] = (mCheckSaturday.isChecked()) ? 1 : 0;
            }else if (typeRepetition.equalsIgnoreCase(getActivity().getResources().getString(R.string.monthly))){
                mUnavailability.repeat_frequency = "monthly";

                // The check-in date supplies the month and year; its day is then replaced by the
                // monthly check-in day. Example: days 25 and 3 give a start on the 25th, and since
                // 3 < 25 the end is the 3rd of the following month; days 10 and 12 both stay in
                // the same month.
                Calendar calendar = DateTimeHelper.calendarFromString(mTxtCheckInDate.getText().toString(), "EEE, dd/MM/yyyy");

                calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(mTxtCheckInDateMonthly.getText().toString()));
                mUnavailability.start_date = DateTimeHelper.calendarToString(calendar, "EEE, dd/MM/yyyy");

                // The same calendar is reused; an end day before the start day falls in the
                // following month.
                if (Integer.parseInt(mTxtCheckOutDateMonthly.getText().toString()) < Integer.parseInt(mTxtCheckInDateMonthly.getText().toString())) {
                    calendar.add(Calendar.MONTH, 1);
                }
                calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(mTxtCheckOutDateMonthly.getText().toString()));
                mUnavailability.end_date = DateTimeHelper.calendarToString(calendar, "EEE, dd/MM/yyyy");

                mUnavailability.repeat_end = mTxtLastRepetitionDate.getText().toString();
            }else if (typeRepetition.equalsIgnoreCase("daily")){
                // A loaded daily entry keeps its frequency; like weekly, its end is the check-in
                // date plus one day.
                mUnavailability.start_date = mTxtCheckInDate.getText().toString();
                Calendar calendar = DateTimeHelper.calendarFromString(mTxtCheckInDate.getText().toString(), "EEE, dd/MM/yyyy");
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                mUnavailability.end_date = DateTimeHelper.calendarToString(calendar, "EEE, dd/MM/yyyy");
                mUnavailability.repeat_end = mTxtLastRepetitionDate.getText().toString();
            }
        }

        // An id of -1 takes the create path; any other id updates. Both calls pass this fragment
        // as the delegate, so one of the callbacks below runs on completion.
        if (mUnavailability.id == -1) {
            Unavailability.createUnavailability(Session.getUserInstance().getListId(), mUnavailability, getActivity(), this, true);

        } else {
            Unavailability.updateUnavailability(Session.getUserInstance().getListId(), mUnavailability, getActivity(), this, true);
        }
    }

    /**
     * Each callback sets the static refresh flag so the calendar screen reloads its events, then
     * leaves this screen.
     */
    @Override
    public void unavailabilityCreated(Unavailability unavailability) {
        MyCalendarFragment.refreshEvents = true;
        getActivity().onBackPressed();
    }

    @Override
    public void unavailabilityUpdated(Unavailability unavailability) {
        MyCalendarFragment.refreshEvents = true;
        getActivity().onBackPressed();
    }

    @Override
    public void unavailabilityDeleted() {
        MyCalendarFragment.refreshEvents = true;
        getActivity().onBackPressed();
    }

    /**
     * "No" only closes the dialog. "Yes" starts the delete through the delegate and at once
     * removes the host activity's mEvent from the cache, without waiting for
     * unavailabilityDeleted.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.attention)
                .setMessage(R.string.dialog_my_unavailability_message_delete)
                .setNeutralButton(R.string.common_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Unavailability.deleteUnavailability(Session.getUserInstance().getListId(), mUnavailability, getActivity(), MyUnavailabilityFragment.this, true);
                        Event.removeEventFromCache(getActivity(), ((MyUnavailabilityActivity) getActivity()).mEvent);
                    }
                });

        dialog.show();
    }

}
