/*
 * Shows an editable list of walk dates in a vertical RecyclerView. A null entry stands for a row
 * whose date has not been chosen yet. setValue passes in the date list and a FragmentManager that
 * is handed on to each row. The component keeps that same list reference and gives it to the
 * adapter. Row edits come back through didChangeDateAt and didTapDeleteAt, which change the list
 * in place. The add button appends a blank row only when the last row has a date. isValid requires
 * at least one non-null date.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectWalkDatesComponent extends RelativeLayout implements SelectWalkDatesComponentAdapter.Listener {
    @BindView(R.id.walks_dates_list) public RecyclerView recyclerView;

    private List<Date> mWalkingDates = new ArrayList<>();




    public SelectWalkDatesComponent(Context context) {
        super(context);

        this.inflateView(context);
    }

    public SelectWalkDatesComponent(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.inflateView(context);
    }

    public SelectWalkDatesComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.inflateView(context);
    }




    public void inflateView(final Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        final View           view     = inflater.inflate(R.layout
                .dog_walking_select_walk_dates_component, this);
        ButterKnife.bind(this, view);
    }




    /**
     * Installs the adapter with a vertical LinearLayoutManager on the first call and returns the
     * installed one afterwards. Nested scrolling is off, so the list moves with its scrolling
     * parent.
     */
    public SelectWalkDatesComponentAdapter getExistingAdapter() {

        SelectWalkDatesComponentAdapter adapterSelectPets = (SelectWalkDatesComponentAdapter)
                this.recyclerView.getAdapter();

        if (adapterSelectPets != null) {
            return adapterSelectPets;
        }

        adapterSelectPets = new SelectWalkDatesComponentAdapter(this);
        this.recyclerView.setAdapter(adapterSelectPets);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());

        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setNestedScrollingEnabled(false);

        return adapterSelectPets;
    }




    public void setValue(final List<Date> walkingDates, final FragmentManager fragmentManager) {
        // Stores the caller's list reference. Later adds, edits and deletes change that same list
        // object, so the caller sees them.
        this.mWalkingDates = walkingDates;

        final SelectWalkDatesComponentAdapter adapter = this.getExistingAdapter();
        // The manager is set before the dates, so it is already in place when the rows bind after
        // notifyDataSetChanged.
        adapter.setManager(fragmentManager);
        adapter.setWalkingDates(this.mWalkingDates);
    }




    public List<Date> getWalkingDates() {
        return this.mWalkingDates;
    }




    /**
     * Returns true as soon as one entry is non-null. For example, [null, date] is valid, while
     * [null] and an empty list are not.
     */
    public boolean  isValid     () {

        if (this.mWalkingDates == null) {
            return false;
        }

        for (Date date :
                this.mWalkingDates) {

            if (date != null) {
                return true;
            }
        }

        return false;
    }




    @OnClick(R.id.add_walk_date_button)
    public void onAddWalkDateClick(final View view) {

        // Precondition: the list has at least one entry, because size() - 1 is -1 for an empty
        // list and get would throw.
        final Date lastDate = this.mWalkingDates.get(this.mWalkingDates.size() - 1);

        // Only one blank row is allowed at a time: if the last row has no date yet, the tap does
        // nothing.
        if (lastDate == null) {
            return;
        }

        this.mWalkingDates.add(null);

        final SelectWalkDatesComponentAdapter adapter = this.getExistingAdapter();
        adapter.setWalkingDates(this.mWalkingDates);
    }





    @Override
    public void didChangeDateAt(final int index, final Date date) {
        // Only the list entry is replaced. The adapter is not notified here.
        this.mWalkingDates.set(index, date);
    }




    @Override
    public void didTapDeleteAt(final int index) {
        // Removes by position, because remove(int) is chosen for an int argument. The list is then
        // re-sent so that every row rebinds with the shifted positions.
        this.mWalkingDates.remove(index);

        final SelectWalkDatesComponentAdapter adapter = this.getExistingAdapter();
        adapter.setWalkingDates(this.mWalkingDates);
    }

}
