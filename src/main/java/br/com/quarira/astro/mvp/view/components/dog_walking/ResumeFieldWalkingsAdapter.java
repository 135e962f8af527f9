/*
 * Lists the date and time pairs of planned walks, with one WalkingDateTimeViewHolder per TwoLine
 * entry. Because getItemViewType returns the position, each holder is built for its own entry in
 * onCreateViewHolder, and binding only attaches a click handler. A tap on any row opens
 * CreateActivity's configPlan edit screen for a result with request code 1, so the context must be
 * a CreateActivity.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.create.TwoLine;
import br.com.quarira.astro.mvp.helpers.dog_walking.create.ScreenSelector;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.create.CreateActivity;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.WalkingDateTimeViewHolder;

import java.util.ArrayList;

public class ResumeFieldWalkingsAdapter extends RecyclerView.Adapter<WalkingDateTimeViewHolder> {

    private Context mContext;
    private ArrayList<TwoLine> mWalkingsDateTime;

    public ResumeFieldWalkingsAdapter(ArrayList<TwoLine> walkingsDateTime, Context context){
        // The list reference is kept as given, so its size and entries are read from the caller's
        // list.
        mWalkingsDateTime = walkingsDateTime;
        mContext = context;
    }

    @NonNull
    @Override
    public WalkingDateTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType equals the position, so it selects the entry this holder displays.
        return new WalkingDateTimeViewHolder(parent, mWalkingsDateTime.get(viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull WalkingDateTimeViewHolder holder, int position) {
        // Every row opens the same plan configuration screen, whichever entry was tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CreateActivity) mContext)
                        .startActivityForResult(
                                CreateActivity.newEditIntent(mContext, ScreenSelector.SCREEN.configPlan),
                                1
                        );
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; there is no null check here.
        return mWalkingsDateTime.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
