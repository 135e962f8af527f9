/*
 * Lets the user pick one walk length, 30 or 60 minutes, from a grid with one column per option.
 * Each option shows its minutes and a price from CalculatePlan scaled by the current multiplier.
 * The options and the adapter are built at inflation and rebuilt whenever setMultiplier receives a
 * non-null value. setValue and getValue translate between minutes and the adapter's selected
 * index, so the minutes also serve as each option's id.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.contracts.create.helpers.CalculatePlan;
import br.com.quarira.astro.mvp.entity.dog_walking.create.TwoLine;

import java.util.ArrayList;
import java.util.List;

public class SelectWalkingTimeComponent extends LinearLayout
{
    private SelectComponentAdapter adapter;
    public List<TwoLine> items = new ArrayList<>();
    /**
     * Starts at 1 so the first prices can be computed before any multiplier is set.
     */
    private int multiplier = 1;

    public SelectWalkingTimeComponent(Context context)
    {
        super(context);
        initializeViews(context);
    }

    public SelectWalkingTimeComponent(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initializeViews(context);
    }

    public SelectWalkingTimeComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    private void initializeViews(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.dog_walking_contracts_select_component, this);
        createOptions();
        configAdapter();
    }

    public void setMultiplier(Integer multiplier)
    {
        if(multiplier != null)
        {
            // Rebuilding replaces the adapter, so an earlier selection is not carried over into
            // the new one.
            this.multiplier = multiplier;
            createOptions();
            configAdapter();
        }
    }

    protected void createOptions()
    {
        // The old list object is left untouched; configAdapter must run after this to show the new
        // list.
        items = new ArrayList<>();
        items.add(createTwoLine(CalculatePlan.getPlan30Value(multiplier), 30));
        items.add(createTwoLine(CalculatePlan.getPlan60Value(multiplier), 60));
    }

    public void setValue(Integer value)
    {
        if(value == null)
            value = -1;

        // Only 30 and 60 map to positions 0 and 1; null or any other value, for example 45, passes
        // -1 to the adapter.
        switch (value)
        {
            case 30:
                adapter.setSelectedIndex(0);
                break;

            case 60:
                adapter.setSelectedIndex(1);
                break;

            default:
                adapter.setSelectedIndex(-1);
                break;
        }
    }

    protected TwoLine createTwoLine(int price, int minutes)
    {
        String title = getContext().getString(R.string.dog_walking_contract_days_how_long_minutes, minutes);
        String subtitle = getContext().getString(R.string.dog_walking_contract_days_how_long_per_unit, price);

        // The minutes become the option's id, which getValue returns.
        return new TwoLine(minutes, title, subtitle);
    }

    public Integer getValue()
    {
        TwoLine walkingTime = adapter.getWalkingTime();
        // Returns null when the adapter reports no chosen option.
        return walkingTime != null ? walkingTime.id : null;
    }

    public void configAdapter()
    {
        adapter = new SelectComponentAdapter(getContext(), items);
        GridView listView = (GridView) findViewById(R.id.listView);

        // One column per option puts both options side by side in a single row.
        listView.setNumColumns(items.size());
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Log.d("dog_walking", "onClick item");
                // Clicking the second cell sets index 1, so getValue then returns 60.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
            }

        });
    }
}
