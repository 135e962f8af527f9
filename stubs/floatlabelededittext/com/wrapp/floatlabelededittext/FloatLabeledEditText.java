// Stand-in for FloatLabeledEditText (not served by Maven Central): only the members the app calls.
package com.wrapp.floatlabelededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Holds one EditText; its hint floats as a small label above it once text is typed. */
public class FloatLabeledEditText extends LinearLayout {
    private final TextView mLabel;

    public FloatLabeledEditText(Context context) { this(context, null); }

    /**
     * Unlike the library's widget, this stub reads no attributes of its own.
     */
    public FloatLabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mLabel = new TextView(context);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLabel.setVisibility(INVISIBLE);
        addView(mLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (!(child instanceof EditText)) return;
        final EditText edit = (EditText) child;
        mLabel.setText(edit.getHint());
        mLabel.setTextColor(edit.getHintTextColors());
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The label shows or hides at once in this stub, where the library's widget
                // animates it.
                mLabel.setVisibility(s.length() > 0 ? VISIBLE : INVISIBLE);
            }
        });
        mLabel.setVisibility(edit.length() > 0 ? VISIBLE : INVISIBLE);
    }
}
