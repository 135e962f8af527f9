/*
 * Lists every walking from a WalkerProfilePayload, one WalkingViewHolder per walk, with actions
 * forwarded through the listener given at construction. The list stays empty until setPayload is
 * called with a payload.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.WalkerProfilePayload;
import br.com.quarira.astro.mvp.view.message.adapter.MessageRecyclerViewHolder;

public class WalkerDashboardRecyclerViewAdapter extends RecyclerView.Adapter<MessageRecyclerViewHolder> {

    private WalkerProfilePayload mWalkerProfilePayload = null;
    private final WalkingViewHolder.Listener mListener;

    public WalkerDashboardRecyclerViewAdapter(Context context,
                                              WalkingViewHolder.Listener listener) {
        mListener = listener;

    }

    @NonNull
    @Override
    public MessageRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Every row is a WalkingViewHolder built with the shared listener.
        return new WalkingViewHolder(viewGroup, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageRecyclerViewHolder holder, int position) {
        // Any other holder type would be bound with null, but this adapter only creates
        // WalkingViewHolder.
        holder.onBind(holder instanceof WalkingViewHolder ? getWalking(position) : null);
    }

    private DogWalking getWalking(int position) {
        // Returns null when there is no payload. getItemCount is then 0, so binding does not reach
        // this case.
        if (mWalkerProfilePayload == null) return null;

        return mWalkerProfilePayload.getAllWalkings().get(position);
    }

    @Override
    public int getItemCount() {
        if (mWalkerProfilePayload == null) return 0;

        return mWalkerProfilePayload.getAllWalkings().size();
    }

    public void setPayload(WalkerProfilePayload walkerProfilePayload) {
        this.mWalkerProfilePayload = walkerProfilePayload;
        notifyDataSetChanged();
    }
}
