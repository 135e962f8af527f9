/*
 * Feeds an AdapterView with one row per chat dialog, showing the avatar, name, last message, send
 * date, an unread badge and an archived label. getView inflates a row only when no recycled view
 * is offered, keeping the bound holder in the view's tag, and then setupWidgets rewrites all six
 * row widgets from the Dialog at that position. The adapter reads from its own copy of the list
 * made in setBunchOfDialogs, so rows reflect the list as it was when it was last set.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DialogHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.models.Dialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChatDialogsAdapter extends BaseAdapter {

    public static final int UNDEFINED = -1;
    private Context context;
    private ArrayList<Dialog> originalDialogs;
    private ArrayList<Dialog> bunchOfDialogs;

    public ChatDialogsAdapter(Context context, ArrayList<Dialog> bunchOfDialogs) {
        this.context = context;
        setBunchOfDialogs(bunchOfDialogs);
    }

    @Override
    public int getCount() {
        return bunchOfDialogs == null ? 0 : bunchOfDialogs.size();
    }

    @Override
    public Dialog getItem(int position) {
        return bunchOfDialogs == null ? null : bunchOfDialogs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the Dialog itself, so it stays with the dialog rather than with its
        // position in the list.
        return bunchOfDialogs == null ? -1L : bunchOfDialogs.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // A recycled row already carries its holder in the tag set below, so inflation and view
        // lookup happen only for new rows.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_dialog, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Dialog dhDialog = getItem(position);
        setupWidgets(viewHolder, dhDialog);

        return convertView;
    }

    /**
     * The order matters: setupUnreadMessages may show the unread badge, and setupArchivedText runs
     * after it to hide that badge again for archived dialogs.
     */
    private void setupWidgets(ViewHolder viewHolder, Dialog dhDialog) {
        loadInterlocutorProfileImage(viewHolder, dhDialog);
        setupUnreadMessages(viewHolder, dhDialog);
        setupArchivedText(viewHolder, dhDialog);
        setupLastMessageDate(viewHolder, dhDialog);

        viewHolder.nameTextView.setText(dhDialog.name);
        viewHolder.lastMessageTextView.setText(dhDialog.lastMessageBody);
    }

    private void loadInterlocutorProfileImage(ViewHolder viewHolder, Dialog dhDialog) {
        // Any failure while loading the avatar is printed and swallowed, so the rest of the row
        // still binds.
        try {
            ImageLoaderHelper.loadImageToImageView(context, dhDialog.picture_url, viewHolder.avatarImageView, null, R.drawable.avatar_placeholder_100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call first resets the badge to hidden and the date to gray, because a recycled row may
     * still show the previous dialog's state. Example: an unreadCount of 3 on an unarchived dialog
     * shows "3" and colors the date with dh_primary; a null or 0 count returns early and keeps the
     * reset state.
     */
    private void setupUnreadMessages(ViewHolder viewHolder, Dialog dhDialog) {
        viewHolder.unreadMessagesTextView.setVisibility(View.GONE);
        viewHolder.sentDateTextView.setTextColor(ActivityCompat.getColor(this.context, R.color.gray_subtitle));

        if (dhDialog.unreadCount == null || dhDialog.unreadCount <= 0) {
            return;
        }
        viewHolder.unreadMessagesTextView.setText(String.valueOf(dhDialog.unreadCount));
        viewHolder.unreadMessagesTextView.setVisibility(View.VISIBLE);
        setupRedColorToUnarchived(viewHolder, dhDialog);
    }

    /**
     * Archived dialogs keep the gray date even when they have unread messages.
     */
    private void setupRedColorToUnarchived(ViewHolder viewHolder, Dialog dhDialog) {
        if (dhDialog.archived)
            return;

        viewHolder.sentDateTextView.setTextColor(ActivityCompat.getColor(this.context, R.color.dh_primary));
    }

    private void setupArchivedText(ViewHolder viewHolder, Dialog dhDialog) {
        viewHolder.archivedDialogTextView.setVisibility(View.GONE);

        if (dhDialog.archived) {
            viewHolder.unreadMessagesTextView.setVisibility(View.GONE);
            viewHolder.archivedDialogTextView.setVisibility(View.VISIBLE);
        }
    }

    private void setupLastMessageDate(ViewHolder viewHolder, Dialog dhDialog) {
        String date = DialogHelper.formatDate(context, dhDialog);
        viewHolder.sentDateTextView.setText(date);
    }

    /**
     * Keeps the caller's list in originalDialogs and shows a shallow clone: later adds or removes
     * on the caller's list are not seen until this is called again, while the Dialog objects
     * themselves are shared.
     */
    public void setBunchOfDialogs(ArrayList<Dialog> bunchOfDialogs) {
        this.originalDialogs = bunchOfDialogs;
        this.bunchOfDialogs = (ArrayList<Dialog>) bunchOfDialogs.clone();
    }

    /**
     * Holds the row views, found once per inflated row; ButterKnife.bind fills the fields through
     * the generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.unread_messages_textview)
        public TextView unreadMessagesTextView;

        @BindView(R.id.archived_dialog_textview)
        public TextView archivedDialogTextView;

        @BindView(R.id.date_sent)
        public TextView sentDateTextView;

        @BindView(R.id.avatar_imageview)
        public CircleImageView avatarImageView;

        @BindView(R.id.name_textview)
        public TextView nameTextView;

        @BindView(R.id.last_message_textview)
        public TextView lastMessageTextView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
