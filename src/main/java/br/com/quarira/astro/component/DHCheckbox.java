/*
 * A RelativeLayout drawn as a checkbox-like oval. It inflates its own layout and swaps its
 * background between a filled grey oval when checked and a bordered oval when unchecked. It starts
 * unchecked and changes only through setChecked, which redraws at once.
 */
package br.com.quarira.astro.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import br.com.quarira.astro.R;

public class DHCheckbox extends RelativeLayout {

    private boolean checked;

    public DHCheckbox(Context context) {
        super(context);
        setup(context);
    }

    public DHCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public DHCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        checked = false;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.component_dh_checkbox, this);

        updateLayout();
    }

    /**
     * There is no getter; the flag only decides which background is shown.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        updateLayout();
    }

    private void updateLayout() {
        if (checked) {
            this.setBackgroundResource(R.drawable.shape_oval_grey_500);
        } else {
            this.setBackgroundResource(R.drawable.shape_oval_gray3_border);
        }
    }
}
