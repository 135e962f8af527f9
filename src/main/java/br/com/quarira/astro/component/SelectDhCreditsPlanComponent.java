/*
 * Compound view that shows credit plans fetched by a presenter and lets callers follow the
 * selection. Inflation binds the RecyclerView and starts the fetch at once. On success the adapter
 * gets the plans and the base walk price; on failure a toast appears. The adapter is created
 * lazily and then shared, so a listener or custom plan set before the fetch returns lands on the
 * same adapter that later gets the data.
 */
package br.com.quarira.astro.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan;
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlanSettings;
import br.com.quarira.astro.mvp.ui.features.credits.DhCreditsPlanContract;
import br.com.quarira.astro.mvp.ui.features.credits.DhCreditsPlanPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SelectDhCreditsPlanComponent extends LinearLayout implements DhCreditsPlanContract.DhCreditsPlanFetchAllHandler {
    @BindView(R.id.credit_plans_recycler_view)
    RecyclerView mCreditPlansRecyclerView;

    public SelectDhCreditsPlanComponent(Context context) {
        super(context);
        inflateView(context);
    }

    public SelectDhCreditsPlanComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public SelectDhCreditsPlanComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    public void inflateView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.select_credit_plan_component, this);

        // Binding must happen before any getExistingAdapter call, since that method reads the
        // bound RecyclerView.
        ButterKnife.bind(this, view);

        DhCreditsPlanPresenter dhCreditsPlanPresenter =  new DhCreditsPlanPresenter();
        // The fetch starts during construction; results come back through onFetchSettingsSucess or
        // onFetchSettingsFail.
        dhCreditsPlanPresenter.fetchSettings(this);
    }

    public SelectDhCreditsPlanAdapter getExistingAdapter() {
        SelectDhCreditsPlanAdapter adapter = ((SelectDhCreditsPlanAdapter) mCreditPlansRecyclerView.getAdapter());

        // The first call creates the adapter with a vertical list layout manager; later calls
        // reuse it.
        if (adapter == null) {
            adapter = new SelectDhCreditsPlanAdapter();
            this.mCreditPlansRecyclerView.setAdapter(adapter);
            this.mCreditPlansRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        }

        return adapter;
    }

    /*
    *
    *   Callbacks
    *
    * */
    @Override
    public void onFetchSettingsSucess(DhCreditsPlanSettings dhCreditsPlanSettings) {
        SelectDhCreditsPlanAdapter adapter = getExistingAdapter();
        // Plans are set first, then the price; each call rebinds all rows.
        adapter.setDhCreditsPlan(dhCreditsPlanSettings.dhCreditsPlans);
        setBaseWalkPrice(dhCreditsPlanSettings.baseWalkPrice);

    }

    @Override
    public void onFetchSettingsFail() {
        Toast.makeText(getContext(), R.string.common_message_error, Toast.LENGTH_LONG).show();
    }



// Callbacks for View
    public interface DhCreditsPlanAdapterInterface {
        /**
         * Receives the new selection, or null when the selected plan is unselected.
         */
        void onDhCreditPlanChange(DhCreditsPlan dhCreditsPlan);
    }

    public void setAdapterListener(DhCreditsPlanAdapterInterface listener) {
        getExistingAdapter().setListener(listener);
    }

    public void setCustomPlan(DhCreditsPlan dhCreditsPlan) {
        getExistingAdapter().setCustomPlan(dhCreditsPlan);
    }


    public void setBaseWalkPrice(float baseWalkPrice) {
        getExistingAdapter().setBaseWalkPrice(baseWalkPrice);
    }

    /*
    *
    *   Interfaces to be used between the adapter and the viewholder
    *
    * */
    public interface DhCreditsPlanSelectInteface {
        /**
         * Called by the view holders; the adapter implements it and passes itself to each holder
         * it creates.
         */
        void select(DhCreditsPlan dhCreditsPlan);
        void unselect(DhCreditsPlan dhCreditsPlan);
    }
}
