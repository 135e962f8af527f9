/*
 * Builds a row of numbered toggle buttons, 1 through a maxNumber read from XML attributes, that
 * acts as a single choice. Constructors read the attribute first, then inflate the layout, bind
 * the container and build the buttons. Each click turns the button's label back into its number,
 * unchecks the previously pressed button and recolors the labels. The chosen button is kept only
 * in pressedButton.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import br.com.quarira.astro.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class SelectCountComponent extends LinearLayout {

    private Context mContext;
    /**
     * Set from the maxNumber attribute with 0 as default. The one-argument constructor never reads
     * it, so that path builds no buttons.
     */
    private int mMaxNumber;
    private ToggleButton pressedButton;

    @BindView(R.id.buttons_container) LinearLayout mButtonsContainer;

    /**
     * Index i holds the button labeled i + 1, which pressButton relies on.
     */
    private ArrayList<ToggleButton> listButtons = new ArrayList<ToggleButton>();

    public SelectCountComponent(Context context) {
        super(context);
        initializeViews(context);
    }

    public SelectCountComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before initializeViews, since configButtons loops up to mMaxNumber.
        getMaxNumber(context, attrs);
        initializeViews(context);
    }

    public SelectCountComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getMaxNumber(context, attrs);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.select_count_component, this);
        ButterKnife.bind(this);
        // Assigned before configButtons because createButton builds each button and reads
        // resources through mContext.
        mContext = context;
        configButtons();
    }

    private void configButtons() {
        for(int buttonCount = 1; buttonCount <= mMaxNumber; buttonCount++) {
            createButton(buttonCount);
        }
    }

    private void createButton(int buttonNumber) {
        final ToggleButton button = new ToggleButton(mContext);
        button.setTextOn(String.valueOf(buttonNumber));
        button.setTextOff(String.valueOf(buttonNumber));
        button.setBackground(mContext.getResources().getDrawable(R.drawable.button_secondary_selectable));
        button.setTextColor(mContext.getResources().getColor(R.color.black_66));
        button.setTextSize(16f);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is the only link from a button back to its number.
                pressButton(button.getTextOn().toString());
            }
        });

        button.setChecked(false);
        listButtons.add(button);
        // Weight 1 with wrap_content width makes the buttons share the row width.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1);
        // Margins are in pixels: 8 on each inner edge and 0 on the row's outer ends.
        // listButtons.size() equals this button's number because it was just added. With maxNumber
        // 3, button 1 gets (0, 8), button 2 gets (8, 8) and button 3 gets (8, 0).
        buttonParams.setMargins(listButtons.size() == 1 ? 0 : 8, 0, listButtons.size() == mMaxNumber ? 0 : 8, 0);
        mButtonsContainer.addView(button, buttonParams);
    }

    private void pressButton(String numberTag) {
        int tag = Integer.parseInt(numberTag);
        // Labels below 1 would index before the list start, so they are ignored.
        if(tag < 1) return;
        if(pressedButton != null) {
            // The clicked ToggleButton has already toggled itself. This call toggles the earlier
            // one back off and restores its text color.
            pressedButton.toggle();
            pressedButton.setTextColor(mContext.getResources().getColor(R.color.black_66));
        }
        pressedButton = listButtons.get(tag - 1);
        pressedButton.setTextColor(Color.WHITE);
    }

    private void getMaxNumber(Context context, AttributeSet attrs) {
        // Reads maxNumber from the view's XML attributes; the TypedArray is recycled right after.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SelectCountComponent);
        mMaxNumber = arr.getInt(R.styleable.SelectCountComponent_maxNumber, 0);
        arr.recycle();
    }
}
