/*
 * Base RecyclerView holder for chat rows: the constructor inflates the given layout, binds the
 * views with ButterKnife and keeps the context and listener for subclasses. onBind renders the
 * message text as a spannable bubble, applies the pet check-in action and then calls
 * bindDefaultWidgets, which subclasses also call to set the time, sent opacity, read marker and
 * avatar. The optional Dialog is used only as the source of the profile picture.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ChatHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.mvp.entity.message.ChatMessage;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * The binding looks these up as optional, so any of them is null when the inflated layout
     * lacks that id; the methods below check the ones a layout may leave out.
     */
    @BindView(R.id.item_chat_message_txt) public TextView messageTextView;
    @BindView(R.id.item_chat_message_txt_date) public TextView dateTextView;
    @BindView(R.id.message_first_layout) public ViewGroup container;
    @BindView(R.id.item_chat_message_img) public CircleImageView profileImageView;
    @BindView(R.id.text_message_read_status_imageview) public TextView readStatusTextView;
    @BindView(R.id.item_chat_message_img_attachment) public ImageView attachmentImageView;
    @BindView(R.id.item_chat_message_action_layer) public View actionLayer;

    private Dialog dhDialog = null;
    protected final Context context;
    protected final InHouseChatAdapterListener listener;

    public ChatMessageViewHolder(ViewGroup viewGroup, int itemLayout, InHouseChatAdapterListener listener) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(itemLayout, viewGroup, false));
        context = itemView.getContext();
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public ChatMessageViewHolder(ViewGroup viewGroup, int itemLayout, InHouseChatAdapterListener listener, Dialog dhDialog) {
        this(viewGroup, itemLayout, listener);
        this.dhDialog = dhDialog;
    }

    public void onBind(final ChatMessage chatMessage) {
        messageTextView.setText(ChatHelper.toBubbleMessage(context, chatMessage), TextView.BufferType.SPANNABLE);

        setAction(chatMessage);
        bindDefaultWidgets(chatMessage);
    }

    private void setAction(ChatMessage chatMessage) {
        setPetCheckinAction(chatMessage);
    }

    private void setPetCheckinAction(ChatMessage chatMessage) {
        // Both branches set the layer visibility and the text color, so a recycled holder drops
        // the styling left by an earlier check-in message.
        if (ChatHelper.hasAction(chatMessage, "/petcheckin") && actionLayer != null) {
            ViewHelper.setVisibility(View.VISIBLE, actionLayer);
            messageTextView.setTextColor(ActivityCompat.getColor(context, R.color.blue_500));
            actionLayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ChatMessageViewHolder.this.listener != null) {
                        ChatMessageViewHolder.this.listener.setOnOpenPetCheckinClicked();
                    }
                }
            });
            return;
        }
        ViewHelper.setVisibility(View.GONE, this.actionLayer);
        messageTextView.setTextColor(ActivityCompat.getColor(context, R.color.grey_900));
    }

    /**
     * dateTextView and container are used without null checks, so a layout bound through here must
     * contain them. Example: an unsent message is drawn at alpha 0.4 and a sent one at 1.
     */
    protected void bindDefaultWidgets(ChatMessage item) {
        dateTextView.setText(item.getFormattedCreatedAtTime());
        container.setAlpha(item.sent ? 1f : 0.4f);

        ViewHelper.setVisibility(item.read ? View.VISIBLE : View.GONE, readStatusTextView);

        loadUserImage();
    }

    private void loadUserImage() {
        if (profileImageView == null)
            return;

        // A null, empty or whitespace-only picture URL skips loading and leaves the image view
        // unchanged.
        if (dhDialog == null || dhDialog.picture_url == null || dhDialog.picture_url.trim().isEmpty())
            return;

        loadUserImageSafely();
    }

    private void loadUserImageSafely() {
        try {
            ImageLoaderHelper.loadImageToImageView(context, dhDialog.picture_url, profileImageView, R.drawable.avatardog_placeholder_100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
