package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.view.dog_walking.ReportViewHolderListener;

/**
 * Base class for the rows of a walk report. Each subclass inflates its own layout and fills it
 * from a DogWalking in onBind.
 */
public abstract class ReportViewHolder extends RecyclerView.ViewHolder {

    // #Region Members ----------------------------------------------------------------------------------------------------

    protected ReportViewHolderListener mListener;

    /**
     * Context of the parent the row was inflated into. It is used for image loading and layout
     * managers.
     */
    protected Context mContext;

    // #Region Constructor ------------------------------------------------------------------------------------------------

    public ReportViewHolder(View itemView, Context context) {
        super(itemView);

        this.mContext = context;
    }

    // #Region Public Methods --------------------------------------------------------------------------------------

    public void setListener(ReportViewHolderListener listener) {
        // Subclasses read mListener when they bind or react to input, so set it before the first
        // onBind.
        this.mListener = listener;
    }

    /**
     * Populates the view holder UI with the fields of the walk
     *
     * @param walk the walk to populate the ui component with
     */
    public abstract void onBind(final DogWalking walk);

}
