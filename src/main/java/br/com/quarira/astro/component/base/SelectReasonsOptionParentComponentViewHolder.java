/*
 * Drives one selectable reason row: onBind shows the reason's description and its check state, and
 * a tap on the row or on its checkbox toggles that state and reports it to the listener. The
 * holder's isChecked field decides each toggle, not the widget's own state. setChecked keeps the
 * field, the checkbox and the title style in step.
 */
package br.com.quarira.astro.component.base;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.quarira.astro.mvp.entity.base.Reason;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.R;

public abstract class SelectReasonsOptionParentComponentViewHolder extends SelectReasonsComponentViewHolder {

    @BindView(br.com.quarira.astro.R.id.title_txt)
    TextView txtTitle;

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    private Reason reason;
    private boolean isChecked = false;

    /**
     * Set after the superclass constructor has assigned itemView, so every method can read it.
     */
    protected Context context = itemView.getContext();

    private final SelectReasonsComponentInternalListener listener;

    public SelectReasonsOptionParentComponentViewHolder(ViewGroup parent, int layoutId, SelectReasonsComponentInternalListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        this.listener = listener;
    }

    @Override
    public void onBind(Reason reason, boolean isChecked) {
        // Kept so that onClick can pass the bound reason to the listener's select call.
        this.reason = reason;
        setReasonInfo(reason);
        setChecked(isChecked);
    }

    private void setReasonInfo(Reason reason) {
        txtTitle.setText(reason.description);
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
        checkbox.setChecked(isChecked);

        setLayoutChecked(isChecked);
    }

    private void setLayoutChecked(boolean isChecked) {
        // A checked row gets a bold title in black_66, and an unchecked row gets normal weight in
        // black_42.
        txtTitle.setTypeface(null, isChecked ? Typeface.BOLD : Typeface.NORMAL);

        int color;
        if (!isChecked) {
            color = br.com.quarira.astro.R.color.black_42;
        } else {
            color = br.com.quarira.astro.R.color.black_66;
        }
        txtTitle.setTextColor(context.getResources().getColor(color));
    }


    @OnClick(br.com.quarira.astro.R.id.row)
    public void onClick(View view) {
        // The toggle reads the stored field and not checkbox.isChecked(), because a CheckBox flips
        // itself before its click listener runs. setChecked then rewrites the widget from the
        // field, so a row tap and a checkbox tap end in the same state.
        if (isChecked) {
            setChecked(false);
            this.listener.unselect();
        } else {
            setChecked(true);
            this.listener.select(reason);
        }
    }

    @OnClick(R.id.checkbox)
    public void onCheckboxClick(View view) {
        // This is a virtual call, so a subclass that overrides onClick has its own version run
        // from here as well.
        onClick(view);
    }
}
