/*
 * Shows photo URLs in a RecyclerView grid where the first cell uses a header layout and all the
 * others use the regular grid layout. getItemViewType tags position 0 as PHOTO_HEADER, and
 * onCreateViewHolder turns that tag back into an Element to choose the layout. Every cell, the
 * header included, is bound with the URL at its own position. Taps reach the ProfileGalleryView
 * handler through each ProfileGalleryViewHolder.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.host.ProfileGalleryView;

import java.util.ArrayList;
import java.util.List;

public class ProfileGalleryAdapter extends RecyclerView.Adapter<ProfileGalleryViewHolder> {
    private List<String> mImageUrls;
    private ProfileGalleryView handler;
    private Context        context;

    public ProfileGalleryAdapter(List<String> imageUrls, ProfileGalleryView handler, Context context) {
        this.mImageUrls = imageUrls;
        this.context = context;
        this.handler = handler;
    }

    @Override public int getItemCount() {
        // A null list is replaced with an empty one, giving 0 items, so no bind is attempted.
        if (mImageUrls == null) {
            this.mImageUrls = new ArrayList<>();
        }
        return this.mImageUrls.size();
    }

    @Override public ProfileGalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // values() is in declaration order, so indexing by viewType works only because
        // PHOTO_HEADER is 0 and PHOTO_ITEM is 1. Reordering the enum or changing those numbers
        // would pick the wrong layout.
        final Element element = Element.values()[viewType];
        int layoutId;

        switch (element) {
            case PHOTO_HEADER:
                layoutId = R.layout.item_profile_gallery_header_grid;
                break;
            case PHOTO_ITEM:
            default:
                layoutId = R.layout.item_profile_gallery_grid;
                break;
        }
        View view = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);

        return new ProfileGalleryViewHolder(view, this.handler, this.context);
    }

    @Override public void onBindViewHolder(ProfileGalleryViewHolder holder, int position) {
        // The header is not an extra row. Position 0 is bound to the first URL, so the item count
        // equals the URL count.
        String urlPhoto = this.mImageUrls.get(position);
        holder.onBind(urlPhoto);
    }

    @Override public int getItemViewType(int position) {
        final Element element = (isHeader(position)) ? Element.PHOTO_HEADER : Element.PHOTO_ITEM;
        return element.viewType;
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    /**
     * Maps the two cell kinds to the int view types that RecyclerView passes around.
     */
    public enum Element {
        PHOTO_HEADER(0),
        PHOTO_ITEM(1);

        int viewType;

        private Element(int viewType) {
            this.viewType = viewType;
        }
    }
}
