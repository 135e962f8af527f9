/*
 * Adapter that lays out one header row followed by one row per reason, draws the last reason with
 * a text field, and keeps a single selected reason. getElement maps each position to an element,
 * and that element's ordinal is the view type. Row positions are shifted by one to index
 * reasonsList. When the selected reason's id is "other", getSelectedReason copies the text from
 * the text-field row into the reason before returning it.
 */
package br.com.quarira.astro.component.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.base.Reason;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectReasonsComponentAdapter extends RecyclerView.Adapter<SelectReasonsComponentViewHolder> {

    public enum Element {
        HEADER, OPTION, OPTION_WITH_TEXT_FIELD
    }

    private List<Reason> reasonsList = new ArrayList<>();
    public SelectReasonsComponentInternalListener listener;
    private Reason selectedReason;
    private String title;
    private String subtitle;
    /**
     * The text-field holder most recently created, which checkOtherReason reads. It stays null
     * until such a row is created.
     */
    private SelectReasonsOptionWithTextFieldComponentViewHolder optionWithTextFieldComponentViewHolder = null;
    /**
     * Counts the header row placed before the reasons.
     */
    private int EXTRA_ITEMS_COUNT = 1;

    public SelectReasonsComponentAdapter(List<Reason> reasonsList,
                                         SelectReasonsComponentInternalListener listener,
                                         Context context) {
        this.reasonsList = reasonsList;
        this.listener = listener;
    }

    @Override
    public SelectReasonsComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses getItemViewType, where the view type is the Element ordinal.
        Element element = Element.values()[viewType];

        switch (element) {
            case HEADER:
                return new SelectReasonsHeaderComponentViewHolder(parent, title, subtitle);
            case OPTION_WITH_TEXT_FIELD:
                optionWithTextFieldComponentViewHolder = new SelectReasonsOptionWithTextFieldComponentViewHolder(parent, listener);
                return optionWithTextFieldComponentViewHolder;
            default:
                return new SelectReasonsOptionComponentViewHolder(parent, listener);
        }
    }

    @Override
    public void onBindViewHolder(SelectReasonsComponentViewHolder holder, int position) {
        Element element = getElement(position);

        // The header has no reason. Other positions subtract one for the header, so position 1
        // binds reasonsList[0].
        Reason reason = (element != Element.HEADER) ? reasonsList.get(position - 1) : null;
        // Objects.equals tolerates a null id on either side.
        boolean isSelected = (element != Element.HEADER) &&
                (selectedReason != null && Objects.equals(selectedReason.id, reasonsList.get(position - 1).id));

        holder.onBind(reason, isSelected);
    }

    @Override
    public int getItemCount() {
        return reasonsList.size() + EXTRA_ITEMS_COUNT;
    }

    /**
     * With 3 reasons the count is 4: position 0 is HEADER, positions 1 and 2 are OPTION, and
     * position 3 is OPTION_WITH_TEXT_FIELD holding reasonsList[2]. With an empty list the count is
     * 1, and position 0 is tested first, so it is the header.
     */
    public Element getElement(int position) {
        if (position == 0) {
            return Element.HEADER;
        } else if (position == getItemCount() - 1) {
            return Element.OPTION_WITH_TEXT_FIELD;
        } else {
            return Element.OPTION;
        }
    }

    // The element's ordinal serves as view type so onCreateViewHolder can resolve the element
    @Override
    public int getItemViewType(int position) {
        return getElement(position).ordinal();
    }

    public void setTitle(String title) {
        this.title = title;
        this.notifyDataSetChanged();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        this.notifyDataSetChanged();
    }

    public void setReasonsList(List<Reason> reasonsList) {
        this.reasonsList = reasonsList;
        this.notifyDataSetChanged();
    }

    public Reason getSelectedReason() {
        checkOtherReason();
        return this.selectedReason;
    }

    private void checkOtherReason() {
        // Copies only when a text-field row exists; otherwise other keeps its previous value.
        if (selectedReason != null && selectedReason.id.equals("other") && optionWithTextFieldComponentViewHolder != null) {
            selectedReason.other = optionWithTextFieldComponentViewHolder.getOtherReason();
        }
    }

    public void setSelectedReason(Reason selectedReason) {
        this.selectedReason = selectedReason;
        this.notifyDataSetChanged();
    }
}
