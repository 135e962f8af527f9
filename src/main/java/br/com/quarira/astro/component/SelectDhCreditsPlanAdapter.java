/*
 * Lists credit plans in a RecyclerView and tracks one selected plan, compared by id. View holders
 * report taps through select and unselect, which update the selection, rebind every row and tell
 * the optional listener. A custom plan can also be set. It becomes the selection at once and is
 * put at the front of the next plan list unless a plan with its id is already there.
 */
package br.com.quarira.astro.component;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan;

import java.util.ArrayList;

public class SelectDhCreditsPlanAdapter extends RecyclerView.Adapter<CreditPlanViewHolder> implements SelectDhCreditsPlanComponent.DhCreditsPlanSelectInteface {
    private ArrayList<DhCreditsPlan> mAvailableDhCreditsPlan = new ArrayList<>();
    private DhCreditsPlan mSelectedDhCreditsPlan;
    private DhCreditsPlan mCustomCreditPlan;
    /**
     * Boxed, so it stays null until setBaseWalkPrice runs, and rows bound before then receive
     * null.
     */
    private Float mBaseWalkPrice;
    private SelectDhCreditsPlanComponent.DhCreditsPlanAdapterInterface mListener;


    public SelectDhCreditsPlanAdapter() { }

    public void setListener(SelectDhCreditsPlanComponent.DhCreditsPlanAdapterInterface listener) {
        this.mListener = listener;
    }

    @Override
    public CreditPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreditPlanViewHolder(parent, this);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never reused across positions and
        // onCreateViewHolder runs once per row.
        return position;
    }

    @Override
    public void onBindViewHolder(CreditPlanViewHolder holder, int position) {
        boolean isSelected;
        DhCreditsPlan dhCreditsPlan = mAvailableDhCreditsPlan.get(position);

        // Selection matches by id, not by reference, so a fresh copy of the selected plan still
        // shows as selected.
        isSelected = (dhCreditsPlan != null && mSelectedDhCreditsPlan != null && dhCreditsPlan.id == mSelectedDhCreditsPlan.id);

        holder.onBind(mBaseWalkPrice, dhCreditsPlan, isSelected);

        // Only the row whose id matches the custom plan gets the extra custom state.
        if (mCustomCreditPlan != null && dhCreditsPlan.id == mCustomCreditPlan.id)
            holder.isCustom(isCustomSelected());
    }

    public boolean isCustomSelected() {
        return this.mSelectedDhCreditsPlan != null && this.mSelectedDhCreditsPlan.id == mCustomCreditPlan.id;
    }

    @Override
    public int getItemCount() {
        return mAvailableDhCreditsPlan.size();
    }

    public void setDhCreditsPlan(ArrayList<DhCreditsPlan> dhCreditPlans) {
        // Keeps the caller's list object, so the custom-plan insert below also changes that list.
        this.mAvailableDhCreditsPlan = dhCreditPlans;
        if (this.mCustomCreditPlan != null && ! customAlreadyExist())
            this.mAvailableDhCreditsPlan.add(0, this.mCustomCreditPlan);
        notifyDataSetChanged();
    }

    private boolean customAlreadyExist() {
        for (DhCreditsPlan dhCreditsPlan : this.mAvailableDhCreditsPlan) {
            if (dhCreditsPlan.id == this.mCustomCreditPlan.id)
                return true;
        }

        return false;
    }

    public DhCreditsPlan getDhCreditsPlan() {
        return this.mSelectedDhCreditsPlan;
    }

    /*
    *
    *   Callbacks
    *
    * */
    //DhCreditsPlanSelectInteface Callbacks
    @Override
    public void select(DhCreditsPlan dhCreditsPlan) {
        this.mSelectedDhCreditsPlan = dhCreditsPlan;
        notifySelectionChanged();
    }

    @Override
    public void unselect(DhCreditsPlan dhCreditsPlan) {
        if (this.mSelectedDhCreditsPlan == null)
            return;

        // Ignores unselect for any plan other than the current one, such as a row that is already
        // deselected.
        if (this.mSelectedDhCreditsPlan.id != dhCreditsPlan.id)
            return;

        this.mSelectedDhCreditsPlan = null;
        notifySelectionChanged();
    }

    //Internal Callbacks
    private void notifySelectionChanged() {
        notifyDataSetChanged();

        if (this.mListener != null)
            mListener.onDhCreditPlanChange(this.mSelectedDhCreditsPlan);
    }

    public void setCustomPlan(DhCreditsPlan dhCreditsPlan) {
        this.mCustomCreditPlan = dhCreditsPlan;
        // Rows are not rebound here; they show the new selection on the next notify, for example
        // from setDhCreditsPlan.
        this.mSelectedDhCreditsPlan = this.mCustomCreditPlan;

        if (this.mListener != null)
            mListener.onDhCreditPlanChange(this.mCustomCreditPlan);
    }

    public void setBaseWalkPrice(float baseWalkPrice) {
        this.mBaseWalkPrice = baseWalkPrice;

        notifyDataSetChanged();
    }
}
