/*
 * Adapter for a horizontal photo list in which position 0 is always the add tile and each later
 * position shows one photo. Every position is also its own view type, so onCreateViewHolder can
 * tell from viewType alone which photo a new holder gets. Binding then only asks that holder to
 * draw itself from what it was given.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.mvp.entity.host.PhotoAlbum;
import br.com.quarira.astro.mvp.view.host.HostIntakeMyPhotosView;

import java.util.ArrayList;
import java.util.List;

public class HostIntakeMyPhotosPhotoListRecyclerViewAdapter extends RecyclerView.Adapter<HostIntakeMyPhotosRecyclerViewHolder> {

    private List<Photo> photos;

    private PhotoAlbum album;

    private HostIntakeMyPhotosView view;

    public HostIntakeMyPhotosPhotoListRecyclerViewAdapter(List<Photo> photos, PhotoAlbum album, HostIntakeMyPhotosView view) {
        this.photos = photos;
        this.album = album;
        this.view = view;
    }

    @Override
    public HostIntakeMyPhotosRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Element element = getElement(viewType);
        switch (element) {
            case ADD_PHOTO: return new HostIntakeMyPhotosPhotoListAddViewHolder(parent, album, view);
            // Position n shows photos.get(n - 1); with photos [A, B, C], positions 1, 2 and 3
            // build tiles for A, B and C.
            case PHOTOS: return new HostIntakeMyPhotosPhotoListImageViewHolder(parent, photos.get(viewType - 1), view);
            default:
                break;
        }
        return new HostIntakeMyPhotosPhotoListImageViewHolder(parent, photos.get(viewType - 1), view);
    }

    public Element getElement(int element) {
        if (0 == element) return Element.values()[0];
        else return Element.values()[1];
    }

    @Override
    public void onBindViewHolder(HostIntakeMyPhotosRecyclerViewHolder holder, int position) {
        holder.onBind(null);
    }

    @Override
    public int getItemCount() {
        return getPhotosCount() + 1;
    }

    private int getPhotosCount() {
        // A null list is replaced by an empty one, so the item count is never below one and the
        // add tile still shows.
        if (null == photos) photos = new ArrayList<>();
        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * No notify call is made here; the caller has to make the list lay out again.
     */
    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public enum Element { ADD_PHOTO, PHOTOS }

}
