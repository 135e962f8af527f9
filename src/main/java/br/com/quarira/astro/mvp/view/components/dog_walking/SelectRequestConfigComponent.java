/*
 * Shows a single row of selectable walk options, with one grid column per DogWalkingRequestConfig.
 * Each column has a duration line and a price line, and the price comes from the config using the
 * current multiplier and on-demand flag. Every setter that changes an input (configs, pet count,
 * on-demand, request type) calls refreshListConfig. That method rebuilds the TwoLine items,
 * replaces the adapter and reapplies the previous selection by index. Selecting an index, by tap
 * or in code, notifies the SelectConfigListener with the matching config, marks the column in the
 * adapter and stores the index in lastSelectedIndex. getSelectedConfig maps the adapter's selected
 * item back to a config by id.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestConfig;
import br.com.quarira.astro.mvp.entity.dog_walking.create.TwoLine;
import br.com.quarira.astro.mvp.view.components.dog_walking.rules.DogWalkingRequestSettingsRules;

import java.util.ArrayList;
import java.util.List;

public class SelectRequestConfigComponent extends LinearLayout {

    private SelectComponentAdapter    adapter;
    private SelectConfigListener      mListener;
    /**
     * Runs parallel to mConfigs: item i is built from config i, which is why positions are used to
     * move between the two lists.
     */
    public  List<TwoLine>             items             = new ArrayList<>();
    private List<DogWalkingRequestConfig> mConfigs          = new ArrayList<>();
    public  DogWalkingRequestSettingsRules.RequestType mRequestType;
    /**
     * Passed to getConfigValue for every price. setValue maps null or 0 to 1, while
     * setNumberOfPets stores its argument as given.
     */
    private int                       multiplier        = 1;
    /**
     * -1 means nothing is selected. The index survives refreshes, so the same position is selected
     * again after the list is rebuilt.
     */
    private int                       lastSelectedIndex = -1;
    /**
     * Only setOnDemand changes this flag, and it only turns it on. Nothing here resets it.
     */
    private boolean                   isOnDemand        = false;




    public SelectRequestConfigComponent(Context context) {
        super(context);
        this.initializeViews(context);
    }

    public SelectRequestConfigComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initializeViews(context);
    }

    public SelectRequestConfigComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initializeViews(context);
    }




    /**
     * Inflates the views in the layout.
     *
     * @param context the current context for the view.
     */
    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.dog_walking_contracts_select_component, this);

        // mConfigs is still empty here and lastSelectedIndex is -1, so the grid starts with no
        // columns and nothing selected.
        this.refreshListConfig();

    }




    private GridView getListView() {
        return this.findViewById(R.id.listView);
    }




    protected void createOptions() {

        this.items = new ArrayList<>();

        for (DogWalkingRequestConfig config : mConfigs) {
            this.items.add(this.createTwoLine(config.id, config.getConfigValue(this.multiplier, this.isOnDemand),
                    config.duration));
        }
    }




    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public void setValue(final DogWalkingRequestConfig configSelected,
            final Integer multiplier,
            final List<DogWalkingRequestConfig> configs,
            final DogWalkingRequestSettingsRules.RequestType requestType) {

        // For example, setValue(c, 0, list, t) prices the options with multiplier 1, while
        // setValue(c, 3, list, t) uses 3.
        this.multiplier = (multiplier == null || multiplier == 0) ? 1 : multiplier;

        this.mRequestType = requestType;
        this.mConfigs = configs;

        // The refresh runs before the lookup so that the new adapter exists for selectIndex. The
        // refresh may itself restore the previous index, and the explicit selection below then
        // replaces it.
        this.refreshListConfig();

        // indexOf relies on DogWalkingRequestConfig.equals. A config that is not in the list gives
        // -1 and leaves whatever the refresh restored.
        int positionSelected = (configSelected == null) ? -1 : this.mConfigs
                .indexOf(configSelected);

        if (positionSelected < 0) {
            return;
        }

        this.selectIndex(positionSelected);
    }




    private void refreshListConfig() {

        // Options must be built before configAdapter, which reads items for both the adapter and
        // the column count.
        this.createOptions();

        this.configAdapter();

        // Drops an index that no longer fits. For example, index 3 with only two configs becomes
        // -1, so mConfigs.get in selectIndex is never called out of range.
        if (this.lastSelectedIndex >= this.mConfigs.size()) {
            this.lastSelectedIndex = -1;
        }
        if (this.lastSelectedIndex != -1) {
            this.selectIndex(this.lastSelectedIndex);
            // performClick goes through the click listener installed by configAdapter, which calls
            // selectIndex again with the same index.
            this.performClick(this.lastSelectedIndex);
        }
    }




    public void performClick(final int selectedIndex) {

        final GridView listView = this.getListView();
        // performItemClick runs the grid's item-click listener as if the user had tapped that
        // position.
        listView.performItemClick(listView, selectedIndex, listView.getItemIdAtPosition(selectedIndex));
    }




    public void setConfigs(final List<DogWalkingRequestConfig> configs) {
        this.mConfigs = configs;
        this.refreshListConfig();
    }


    public void setNumberOfPets(final int numOfPets) {

        // Changes the prices shown. The previously selected index stays selected after the
        // refresh.
        this.multiplier = numOfPets;
        this.refreshListConfig();
    }




    public void setOnDemand() {
        this.isOnDemand = true;
        this.refreshListConfig();
    }




    public void setRequestType(final DogWalkingRequestSettingsRules.RequestType requestType) {
        this.mRequestType = requestType;
        this.refreshListConfig();
    }




    public void setListener(SelectConfigListener listener) {
        this.mListener = listener;
    }




    /**
     * Set selected index.
     */
    public void selectIndex(final int index) {

        // The listener is told before the adapter changes. The index must be valid for mConfigs,
        // or get throws.
        if (this.mListener != null) {
            this.mListener.onConfigSelected(this.mConfigs.get(index));
        }

        this.adapter.setSelectedIndex(index);
        this.adapter.notifyDataSetChanged();

        this.lastSelectedIndex = index;
    }




    /**
     * Creates a TwoLine object for a config.
     *
     * @param configId id of the DogWalkingRequestConfig
     * @param value    price displayed in the second line.
     * @param duration duration in minutes of the DogWalkingRequestConfig
     */
    protected TwoLine createTwoLine(final int configId, final double value, final int duration) {

        String firstLine = this.getContext().getString(R
                .string.dog_walking_contract_days_how_long_minutes, duration);
        String priceLine = this.getContext().getString(R
                .string.dog_walking_contract_days_how_long_per_unit, value);

        return new TwoLine(configId, firstLine, priceLine);
    }




    public DogWalkingRequestConfig getSelectedConfig() {

        // Resolves the config by id, not by position. Returns null when nothing is selected or
        // when no config has the selected id.
        final TwoLine selectedItem = this.adapter.getSelectItem();
        if (selectedItem == null) {
            return null;
        }

        for (final DogWalkingRequestConfig config : this.mConfigs) {

            if (selectedItem.id != config.id) {
                continue;
            }

            return config;
        }

        return null;
    }




    public void configAdapter() {

        // The adapter is replaced on every refresh. The selection is reapplied afterwards by
        // refreshListConfig from lastSelectedIndex, not carried over from the old adapter.
        this.adapter = new SelectComponentAdapter(this.getContext(), this.items, this
                .mRequestType);

        final GridView listView = this.getListView();
        // One column per item keeps all options in a single row; for example, three configs give
        // three columns.
        listView.setNumColumns(this.items.size());
        listView.setAdapter(this.adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((adapterView, view, position, id) -> this.selectIndex(position));
    }
}
