/*
 * Flattens a walker's today walkings and next walkings into one list with a title row before each
 * non-empty section. With T today walkings and N next walkings, position 0 is the today title, 1
 * to T are today walkings, T+1 is the next title and the rest are next walkings. An empty section
 * takes no rows at all, title included. Walking rows use WalkingViewHolder, whose taps are
 * forwarded to this adapter's Listener. Title rows use LabelViewHolder. The layout is recomputed
 * from the payload on every call, and setPayload triggers a full refresh.
 */
package br.com.quarira.astro.dog_walking.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.dog_walking.models.WalkerProfilePayload;
import br.com.quarira.astro.dog_walking.view_holders.WalkingViewHolder;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.view.host.adapter.LabelViewHolder;
import br.com.quarira.astro.mvp.view.message.adapter.MessageRecyclerViewHolder;

public class WalkerDashboardRecyclerViewAdapter extends RecyclerView.Adapter<MessageRecyclerViewHolder> {
    public interface Listener {
        void onWalkingClick(DogWalking walking);
        void onStartWalkingClick(DogWalking walking);
        void onStopWalkingClick(DogWalking walking);
        void onChatClick(DogWalking walking);
    }

    /**
     * View-type codes: both walking types create a WalkingViewHolder, while both title types and
     * UNDEFINED create a LabelViewHolder.
     */
    private final static int UNDEFINED = -1;
    private final static int TYPE_TODAY_TITLE = 0;
    private final static int TYPE_TODAY_WALKING = 1;
    private final static int TYPE_NEXT_TITLE = 2;
    private final static int TYPE_NEXT_WALKING = 3;

    private Context mContext;
    /**
     * Null until setPayload; a null payload gives a count of zero.
     */
    private WalkerProfilePayload mWalkerProfilePayload;
    private final Listener mListener;

    public WalkerDashboardRecyclerViewAdapter(Context context, Listener listener) {
        super();

        mWalkerProfilePayload = null;

        mContext = context;
        mListener = listener;
    }

    /**
     * Builds a fresh forwarder for each created holder; each callback is passed on only when
     * mListener is non-null.
     */
    private WalkingViewHolder.Listener listenerForWalkingHolder() {
        return new WalkingViewHolder.Listener() {
            @Override
            public void onWalkingClick(DogWalking walking) {
                if (mListener != null) {
                    mListener.onWalkingClick(walking);
                }
            }

            @Override
            public void onStartWalkingClick(DogWalking walking) {
                if (mListener != null) {
                    mListener.onStartWalkingClick(walking);
                }
            }

            @Override
            public void onStopWalkingClick(DogWalking walking) {
                if (mListener != null) {
                    mListener.onStopWalkingClick(walking);
                }
            }

            @Override
            public void onChatClick(DogWalking walking) {
                if (mListener != null) {
                    mListener.onChatClick(walking);
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // If the payload is null or both lists are empty, getItemCount is 0, so this branch only
        // guards against a call with no rows.
        if (mWalkerProfilePayload == null || (ListHelper.isEmpty(mWalkerProfilePayload.getTodayWalkings()) && ListHelper.isEmpty(mWalkerProfilePayload.getNextWalkings()))) {
            return UNDEFINED;
        }

        // Uses <= because the title at 0 shifts the walkings by one. With T=2, positions 0, 1 and
        // 2 fall in the today section.
        if (!ListHelper.isEmpty(mWalkerProfilePayload.getTodayWalkings()) && position <= mWalkerProfilePayload.getTodayWalkings().size()) {
            return position == 0 ? TYPE_TODAY_TITLE : TYPE_TODAY_WALKING;
        }

        // getItemCountForToday is T+1, or 0 when there are no today walkings. With T=2, position 3
        // is the next title and 4 onward are next walkings. With T=0, position 0 is the next
        // title.
        return position == getItemCountForToday() ? TYPE_NEXT_TITLE : TYPE_NEXT_WALKING;
    }

    @Override
    public MessageRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageRecyclerViewHolder holder;

        // UNDEFINED and both title types fall to the default branch and get a label row.
        switch (viewType) {
            case TYPE_TODAY_WALKING:
            case TYPE_NEXT_WALKING:
                holder = new WalkingViewHolder(parent, listenerForWalkingHolder());
                break;
            default:
                holder = new LabelViewHolder(parent);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(MessageRecyclerViewHolder holder, int position) {
        Object data = null;

        // The data is chosen by holder class; any other holder type would be bound with null.
        if (holder instanceof LabelViewHolder) {
            data = getTitleAccordingToPosition(position);
        } else if (holder instanceof WalkingViewHolder) {
            data = getWalking(position);
        }

        holder.onBind(data);
    }

    private String getTitleAccordingToPosition(int position) {
        // Position 0 gets the today title only when the today section exists. Every other label,
        // including position 0 when today is empty, gets the next title.
        return position == 0 && getItemCountForToday() > 0 ? mContext.getResources().getString(R.string.walker_dashboard_section_today_title) : mContext.getResources().getString(R.string.walker_dashboard_section_next_title);
    }

    private DogWalking getWalking(int position) {
        DogWalking nextWalking = null;

        if (mWalkerProfilePayload != null) {
            if (!ListHelper.isEmpty(mWalkerProfilePayload.getTodayWalkings()) && position <= mWalkerProfilePayload.getTodayWalkings().size()) {
                // Subtracting 1 skips the today title, so position 1 maps to index 0.
                nextWalking = (DogWalking) mWalkerProfilePayload.getTodayWalkings().get(position - 1);
            } else if (!ListHelper.isEmpty(mWalkerProfilePayload.getNextWalkings())) {
                // Skips the today rows and the next title. With T=2 and N=3, position 4 gives
                // 4-3-1 = index 0, and position 6 gives index 2.
                nextWalking = (DogWalking) mWalkerProfilePayload.getNextWalkings().get(position - getItemCountForToday() - 1);
            }
        }

        return nextWalking;
    }

    @Override
    public int getItemCount() {
        // With T=2 and N=3 this is (2+1)+(3+1) = 7 rows.
        return getItemCountForToday() + getItemCountForNext();
    }

    private int getItemCountForToday() {
        // The extra 1 is the section's title row, and it is added only when the section has
        // walkings.
        return mWalkerProfilePayload != null && !ListHelper.isEmpty(mWalkerProfilePayload.getTodayWalkings()) ? mWalkerProfilePayload.getTodayWalkings().size() + 1 : 0;
    }

    private int getItemCountForNext() {
        return mWalkerProfilePayload != null && !ListHelper.isEmpty(mWalkerProfilePayload.getNextWalkings()) ? mWalkerProfilePayload.getNextWalkings().size() + 1 : 0;
    }

    public void setPayload(WalkerProfilePayload payload) {
        mWalkerProfilePayload = payload;
        notifyDataSetChanged();
    }
}
