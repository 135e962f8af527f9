/*
 * Lists the report fields for one walk, each field with its own holder type built by ReportFields.
 * setDogWalking must be called first: it creates the ReportFields, takes the walker's field list
 * and refreshes. Before that call the list is empty, so onCreateViewHolder never runs while
 * mReportFields is null.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.helpers.dog_walking.ReportFields;
import br.com.quarira.astro.mvp.view.dog_walking.ReportViewHolderListener;

import java.util.ArrayList;

public class WalkerReportFieldsAdapter extends RecyclerView.Adapter<ReportViewHolder> {

    private ReportViewHolderListener mListener;
    private ReportFields mReportFields;
    private DogWalking mWalk;
    private ArrayList<ReportFields.FIELDS> mFieldsToShow = new ArrayList<>();

    public WalkerReportFieldsAdapter(Context context, ReportViewHolderListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The view type equals the position, so this picks the field at that position and leaves
        // building the holder to ReportFields.
        return mReportFields.getWalkerFieldViewHolder(mFieldsToShow.get(position), parent);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        // The listener is set on every bind, so a recycled holder always carries the current one.
        holder.setListener(mListener);
        holder.onBind(mWalk);
    }

    @Override
    public int getItemCount() {
        return mFieldsToShow == null ? 0 : mFieldsToShow.size();
    }

    public void setDogWalking(DogWalking walk) {
        this.mWalk = walk;
        mReportFields = new ReportFields(walk);
        this.mFieldsToShow = mReportFields.getWalkerFields();
        notifyDataSetChanged();
    }
}
