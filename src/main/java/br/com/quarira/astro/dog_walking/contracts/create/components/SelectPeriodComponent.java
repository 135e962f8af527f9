/*
 * A compound view that shows three time-of-day options side by side in a single-choice grid:
 * morning, afternoon and evening, with ids 0, 1 and 2. Every constructor inflates the layout,
 * fills items and then builds the adapter. That order is needed, because configAdapter looks up
 * the grid in the inflated layout and sets one column per item. The selection lives in the
 * adapter's selectedIndex. Grid clicks and setValue both write it, and getValue reads it back as
 * the id of the chosen option. Because each option's position equals its id, an index and a value
 * are interchangeable here.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.TwoLine;

import java.util.ArrayList;
import java.util.List;

public class SelectPeriodComponent extends LinearLayout {

    private SelectComponentAdapter adapter;
    /**
     * Filled before the adapter is built. The adapter holds this same list, and its size of three
     * sets the number of grid columns.
     */
    public List<TwoLine> items = new ArrayList<>();

    public SelectPeriodComponent(Context context) {
        super(context);
        initializeViews(context);
    }

    public SelectPeriodComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public SelectPeriodComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating into this view attaches the layout, so the later findViewById calls can find
        // the grid.
        inflater.inflate(R.layout.dog_walking_contracts_select_component, this);
        // createOptions must run before configAdapter, or the grid would be set to zero columns
        // and show an empty adapter.
        createOptions();
        configAdapter();
    }

    /**
     * Appends in id order, so each option's position in the list equals its id.
     */
    protected void createOptions() {
        items.add(morning());
        items.add(afternoon());
        items.add(evening());
    }

    /**
     * Keeps the adapter index and the grid's checked row in step. For example, setValue(1) selects
     * index 1 and checks row 1, while setValue(null) or setValue(5) gives -1 and clears every
     * choice.
     */
    public void setValue(Integer value) {
        // Null is replaced before the switch because switching on a null Integer would throw when
        // it is unboxed.
        if (value == null) value = -1;
        switch (value) {
            case 0:
                this.adapter.setSelectedIndex(0);
                break;
            case 1:
                this.adapter.setSelectedIndex(1);
                break;
            case 2:
                this.adapter.setSelectedIndex(2);
                break;
            default:
                this.adapter.setSelectedIndex(-1);
                break;
        }
        GridView listView = (GridView) this.findViewById(R.id.listView);
        // Only 0 to 2 are real rows; any other value clears the grid's single choice instead of
        // checking a row.
        if (value >= 0 && value <= 2) listView.setItemChecked(value, true);
        else listView.clearChoices();
        this.adapter.notifyDataSetChanged();
    }

    protected TwoLine morning() {
        String morn_title = getContext().getString(R.string.dog_walking_contract_days_period_morning_title);
        String morn_subtitle = getContext().getString(R.string.dog_walking_contract_days_period_morning_subtitle);
        // The id 0 matches this option's position in items, which getValue relies on.
        return new TwoLine(0, morn_title, morn_subtitle);
    }

    protected TwoLine afternoon() {
        String aft_title = getContext().getString(R.string.dog_walking_contract_days_period_afternoon_title);
        String aft_subtitle = getContext().getString(R.string.dog_walking_contract_days_period_afternoon_subtitle);
        return new TwoLine(1, aft_title, aft_subtitle);
    }

    protected TwoLine evening() {
        String eve_title = getContext().getString(R.string.dog_walking_contract_days_period_evening_title);
        String eve_subtitle = getContext().getString(R.string.dog_walking_contract_days_period_evening_subtitle);
        return new TwoLine(2, eve_title, eve_subtitle);
    }

    /**
     * Returns the chosen option's id, for example 2 for evening, or null when nothing is selected.
     */
    public Integer getValue() {
        TwoLine item = this.adapter.getWalkingTime();
        return (item != null ? item.id : null);
    }

    /**
     * Public, but it already runs once during construction; calling it again replaces the adapter
     * and the click listener.
     */
    public void configAdapter() {
        adapter = new SelectComponentAdapter(getContext(), items);
        GridView listView = (GridView) this.findViewById(R.id.listView);
        // One column per option, so all three sit in a single row.
        listView.setNumColumns(items.size());
        listView.setAdapter(adapter);
        // Single-choice mode lets the grid track which row is checked; the adapter keeps its own
        // index alongside.
        listView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the clicked position into the adapter, so a click is what getValue later
                // reports.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
