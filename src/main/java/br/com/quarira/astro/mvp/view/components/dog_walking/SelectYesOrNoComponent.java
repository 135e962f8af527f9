/*
 * Two-cell yes/no picker built on a GridView. Cell 0 stands for true (Yes) and cell 1 for false
 * (No). The inner adapter holds the selected index and maps it to that Boolean. Tapping a cell, or
 * calling setValue with a non-null value, goes through selectIndex, which stores the index,
 * redraws the grid and reports the Boolean to the listener. getValue returns null while no cell is
 * selected.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;

public class SelectYesOrNoComponent extends LinearLayout {

    public interface Listener {
        void onValueChange(Boolean value);
    }

    /**
     * Optional; notifyParent returns early when it is null.
     */
    private Listener mListener;

    public SelectYesOrNoComponent(Context context) {
        super(context);
        initializeViews(context);
    }

    public SelectYesOrNoComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public SelectYesOrNoComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.dog_walking_contracts_select_component, this);

        configAdapter();
    }

    /**
     * Created during construction by configAdapter, before any public method can use it.
     */
    private RecurrencyAdapter adapter;

    public void configAdapter() {
        this.adapter = new RecurrencyAdapter(getContext());

        GridView listview = findViewById(R.id.listView);
        // Two columns put the adapter's two cells, Yes and No, side by side in one row.
        listview.setNumColumns(2);
        listview.setAdapter(adapter);
        // Single-choice mode lets the grid keep one checked cell, which setValue sets through
        // setItemChecked.
        listview.setChoiceMode(GridView.CHOICE_MODE_SINGLE);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectIndex(position);
            }
        });
    }

    protected void notifyParent(Boolean value) {
        if (mListener == null) return;

        mListener.onValueChange(value);
    }

    /**
     * The index is stored before notifying, so a listener that calls getValue already sees the new
     * choice.
     */
    private void selectIndex(int position) {
        adapter.setSelectedIndex(position);
        adapter.notifyDataSetChanged();
        notifyParent(adapter.getItem(position));
    }

    /**
     * Null only resets the adapter index, with no redraw and no listener call. A non-null value
     * selects position 0 for true or 1 for false through selectIndex, then marks that cell
     * checked in the grid without running the item click listener.
     */
    public void setValue(Boolean value) {
        if (value == null) {
            adapter.setSelectedIndex(-1);
        } else {
            int position = (value ? 0 : 1);

            selectIndex(position);

            GridView listview = findViewById(R.id.listView);
            listview.setItemChecked(position, true);
        }
    }

    public Boolean getValue() {
        return adapter.getValue();
    }

    /**
     * Fixed two-item adapter. Its selectedIndex, which starts at -1 for none, is the component's
     * only record of the value.
     */
    class RecurrencyAdapter extends BaseAdapter {

        private final static int INDEX_RECURRENT_OPTION = 0;
        private final static int INDEX__NOT_RECURRENT_OPTION = 1;

        private int selectedIndex = -1;
        private Context mContext;

        public RecurrencyAdapter(Context context) {

            mContext = context;
        }

        public void setSelectedIndex(int position) {
            selectedIndex = position;
        }

        public Boolean getValue() {
            // While selectedIndex is -1, getItem matches neither cell and returns null.
            return getItem(selectedIndex);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Boolean getItem(int position) {

            // Position 0 maps to true and 1 to false; any other position, such as -1, maps to
            // null.
            if (position == INDEX_RECURRENT_OPTION)
                return true;
            if (position == INDEX__NOT_RECURRENT_OPTION)
                return false;

            return null;
        }

        @Override
        public long getItemId(int position) {
            // The two valid cells use their position as their id, and every other position gets
            // -1.
            if (position == INDEX_RECURRENT_OPTION)
                return INDEX_RECURRENT_OPTION;
            if (position == INDEX__NOT_RECURRENT_OPTION)
                return INDEX__NOT_RECURRENT_OPTION;

            return -1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A recycled cell is reused when the grid offers one, and a new one is inflated only
            // otherwise.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                convertView = inflater.inflate(
                        R.layout.dog_walking_create_one_line_checkable_linear_layout,
                        null);
            }

            TextView txtView = convertView.findViewById(R.id.title);

            Boolean isRecurrent = position == INDEX_RECURRENT_OPTION;
            TextView title = (isRecurrent ? txtView : txtView);
            // Cell 0 shows the Yes string and cell 1 the No string, matching getItem's true and
            // false.
            title.setText(isRecurrent ? R.string.common_yes : R.string.common_no);

            return convertView;
        }
    }
}
