/*
 * Inflates one notification row, keeps the notification last passed to onBind, and reports it to
 * the listener when the row or its action button is tapped. Because the click handler reads the
 * field at click time, a recycled holder reports its current notification.
 */
package br.com.quarira.astro.mvp.view_holders;

import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.mvp.entity.notifications.QuariRaNotification;

import java.util.Date;

/**
 * One notification: picture, title and how long ago it arrived; unread ones in bold. Tapping the
 * row or its action button selects the notification.
 */
public class NotificationsViewHolder extends RecyclerView.ViewHolder {

    public interface Listener {
        void didSelectNotification(QuariRaNotification notification);
    }

    private final Listener mListener;
    private final ImageView mIcon;
    private final TextView mMessage;
    private final TextView mTimestamp;
    private final Button mActionButton;
    /**
     * Null until the first onBind; clicks before then are ignored.
     */
    private QuariRaNotification mNotification;

    public NotificationsViewHolder(ViewGroup parent, Listener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
        mListener = listener;
        mIcon = itemView.findViewById(R.id.notification_icon);
        mMessage = itemView.findViewById(R.id.notification_message);
        mTimestamp = itemView.findViewById(R.id.notification_timestamp);
        mActionButton = itemView.findViewById(R.id.notification_action_button);

        // One listener serves both the row and the button, so either tap yields the same callback;
        // a null listener makes taps do nothing.
        View.OnClickListener select = v -> {
            if (mListener != null && mNotification != null) {
                mListener.didSelectNotification(mNotification);
            }
        };
        itemView.setOnClickListener(select);
        mActionButton.setOnClickListener(select);
    }

    public void onBind(QuariRaNotification notification) {
        mNotification = notification;
        mMessage.setText(notification.title);
        // The style is set on every bind, so a recycled row that showed an unread item returns to
        // normal weight.
        mMessage.setTypeface(null, notification.read ? Typeface.NORMAL : Typeface.BOLD);

        Date createdAt = notification.createdAtDate();
        // A null creation date leaves the label empty; otherwise the time is counted back from now
        // in units of a minute or larger, such as five minutes ago.
        mTimestamp.setText(createdAt == null ? "" :
                DateUtils.getRelativeTimeSpanString(createdAt.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));

        mActionButton.setVisibility(notification.hasValidActionUrl() ? View.VISIBLE : View.GONE);
        ImageLoaderHelper.loadImageToImageView(itemView.getContext(), notification.imageUrl, mIcon, R.drawable.avatardog_placeholder_100);
    }
}
