/*
 * Shows a growing list of notifications in a RecyclerView and passes row taps to an outside
 * listener. The adapter hands itself to each view holder as that holder's listener, so a tap goes
 * from the holder to this adapter and then to the Listener given at construction. The list starts
 * empty and grows only through addNotifications.
 */
package br.com.quarira.astro.mvp.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.notifications.QuariRaNotification;
import br.com.quarira.astro.mvp.view_holders.NotificationsViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NotificationsRecyclerViewAdapter extends RecyclerView.Adapter<NotificationsViewHolder> implements NotificationsViewHolder.Listener {

    public interface Listener {
        void didSelectNotification(QuariRaNotification notification);
    }

    private Listener mListener;
    private List<QuariRaNotification> mNotifications;

    public NotificationsRecyclerViewAdapter(Listener listener) {
        this.mNotifications = new ArrayList<>();
        this.mListener = listener;
    }

    @Override
    public NotificationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing this adapter lets each row report its selection back here.
        return new NotificationsViewHolder(parent, this);
    }

    @Override
    public void onBindViewHolder(NotificationsViewHolder holder, int position) {
        QuariRaNotification notification = this.mNotifications.get(position);
        holder.onBind(notification);
    }

    @Override
    public int getItemCount() {
        return this.mNotifications.size();
    }

    public void addNotifications(List<QuariRaNotification> notifications) {
        // Appends rather than replaces, so adding the same notifications twice shows them twice;
        // the full refresh redraws every row.
        this.mNotifications.addAll(notifications);
        this.notifyDataSetChanged();
    }

    @Override
    public void didSelectNotification(QuariRaNotification notification) {
        // A null listener is allowed, and selections are then dropped.
        if(this.mListener == null) { return; }
        this.mListener.didSelectNotification(notification);
    }
}
