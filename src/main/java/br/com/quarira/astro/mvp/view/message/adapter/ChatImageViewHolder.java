/*
 * Binds a chat message that carries an image attachment: it loads the thumbnail into the
 * attachment view, wires a click that hands the message to the listener, then fills the shared
 * time, opacity, read marker and avatar widgets from the base holder. Unlike the base onBind, it
 * does not set the message text or the pet check-in action.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.mvp.entity.message.ChatMessage;

class ChatImageViewHolder extends ChatMessageViewHolder {

    public ChatImageViewHolder(ViewGroup viewGroup, int itemLayout, InHouseChatAdapterListener listener) {
        super(viewGroup, itemLayout, listener);
    }

    /**
     * Passing the dialog lets the base class load the interlocutor's picture into
     * profileImageView.
     */
    public ChatImageViewHolder(ViewGroup viewGroup, int itemLayout, InHouseChatAdapterListener listener, Dialog dhDialog) {
        super(viewGroup, itemLayout, listener, dhDialog);
    }

    @Override
    public void onBind(final ChatMessage item) {
        loadAttachment(item);
        super.bindDefaultWidgets(item);
    }

    private void loadAttachment(final ChatMessage item) {
        // The attachment view is optional in the binding, so layouts without it skip both the
        // image and the click setup.
        if (attachmentImageView == null)
            return;

        // Without a thumbnail URL the image is cleared. The click still depends on the full image
        // URL.
        if (!StringHelper.isEmpty(item.imageThumbnailURL))
            loadAttachmentSafely(item);
        else
            attachmentImageView.setImageDrawable(null);

        setupImageClick(item);
    }

    private void setupImageClick(final ChatMessage item) {
        // Clearing the listener matters for recycled holders, which would otherwise keep a click
        // for an earlier message.
        if (StringHelper.isEmpty(item.imageURL)) {
            attachmentImageView.setOnClickListener(null);
            return;
        }

        attachmentImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onImageClick(item);
            }
        });
    }

    private void loadAttachmentSafely(ChatMessage item) {
        try {
            ImageLoaderHelper.loadImageToImageView(context, item.imageThumbnailURL, attachmentImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
