/*
 * Fills the fragment's five view fields from the inflated root and connects the today button's
 * click to selectToday; unbind clears all of them again. The constructor uses the required-view
 * lookups, so it fails if any of these views is missing from the layout or has the wrong type.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkerWalkingsFragment_ViewBinding implements Unbinder {

    private WalkerWalkingsFragment target;
    /**
     * Keeps the today button view so unbind can remove its click listener.
     */
    private View view2131362229;

    public WalkerWalkingsFragment_ViewBinding(final WalkerWalkingsFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.walkings_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCalendarRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_recycler_view, "field 'mCalendarRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.calendar_today_date, "field 'mCalendarTodayDate' and method 'selectToday'");
        target.mCalendarTodayDate = Utils.castView(view, R.id.calendar_today_date, "field 'mCalendarTodayDate'", LinearLayout.class);
        view2131362229 = view;
        // The debouncing listener drops rapid repeated taps, so selectToday is not run twice by a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectToday();
            }
        });
        target.mTodayDay = Utils.findRequiredViewAsType(source, R.id.today_day, "field 'mTodayDay'", TextView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyViewComponent.class);
    }

    @Override
    public void unbind() {
        WalkerWalkingsFragment target = this.target;
        // A second unbind throws, because the target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mCalendarRecyclerView = null;
        target.mCalendarTodayDate = null;
        target.mTodayDay = null;
        target.mEmptyView = null;

        // Removing the listener drops the button's reference to the fragment through the anonymous
        // click handler.
        view2131362229.setOnClickListener(null);
        view2131362229 = null;
    }
}
