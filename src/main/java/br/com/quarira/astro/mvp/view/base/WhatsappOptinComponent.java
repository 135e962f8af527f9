/*
 * LinearLayout holding one WhatsApp opt-in checkbox whose colours come from an optional XML style
 * attribute. Construction reads the style when attributes are given, then inflates the layout,
 * binds the checkbox and applies colours. The style must be read before inflating, because
 * initColorTheme uses it. Unchecking the box opens the opt-out modal and notifies the optional
 * listener. The modal's buttons then either re-check the box or leave it unchecked.
 */
package br.com.quarira.astro.mvp.view.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder;
import br.com.quarira.astro.new_structure.custom.view.ModalView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.R;

public class WhatsappOptinComponent extends LinearLayout implements
  CompoundButton.OnCheckedChangeListener, ModalView.Listener {

    @BindView(R.id.checkbox)
    public CheckBox mCheckbox;

    /**
     * Assigned in inflateView; later used to resolve colours and to open the modal.
     */
    private Context mContext;
    /**
     * Raw optinStyle value; stays 0, which maps to DARK, when the component is built from code
     * without attributes.
     */
    private int mStyleAttr;

    /**
     * Optional listener; while null, opt-out clicks are not reported to anyone.
     */
    private WhatsappOptinView mView;

    public WhatsappOptinComponent(Context context) {
        super(context);
        // With no attributes, parseAttributes is skipped, so the DARK style is used.
        this.inflateView(context);
    }

    public WhatsappOptinComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.parseAttributes(context, attrs);
        this.inflateView(context);
    }

    public WhatsappOptinComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.parseAttributes(context, attrs);
        this.inflateView(context);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {

        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
          br.com.quarira.astro.R.styleable.WhatsappOptinComponent);

        try {
            // An absent attribute yields 0, which getByKind maps to DARK.
            mStyleAttr = typedArray.getInteger(br.com.quarira.astro.R.styleable.WhatsappOptinComponent_optinStyle, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the value throws.
            typedArray.recycle();
        }
    }

    public void inflateView(Context context) {
        final LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View viewRoot = mInflater.inflate(br.com.quarira.astro.R.layout.component_whatsapp_optin, this);
        ButterKnife.bind(this, viewRoot);
        // Set before initCheckbox because initColorTheme reads it.
        mContext = context;
        initCheckbox();
    }

    private void initCheckbox() {
        mCheckbox.setOnCheckedChangeListener(this);
        initColorTheme();
    }

    private void initColorTheme() {

        Style style = Style.getByKind(mStyleAttr);

        mCheckbox.setTextColor(style.getColor(mContext));

        // ColorStateList picks the first entry that matches, so the checked state must come before
        // the empty catch-all. The colour array from getStateColors must follow the same order,
        // index by index.
        int[][] states = new int[][]{
          new int[]{android.R.attr.state_checked},
          new int[]{}
        };

        int[] color = style.getStateColors(mContext);
        ColorStateList myColorStateList = new ColorStateList(states, color);
        CompoundButtonCompat.setButtonTintList(mCheckbox, myColorStateList);
    }

    public boolean isChecked() {
        return mCheckbox.isChecked();
    }

    public void setTitleForDogWalking() {
        mCheckbox.setText(getResources().getString(br.com.quarira.astro.R.string.whatsapp_dw_optin_component_text));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only unchecking reacts. When callToActionTapped re-checks the box, this runs again with
        // true and does nothing. otherCallToActionTapped sets false on a box that is already
        // false, so CompoundButton fires no new change.
        if (!isChecked) {
            openWhatsAppOptoutDialog();

            if (mView != null) {
                mView.userClickedOptOut();
            }
        }
    }

    private void openWhatsAppOptoutDialog() {
        new ModalView(mContext, ModalObjectBuilder.INSTANCE.modalForWhatsAppOptout(mContext), this).show();
    }

    @Override
    public void callToActionTapped() {
        // Re-checks the box, undoing the opt-out the user started.
        mCheckbox.setChecked(true);
    }

    @Override
    public void otherCallToActionTapped() {
        mCheckbox.setChecked(false);
    }

    public void setListener(WhatsappOptinView view) {
        mView = view;
    }

    /**
     * Maps the optinStyle value to a text colour and a two-entry tint list, ordered checked first,
     * then every other state.
     */
    private enum Style {
        DARK(0, br.com.quarira.astro.R.color.black_42,
          new int[]{br.com.quarira.astro.R.color.dh_primary, br.com.quarira.astro.R.color.black_42}),
        /**
         * CLEAR uses white for the text and for both tint states.
         */
        CLEAR(1, android.R.color.white, new int[]{android.R.color.white, android.R.color.white});

        private int value;
        private int colorResource;
        private int[] stateColorsResources;

        Style(int value, int colorResource, int[] stateColorsResources) {
            this.value = value;
            this.colorResource = colorResource;
            this.stateColorsResources = stateColorsResources;
        }

        public int getColor(Context context) {
            return context.getResources().getColor(colorResource);
        }

        public int[] getStateColors(Context context) {
            int[] colors = new int[stateColorsResources.length];
            for (int i = 0; i < stateColorsResources.length; i++) {
                colors[i] = ContextCompat.getColor(context, stateColorsResources[i]);
            }
            return colors;
        }

        /**
         * Linear search over the values; an unmatched value such as 5 falls back to DARK.
         */
        public static Style getByKind(int value) {
            for (Style style : Style.values()) {
                if (style.value == value) {
                    return style;
                }
            }
            return DARK;
        }
    }
}
