package br.com.quarira.astro.dog_walking.contracts.create.helpers;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import android.support.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Time picker dialog opened on the "hour" (0-23) and "minute" arguments, now when absent; the
 * chosen time goes to the callback. Recreated by the system, it has no callback and closes.
 * Support-library version, for the old contract wizard screens.
 */
public class TimePickerFragment extends DialogFragment {

    private TimePickerDialog.OnTimeSetListener mCallBack;

    public void setCallBack(TimePickerDialog.OnTimeSetListener callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is not kept across a recreation (a rotation, say): close rather than drop the
        // chosen time.
        if (mCallBack == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        return new TimePickerDialog(getActivity(), mCallBack,
                args.getInt("hour", now.get(Calendar.HOUR_OF_DAY)),
                args.getInt("minute", now.get(Calendar.MINUTE)),
                DateFormat.is24HourFormat(getActivity()));
    }
}
