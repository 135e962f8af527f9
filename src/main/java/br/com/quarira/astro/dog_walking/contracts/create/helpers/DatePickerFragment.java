package br.com.quarira.astro.dog_walking.contracts.create.helpers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import android.support.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Date picker dialog opened on the "year", "month" (zero-based) and "day" arguments, today when
 * absent; the chosen date goes to the callback. Recreated by the system, it has no callback and closes.
 * Support-library version, for the old contract wizard screens.
 */
public class DatePickerFragment extends DialogFragment {

    private DatePickerDialog.OnDateSetListener mCallBack;

    public void setCallBack(DatePickerDialog.OnDateSetListener callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is not kept across a recreation (a rotation, say): close rather than drop the
        // chosen date.
        if (mCallBack == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        return new DatePickerDialog(getActivity(), mCallBack,
                args.getInt("year", now.get(Calendar.YEAR)),
                args.getInt("month", now.get(Calendar.MONTH)),
                args.getInt("day", now.get(Calendar.DAY_OF_MONTH)));
    }
}
